/*
 * Gives typed access to the eight named child views of the chat bill analysis share layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout, which then flows into bind, or
 * bind a root that was already inflated. bind resolves every child up front, so a layout missing
 * any of them fails at once with the offending ID rather than later when a field is used. Once the
 * object is constructed, every field is final and non-null.
 */
package com.alrador.xiaoben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrador.xiaoben.AppResources;

public final class LayoutShareChatBillAnalyzeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatImageView bottomCenter;

  @NonNull
  public final AppCompatImageView centerBg;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageFilterView topBgImage;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView value;

  private LayoutShareChatBillAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull AppCompatImageView ivBottomCenter,
      @NonNull AppCompatImageView ivCenterBg, @NonNull AppCompatImageView ivTopBg,
      @NonNull NestedScrollView nsl, @NonNull ImageFilterView sivTopBg,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.background = clBg;
    this.bottomCenter = ivBottomCenter;
    this.centerBg = ivCenterBg;
    this.topBg = ivTopBg;
    this.scrollView = nsl;
    this.topBgImage = sivTopBg;
    this.title = tvTitle;
    this.value = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareChatBillAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareChatBillAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and does not attach; addView below
    // attaches on request, and a null parent combined with attachToParent true throws there.
    View root = inflater.inflate(AppResources.layout.layout_share_chat_bill_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareChatBillAnalyzeBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when a lookup returns null and control
    // breaks out of the labeled block, the exception below names exactly that ID. Lookups run in
    // field order and stop at the first miss: if iv_center_bg is absent, cl_bg and
    // iv_bottom_center have been found, iv_top_bg onward are never searched, and the message names
    // iv_center_bg.
    int id;
    missingId: {
      id = AppResources.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_bottom_center;
      AppCompatImageView ivBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCenter == null) {
        break missingId;
      }

      id = AppResources.id.iv_center_bg;
      AppCompatImageView ivCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = AppResources.id.nsl;
      NestedScrollView nsl = ViewBindings.findChildViewById(rootView, id);
      if (nsl == null) {
        break missingId;
      }

      id = AppResources.id.siv_top_bg;
      ImageFilterView sivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (sivTopBg == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.tv_value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new LayoutShareChatBillAnalyzeBinding((ConstraintLayout) rootView, clBg, ivBottomCenter,
          ivCenterBg, ivTopBg, nsl, sivTopBg, title, value);
    }
    // getResourceName returns the full package:type/entry form, which is appended after the fixed
    // prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
