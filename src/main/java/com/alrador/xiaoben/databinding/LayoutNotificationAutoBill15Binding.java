/*
 * Wraps a notification layout whose RelativeLayout root holds a content container, a title, a
 * subtitle and an open label. The inflate methods create the tree and hand its root to bind. bind
 * checks the required children one by one in a fixed order (content, open, subtitle, title) and
 * stops at the first one that is absent. The finished binding keeps only final view references,
 * one set for each inflated tree.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class LayoutNotificationAutoBill15Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds the root view again, since bind casts rootView for this slot instead of looking it up.
   */
  @NonNull
  public final RelativeLayout notifyLayout;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private LayoutNotificationAutoBill15Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlNotifyLayout,
      @NonNull TextView tvOpen, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.content = llContent;
    this.notifyLayout = rlNotifyLayout;
    this.open = tvOpen;
    this.subTitle = tvSubTitle;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutNotificationAutoBill15Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes get no container to build layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationAutoBill15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root get parent-suited layout params; the
    // conditional addView then does any attaching. A true attachToParent with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(AppResources.layout.layout_notification_auto_bill_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationAutoBill15Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = AppResources.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The cast happens after the content lookup, so a missing content view is reported before a
      // root of the wrong type would raise a ClassCastException.
      RelativeLayout rlNotifyLayout = (RelativeLayout) rootView;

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

      return new LayoutNotificationAutoBill15Binding((RelativeLayout) rootView, llContent,
          rlNotifyLayout, tvOpen, tvSubTitle, tvTitle);
    }
    // id still holds the lookup that failed; if only tv_title is absent, the message names the
    // tv_title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
