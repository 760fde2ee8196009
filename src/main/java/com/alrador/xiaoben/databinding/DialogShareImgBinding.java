/*
 * Binds the dialog_share_img layout, rooted in a RelativeLayout, to fifteen typed child views:
 * images, linear and relative containers, a NestedScrollView and three text views. inflate creates
 * the view tree and passes it to bind. bind looks up each required id in a fixed order and stops
 * at the first absent one. It then throws a NullPointerException carrying that id's resource name;
 * otherwise it builds the binding. All fields are final and set once in the private constructor.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.alrador.xiaoben.AppResources;

public final class DialogShareImgBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object bind received, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareNew;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlShareNew;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWechat;

  /**
   * Only bind calls this, with all fifteen children found. Most parameters share a type, so the
   * order in bind's new call must match this list exactly, or views would land in the wrong fields
   * without a compile error.
   */
  private DialogShareImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivData, @NonNull ImageView ivIp, @NonNull ImageView ivScanCode,
      @NonNull ImageView ivShare, @NonNull ImageView ivShareNew, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llShare, @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlShareNew,
      @NonNull RelativeLayout rlTop, @NonNull NestedScrollView scrollView, @NonNull TextView tvLocal,
      @NonNull TextView tvQq, @NonNull TextView tvWechat) {
    this.root = rootView;
    this.ivBg = ivBg;
    this.ivData = ivData;
    this.ivIp = ivIp;
    this.ivScanCode = ivScanCode;
    this.ivShare = ivShare;
    this.ivShareNew = ivShareNew;
    this.llBottom = llBottom;
    this.llShare = llShare;
    this.rlContent = rlContent;
    this.rlShareNew = rlShareNew;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.tvLocal = tvLocal;
    this.tvQq = tvQq;
    this.tvWechat = tvWechat;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Never null, since bind constructs only after casting its non-null rootView.
    return root;
  }

  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, so bind sees the right
    // tree. A non-null parent is still used to build LayoutParams from the root's layout_
    // attributes.
    View root = inflater.inflate(AppResources.layout.dialog_share_img, parent, false);
    // Manual attach after inflation. A null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the failing view;
      // the existing break carries no other data.
      id = AppResources.id.iv_bg;
      // findChildViewById searches descendants of rootView only, returning null when the id is
      // absent.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_data;
      ImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = AppResources.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = AppResources.id.iv_scan_code;
      ImageView ivScanCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanCode == null) {
        break missingId;
      }

      id = AppResources.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = AppResources.id.iv_share_new;
      ImageView ivShareNew = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNew == null) {
        break missingId;
      }

      id = AppResources.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = AppResources.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = AppResources.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = AppResources.id.rl_share_new;
      RelativeLayout rlShareNew = ViewBindings.findChildViewById(rootView, id);
      if (rlShareNew == null) {
        break missingId;
      }

      id = AppResources.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = AppResources.id.scrollView;
      // The generic result is cast to NestedScrollView at this assignment, so a view of another
      // class under this id throws ClassCastException rather than breaking out.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.id.tv_local;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = AppResources.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = AppResources.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The RelativeLayout cast is here, so a
      // wrong root class surfaces only once every id has been found.
      return new DialogShareImgBinding((RelativeLayout) rootView, ivBg, ivData, ivIp, ivScanCode,
          ivShare, ivShareNew, llBottom, llShare, rlContent, rlShareNew, rlTop, scrollView, tvLocal,
          tvQq, tvWechat);
    }
    // If only tv_wechat were missing, fourteen lookups would pass, id would hold tv_wechat, and
    // the message would end in id/tv_wechat after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
