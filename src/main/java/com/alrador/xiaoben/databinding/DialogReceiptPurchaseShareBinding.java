/*
 * Wraps the dialog_receipt_purchase_share layout so callers reach its views through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, which finds one image view and
 * three text views by ID, checks that each is present, and builds the holder. getRoot hands back
 * the same root view that bind received, cast to ConstraintLayout. A holder exists only when every
 * required view was found, so its fields are never null.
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

public final class DialogReceiptPurchaseShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatTextView localText;

  @NonNull
  public final AppCompatTextView qqText;

  @NonNull
  public final AppCompatTextView wechatText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogReceiptPurchaseShareBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bgImage,
      @NonNull AppCompatTextView localText, @NonNull AppCompatTextView qqText, @NonNull AppCompatTextView wechatText) {
    this.rootLayout = rootView;
    this.bgImage = bgImage;
    this.localText = localText;
    this.qqText = qqText;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogReceiptPurchaseShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiptPurchaseShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root; attaching is left false
    // here and done below by hand, so attachToParent true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(AppResources.layout.dialog_receipt_purchase_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiptPurchaseShareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so on a break id still holds the ID that failed. For
    // example, if tv_local and tv_qq are both missing, the checks stop at tv_local and that is the
    // name reported.
    missingId: {
      id = AppResources.id.iv_bg;
      AppCompatImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = AppResources.id.tv_local;
      AppCompatTextView localText = ViewBindings.findChildViewById(rootView, id);
      if (localText == null) {
        break missingId;
      }

      id = AppResources.id.tv_qq;
      AppCompatTextView qqText = ViewBindings.findChildViewById(rootView, id);
      if (qqText == null) {
        break missingId;
      }

      id = AppResources.id.tv_wechat;
      AppCompatTextView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new DialogReceiptPurchaseShareBinding((ConstraintLayout) rootView, bgImage, localText, qqText,
          wechatText);
    }
    // Reached only via break; turns the numeric ID into its resource name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
