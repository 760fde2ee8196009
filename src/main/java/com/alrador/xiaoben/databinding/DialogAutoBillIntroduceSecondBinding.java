/*
 * Exposes six child views of a dialog layout rooted in a RelativeLayout as typed fields: an image,
 * a content container and four text views, one of them tvGiveUp. inflate creates the view tree and
 * passes its root to bind; bind can also be called on a tree inflated elsewhere. bind searches for
 * the six children in a fixed order and builds the binding only if all are present, so each field
 * of a returned instance is non-null. Otherwise it throws and names the first missing id.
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

public final class DialogAutoBillIntroduceSecondBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root passed to bind, separate from the rlContent child.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass in the layout under iv_img satisfies the
   * lookup.
   */
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private DialogAutoBillIntroduceSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImg, @NonNull RelativeLayout rlContent, @NonNull TextView tvDesc,
      @NonNull TextView tvGiveUp, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlContent = rlContent;
    this.tvDesc = tvDesc;
    this.tvGiveUp = tvGiveUp;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoBillIntroduceSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoBillIntroduceSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's RelativeLayout root rather than
    // parent, which bind relies on for its cast.
    View root = inflater.inflate(AppResources.layout.dialog_auto_bill_introduce_second, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoBillIntroduceSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Breaking out keeps id at the view that failed. Example: iv_img, rl_content and tv_desc found
    // but tv_give_up missing means the error names tv_give_up, and tv_next and tv_title are never
    // searched.
    missingId: {
      id = AppResources.id.iv_img;
      // Searches the children of rootView, excluding rootView itself, and gives null for an absent
      // id.
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = AppResources.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_give_up;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = AppResources.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached after all six lookups; a non-RelativeLayout root makes this cast throw
      // ClassCastException.
      return new DialogAutoBillIntroduceSecondBinding((RelativeLayout) rootView, ivImg, rlContent,
          tvDesc, tvGiveUp, tvNext, tvTitle);
    }
    // Turns the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
