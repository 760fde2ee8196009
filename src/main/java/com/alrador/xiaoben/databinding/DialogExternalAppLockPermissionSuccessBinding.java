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
import androidx.appcompat.widget.AppCompatImageView;

import com.alrador.xiaoben.AppResources;

public final class DialogExternalAppLockPermissionSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView addAppText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView iKnowText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private DialogExternalAppLockPermissionSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivImage,
      @NonNull TextView tvAddApp, @NonNull TextView tvDesc, @NonNull TextView tvIKnow,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeImage = ivClose;
    this.image = ivImage;
    this.addAppText = tvAddApp;
    this.descText = tvDesc;
    this.iKnowText = tvIKnow;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExternalAppLockPermissionSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so the inflated root is left detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExternalAppLockPermissionSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attach is always false here.
    // The addView below attaches when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(AppResources.layout.dialog_external_app_lock_permission_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExternalAppLockPermissionSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the block with its id.
    int id;
    missingId: {
      // Setting id ahead of each search lets a break carry the missing view's id to the throw
      // below.
      id = AppResources.id.iv_close;
      AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_image;
      // A plain ImageView cast, unlike the AppCompatImageView used for iv_close; a view of another
      // type with this id throws ClassCastException.
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.id.tv_add_app;
      TextView addAppText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addAppText == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = AppResources.id.tv_i_know;
      TextView iKnowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (iKnowText == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only after all six searches return non-null; the root cast requires a RelativeLayout.
      return new DialogExternalAppLockPermissionSuccessBinding((RelativeLayout) rootView, closeImage, image,
          addAppText, descText, iKnowText, titleText);
    }
    // Reached only by a break. For example, if iv_close, iv_image and tv_add_app are found but
    // tv_desc is not, id holds tv_desc's id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
