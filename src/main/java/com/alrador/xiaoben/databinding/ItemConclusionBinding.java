/*
 * Binds the item_conclusion layout to typed fields. Its root is a SwipeItemLayout from an external
 * recyclerview library, and it holds a delete area, a content area, and time, title and delete
 * text views. bind looks up five descendants by id, storing cl_delete as deleteLayout and
 * rl_content as contentLayout, and throws NullPointerException naming the first missing one. Both
 * inflate overloads end in bind, so a binding only exists when all five are found.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evretec.library.recyclerview.layout.SwipeItemLayout;
import com.alrador.xiaoben.R;

public final class ItemConclusionBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Constructor parameters keep the id-based names while the fields use deleteLayout and
   * contentLayout. bind passes them in this positional order.
   */
  private ItemConclusionBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ConstraintLayout clDelete, @NonNull RelativeLayout rlContent,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.deleteLayout = clDelete;
    this.contentLayout = rlContent;
    this.tvDelete = tvDelete;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater from adding the view, though the parent still shapes layout
    // params. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_conclusion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConclusionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cl_delete;
      // Lookups run in the order cl_delete, rl_content, tv_delete, tv_time, tv_title. The earliest
      // missing one in that list is the one reported.
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a SwipeItemLayout. Otherwise this cast throws ClassCastException, even
      // though all lookups succeeded.
      return new ItemConclusionBinding((SwipeItemLayout) rootView, clDelete, rlContent, tvDelete,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
