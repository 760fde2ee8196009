/*
 * Binds dialog_vip, a RelativeLayout root with a close image, an inner main container, and four
 * TextViews for title, content, cancel and upgrade. Inflation goes through bind, which checks six
 * ids in order and throws NullPointerException with the resource name of the first one missing. As
 * a result, a returned instance never holds a null field.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alrador.xiaoben.AppResources;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * closeImage is iv_close and must be an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * mainLayout is read from ll_main but typed RelativeLayout, so the view with that id must be a
   * RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * cancelText, contentText, titleText and upgradeText map to tv_cancel, tv_content, tv_title and
   * tv_upgrade.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView upgradeText;

  private DialogVipBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull RelativeLayout llMain, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.closeImage = ivClose;
    this.mainLayout = llMain;
    this.cancelText = tvCancel;
    this.contentText = tvContent;
    this.titleText = tvTitle;
    this.upgradeText = tvUpgrade;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. When attachToParent is true the root is added to
    // parent afterwards, so parent must be non-null then.
    View root = inflater.inflate(AppResources.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in this order and stop at the first null. If both tv_title and tv_upgrade
    // are missing, only tv_title is reported.
    missingId: {
      id = AppResources.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.ll_main;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = AppResources.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_upgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      return new DialogVipBinding((RelativeLayout) rootView, ivClose, llMain, tvCancel, tvContent,
          tvTitle, tvUpgrade);
    }
    // The message joins a fixed prefix with the full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
