/*
 * Holds typed references to the seven views of the activity_choose_home_style layout, whose root
 * is a RelativeLayout. inflate creates the tree detached, adds it to a parent when asked, and then
 * hands it to bind. bind resolves each ID in turn and either returns a fully populated holder or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.R;

public final class ActivityChooseHomeStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStyleOne;

  @NonNull
  public final ImageView ivStyleTwo;

  @NonNull
  public final ConstraintLayout layoutStyleOne;

  @NonNull
  public final ConstraintLayout layoutStyleTwo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpperButton;

  /**
   * Private, so the only way to get an instance is through bind, after each view has been found.
   */
  private ActivityChooseHomeStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivStyleOne, @NonNull ImageView ivStyleTwo,
      @NonNull ConstraintLayout layoutStyleOne, @NonNull ConstraintLayout layoutStyleTwo,
      @NonNull TextView tvTitle, @NonNull TextView tvUpperButton) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivStyleOne = ivStyleOne;
    this.ivStyleTwo = ivStyleTwo;
    this.layoutStyleOne = layoutStyleOne;
    this.layoutStyleTwo = layoutStyleTwo;
    this.tvTitle = tvTitle;
    this.tvUpperButton = tvUpperButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), giving a root with no parent and no layout
   * params from one.
   */
  @NonNull
  public static ActivityChooseHomeStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseHomeStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only supplies layout params, and the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_choose_home_style, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be this layout's root, since its descendants are searched and it is cast to
   * RelativeLayout at the end.
   */
  @NonNull
  public static ActivityChooseHomeStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the block cannot end
    // normally because it finishes with a return.
    missingId: {
      id = R.id.iv_close;
      // Yields null when no descendant carries this ID, and the result is cast to ImageView on
      // assignment.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_style_one;
      ImageView ivStyleOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleOne == null) {
        break missingId;
      }

      id = R.id.iv_style_two;
      ImageView ivStyleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleTwo == null) {
        break missingId;
      }

      id = R.id.layout_style_one;
      ConstraintLayout layoutStyleOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyleOne == null) {
        break missingId;
      }

      id = R.id.layout_style_two;
      ConstraintLayout layoutStyleTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyleTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upper_button;
      TextView tvUpperButton = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperButton == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast fails if the root is not a
      // RelativeLayout.
      return new ActivityChooseHomeStyleBinding((RelativeLayout) rootView, ivClose, ivStyleOne,
          ivStyleTwo, layoutStyleOne, layoutStyleTwo, tvTitle, tvUpperButton);
    }
    // Because id was set just before the failing lookup, this turns it into a readable name, for
    // example one ending in id/layout_style_two if only that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
