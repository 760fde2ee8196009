/*
 * Holds the views of one inflated item_book layout as typed final fields under a RelativeLayout
 * root: an ImageView, three TextViews, an AppCompatTextView and a plain View. Both inflate
 * overloads end in bind. bind looks up six children by id in a fixed order and returns a binding
 * only if all are present; otherwise it throws naming the first missing id. A constructed binding
 * therefore never holds a null view.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.AppResources;

public final class ItemBookBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final View viewBg;

  private ItemBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBook,
      @NonNull TextView tvEdit, @NonNull AppCompatTextView tvName, @NonNull TextView tvStartDay,
      @NonNull TextView tvTag, @NonNull View viewBg) {
    this.root = rootView;
    this.ivBook = ivBook;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvStartDay = tvStartDay;
    this.tvTag = tvTag;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so bind receives the layout's root. A non-null parent still shapes layout
    // params, and a true flag adds the view by hand, throwing NullPointerException if parent is
    // null.
    View root = inflater.inflate(AppResources.layout.item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // Each break leaves id at the lookup that failed. With iv_book, tv_edit and tv_name found but
    // tv_start_day missing, the exception names tv_start_day and tv_tag and view_bg are not
    // searched.
    missingId: {
      id = AppResources.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = AppResources.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      // The generic lookup is cast at this assignment, so a view of an unrelated class under
      // tv_name throws ClassCastException here rather than returning null.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.id.tv_start_day;
      TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = AppResources.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = AppResources.id.view_bg;
      // Looked up as a plain View, so any widget class with view_bg satisfies it.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemBookBinding((RelativeLayout) rootView, ivBook, tvEdit, tvName, tvStartDay,
          tvTag, viewBg);
    }
    // Only reached via a break. The id's resource name makes the message identify the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
