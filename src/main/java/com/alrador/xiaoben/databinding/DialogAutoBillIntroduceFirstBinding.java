/*
 * Maps five child views of a dialog layout rooted in a RelativeLayout onto typed fields: an image,
 * a content container and three text views. An instance is produced by inflate, which creates the
 * tree and passes its root to bind, or by bind on a tree the caller already has. bind finds every
 * child before the private constructor runs, so all fields of a built binding are non-null; an
 * absent child makes it throw.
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

public final class DialogAutoBillIntroduceFirstBinding implements ViewBinding {
  /**
   * The view given to bind and returned from getRoot; rlContent is a different RelativeLayout
   * found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  private DialogAutoBillIntroduceFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvDesc, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlContent = rlContent;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoBillIntroduceFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoBillIntroduceFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate hand back the layout root itself, which bind casts
    // to RelativeLayout.
    View root = inflater.inflate(AppResources.layout.dialog_auto_bill_introduce_first, parent, false);
    if (attachToParent) {
      // attachToParent set to true only works with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoBillIntroduceFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks out with id naming that view. If iv_img resolves but rl_content does
    // not, id ends as rl_content and tv_desc, tv_next and tv_title are skipped.
    missingId: {
      id = AppResources.id.iv_img;
      // Looks only among the descendants of rootView, returning null when the id is missing.
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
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

      // All lookups succeeded; the cast throws ClassCastException unless rootView is a
      // RelativeLayout.
      return new DialogAutoBillIntroduceFirstBinding((RelativeLayout) rootView, ivImg, rlContent,
          tvDesc, tvNext, tvTitle);
    }
    // Reports the failed view by its package:type/entry resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
