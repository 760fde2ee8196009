/*
 * Wraps the layout_part_small_count_down_dispose layout, whose root is a ConstraintLayout, and
 * exposes its twelve required child views as final fields. A caller either uses one of the inflate
 * methods, which inflate the layout resource and pass the root to bind, or calls bind on a view it
 * already has. bind looks up every child id in a fixed order and builds the object only when all
 * of them are present. Otherwise it throws a NullPointerException naming the first id it could not
 * find, so a binding never holds a null view.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.AppEditText;

/**
 * Instances come only from bind, because the constructor is private, and each field is assigned
 * once and points into the same view tree.
 */
public final class LayoutPartSmallCountDownDisposeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppEditText etContent;

  @NonNull
  public final AppCompatImageView ivContentArrow;

  @NonNull
  public final AppCompatImageView ivDateArrow;

  @NonNull
  public final AppCompatTextView tvContentArrow;

  @NonNull
  public final AppCompatTextView tvCountdownContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateArrow;

  @NonNull
  public final AppCompatTextView tvDateValue;

  @NonNull
  public final View vContentBg;

  @NonNull
  public final View vCountdownContent;

  @NonNull
  public final View vDate;

  @NonNull
  public final View vDateBg;

  /**
   * Receives views that bind has already found and checked for null, and stores the references
   * without further checks.
   */
  private LayoutPartSmallCountDownDisposeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppEditText etContent, @NonNull AppCompatImageView ivContentArrow,
      @NonNull AppCompatImageView ivDateArrow, @NonNull AppCompatTextView tvContentArrow,
      @NonNull AppCompatTextView tvCountdownContent, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDateArrow, @NonNull AppCompatTextView tvDateValue,
      @NonNull View vContentBg, @NonNull View vCountdownContent, @NonNull View vDate,
      @NonNull View vDateBg) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivContentArrow = ivContentArrow;
    this.ivDateArrow = ivDateArrow;
    this.tvContentArrow = tvContentArrow;
    this.tvCountdownContent = tvCountdownContent;
    this.tvDate = tvDate;
    this.tvDateArrow = tvDateArrow;
    this.tvDateValue = tvDateValue;
    this.vContentBg = vContentBg;
    this.vCountdownContent = vCountdownContent;
    this.vDate = vDate;
    this.vDateBg = vDateBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, which is the top of the inflated
    // tree.
    return rootView;
  }

  @NonNull
  public static LayoutPartSmallCountDownDisposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartSmallCountDownDisposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while still returning the layout's own root. With true it would return the parent,
    // and bind would then wrap and search the wrong view.
    View root = inflater.inflate(AppResources.layout.layout_part_small_count_down_dispose, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly and
    // a null parent ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout resource that lacks any of the twelve ids makes bind throw here, so the failure
    // shows up at inflation rather than on first use of a field.
    return bind(root);
  }

  @NonNull
  public static LayoutPartSmallCountDownDisposeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on break id holds exactly the view that was not
    // found, and the views after it are never searched. For example, if et_content is found but
    // iv_content_arrow is not, the block is left with id set to iv_content_arrow, and the message
    // ends in id/iv_content_arrow.
    missingId: {
      id = AppResources.id.et_content;
      // If a view with this id exists but is not an AppEditText, the cast throws
      // ClassCastException instead of reaching the missing-view error.
      AppEditText etContent = (AppEditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = AppResources.id.iv_content_arrow;
      AppCompatImageView ivContentArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContentArrow == null) {
        break missingId;
      }

      id = AppResources.id.iv_date_arrow;
      AppCompatImageView ivDateArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDateArrow == null) {
        break missingId;
      }

      id = AppResources.id.tv_content_arrow;
      AppCompatTextView tvContentArrow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentArrow == null) {
        break missingId;
      }

      id = AppResources.id.tv_countdown_content;
      AppCompatTextView tvCountdownContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_date;
      AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_date_arrow;
      AppCompatTextView tvDateArrow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateArrow == null) {
        break missingId;
      }

      id = AppResources.id.tv_date_value;
      AppCompatTextView tvDateValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = AppResources.id.v_content_bg;
      // The plain View fields need no cast, so a view of any class carrying this id is accepted.
      View vContentBg = ViewBindings.findChildViewById(rootView, id);
      if (vContentBg == null) {
        break missingId;
      }

      id = AppResources.id.v_countdown_content;
      View vCountdownContent = ViewBindings.findChildViewById(rootView, id);
      if (vCountdownContent == null) {
        break missingId;
      }

      id = AppResources.id.v_date;
      View vDate = ViewBindings.findChildViewById(rootView, id);
      if (vDate == null) {
        break missingId;
      }

      id = AppResources.id.v_date_bg;
      View vDateBg = ViewBindings.findChildViewById(rootView, id);
      if (vDateBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if bind was given a
      // view of another class.
      return new LayoutPartSmallCountDownDisposeBinding((ConstraintLayout) rootView, etContent,
          ivContentArrow, ivDateArrow, tvContentArrow, tvCountdownContent, tvDate, tvDateArrow,
          tvDateValue, vContentBg, vCountdownContent, vDate, vDateBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that wants to handle a missing view
    // has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
