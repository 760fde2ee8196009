/*
 * Binds a notification layout with an icon, a title and a message, whose LinearLayout root is also
 * exposed as container. inflate builds the tree and delegates to bind. bind resolves the three
 * children by id in a fixed order and throws on the first that is absent. It constructs the
 * binding only when all three are present.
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

public final class LayoutNotificationAutoBillToChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  /**
   * The same object as root: bind assigns the cast root view to this slot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private LayoutNotificationAutoBillToChatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llRoot, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.icon = ivIcon;
    this.container = llRoot;
    this.message = tvMessage;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNotificationAutoBillToChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationAutoBillToChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to work out layout params during inflation; adding to it is a separate,
    // optional step. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.layout.layout_notification_auto_bill_to_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationAutoBillToChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = AppResources.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Casting the root rather than searching for it means a non-LinearLayout root throws a
      // ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = AppResources.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutNotificationAutoBillToChatBinding((LinearLayout) rootView, ivIcon, llRoot,
          tvMessage, tvTitle);
    }
    // The icon is checked first, so if both the icon and the title are missing, only the icon's
    // name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
