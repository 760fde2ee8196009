/*
 * Binds a RelativeLayout header holding a back ImageView, a title TextView and a right-side
 * RelativeLayout with its own image and text. inflate builds the view tree and hands it to bind,
 * which resolves the five required children by id and stops at the first one absent, so an
 * instance exists only when every public field is set. The fields are final, so they keep pointing
 * at the views found at bind time for the binding's whole life.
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

import com.alrador.xiaoben.AppResources;

public final class LayoutHeadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView headRightImg;

  @NonNull
  public final RelativeLayout headRightLayout;

  @NonNull
  public final TextView headRightTxt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private LayoutHeadViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headRightImg,
      @NonNull RelativeLayout headRightLayout, @NonNull TextView headRightTxt, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.headRightImg = headRightImg;
    this.headRightLayout = headRightLayout;
    this.headRightTxt = headRightTxt;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; the manual addView below does the
    // attaching, and calling with attachToParent true and a null parent throws there.
    View root = inflater.inflate(AppResources.layout.layout_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so on a break id still names the view that was not
    // found; the labelled block lets every check share the one error path below.
    missingId: {
      id = AppResources.id.head_right_img;
      ImageView headRightImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headRightImg == null) {
        break missingId;
      }

      id = AppResources.id.head_right_layout;
      RelativeLayout headRightLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headRightLayout == null) {
        break missingId;
      }

      id = AppResources.id.head_right_txt;
      TextView headRightTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headRightTxt == null) {
        break missingId;
      }

      id = AppResources.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-id error, if the layout's root is
      // not a RelativeLayout.
      return new LayoutHeadViewBinding((RelativeLayout) rootView, headRightImg, headRightLayout,
          headRightTxt, ivBack, tvTitle);
    }
    // getResourceName turns the int into a package:id/name string; for example, if head_right_img
    // and head_right_layout resolve but head_right_txt does not, the message ends in
    // id/head_right_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
