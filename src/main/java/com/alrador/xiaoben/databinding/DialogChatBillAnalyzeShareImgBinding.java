/*
 * Binds the dialog_chat_bill_analyze_share_img layout, a ConstraintLayout root with an
 * ImageFilterView, three AppCompatTextViews and a ViewStub, to typed fields. The inflate overloads
 * build the view tree and delegate to bind, which looks up the five children by id and creates the
 * instance only when none is missing.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class DialogChatBillAnalyzeShareImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivImg;

  @NonNull
  public final AppCompatTextView tvLocal;

  @NonNull
  public final AppCompatTextView tvQq;

  @NonNull
  public final AppCompatTextView tvWechat;

  /**
   * Inflating this stub swaps it out of the hierarchy for its layout and can happen only once. The
   * field keeps referring to the detached stub, so the view returned by inflate is the one to use.
   */
  @NonNull
  public final ViewStub vsShare;

  private DialogChatBillAnalyzeShareImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivImg, @NonNull AppCompatTextView tvLocal, @NonNull AppCompatTextView tvQq,
      @NonNull AppCompatTextView tvWechat, @NonNull ViewStub vsShare) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvLocal = tvLocal;
    this.tvQq = tvQq;
    this.tvWechat = tvWechat;
    this.vsShare = vsShare;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatBillAnalyzeShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent, so the root is detached and gets no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatBillAnalyzeShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only provides layout params. The addView below
    // attaches the root and throws if the parent is null while attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_chat_bill_analyze_share_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatBillAnalyzeShareImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Order matters only for the error: when several views are missing, the earliest here is
    // named, from iv_img first to vs_share last.
    missingId: {
      id = AppResources.id.iv_img;
      ImageFilterView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = AppResources.id.tv_local;
      AppCompatTextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = AppResources.id.tv_qq;
      AppCompatTextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = AppResources.id.tv_wechat;
      AppCompatTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = AppResources.id.vs_share;
      ViewStub vsShare = ViewBindings.findChildViewById(rootView, id);
      if (vsShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogChatBillAnalyzeShareImgBinding((ConstraintLayout) rootView, ivImg, tvLocal,
          tvQq, tvWechat, vsShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
