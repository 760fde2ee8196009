/*
 * Wraps a notification layout made of an icon, a title, a subtitle and an open label, and gives
 * typed access to those views. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up each required child by id and either returns a filled binding or throws, naming
 * the first view it could not find. Each instance holds only final references to one inflated
 * tree.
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

import com.alrador.xiaoben.AppResources;

public final class LayoutNotificationAutoBill12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  /**
   * Points at the same object as root, because bind casts the root view itself instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout notifyLayout;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private LayoutNotificationAutoBill12Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout rlNotifyLayout, @NonNull TextView tvOpen,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.icon = ivIcon;
    this.notifyLayout = rlNotifyLayout;
    this.open = tvOpen;
    this.subTitle = tvSubTitle;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNotificationAutoBill12Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationAutoBill12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params that suit
    // parent; any attaching happens just below. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(AppResources.layout.layout_notification_auto_bill_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationAutoBill12Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = AppResources.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, not with the
      // missing-view message.
      LinearLayout rlNotifyLayout = (LinearLayout) rootView;

      id = AppResources.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = AppResources.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutNotificationAutoBill12Binding((LinearLayout) rootView, ivIcon,
          rlNotifyLayout, tvOpen, tvSubTitle, tvTitle);
    }
    // Turns the id left by the failed lookup into its resource name, so a missing title view gives
    // a name of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
