/*
 * Binds footer_statistics_more, a ConstraintLayout root with five required children: an arrow
 * image, two LinearLayouts and two text views. inflate builds the tree, optionally adds it to a
 * parent, and calls bind. bind looks up each child in a fixed order and throws on the first one
 * absent, naming its resource. The root is cast to ConstraintLayout only after every child is
 * found.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.R;

/**
 * A view binding class for the layout footer_statistics_more.xml.
 */
public final class FooterStatisticsMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final AppCompatTextView addPartText;

  @NonNull
  public final TextView text;

  /**
   * Only bind calls this, after all five lookups have returned non-null, so every public field is
   * set.
   */
  private FooterStatisticsMoreBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView ivArrow, @NonNull final LinearLayout llBg,
      @NonNull final LinearLayout llMore, @NonNull final AppCompatTextView tvAddPart,
      @NonNull final TextView tvText) {
    this.root = rootView;
    this.arrowImage = ivArrow;
    this.bgLayout = llBg;
    this.moreLayout = llMore;
    this.addPartText = tvAddPart;
    this.text = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FooterStatisticsMoreBinding bind(@NonNull final View rootView) {
    // id tracks the ID being searched at each step, so a break from any lookup lets the code after
    // the block name that ID. Lookups stop at the first failure: with ll_bg and tv_text both
    // absent, only ll_bg is reported.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      final ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      final LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.ll_more;
      final LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_part;
      final AppCompatTextView addPartText = ViewBindings.findChildViewById(rootView, id);
      if (addPartText == null) {
        break missingId;
      }

      // The field name text comes from the tv_text ID. tv_text is searched last, so it is reported
      // only when the first four lookups have all succeeded.
      id = R.id.tv_text;
      final TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casting the root after the lookups means a missing child is reported by ID before any
      // ClassCastException from a wrong root type.
      return new FooterStatisticsMoreBinding((ConstraintLayout) rootView, arrowImage, bgLayout,
          moreLayout, addPartText, text);
    }
    // Reached only by a break out of missingId. The exception carries the resource name of the ID
    // that failed.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FooterStatisticsMoreBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterStatisticsMoreBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent supplies layout params to the inflated root. It is attached only on request, and it
    // must be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.footer_statistics_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
