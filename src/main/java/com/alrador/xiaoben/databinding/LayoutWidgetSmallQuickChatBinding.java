/*
 * Binds the widget variant of the small quick-chat layout, pairing a plain ImageView icon with the
 * RelativeLayout root, which is also exposed as content. Callers inflate it or bind an existing
 * root. bind requires only the icon and otherwise throws with the missing ID, so both fields are
 * set once a binding exists.
 */
package com.alrador.xiaoben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrador.xiaoben.AppResources;

public final class LayoutWidgetSmallQuickChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout content;

  private LayoutWidgetSmallQuickChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout llContent) {
    this.rootView = rootView;
    this.icon = ivIcon;
    this.content = llContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetSmallQuickChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetSmallQuickChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; when given, the parent only shapes layout
    // params until addView below runs.
    View root = inflater.inflate(AppResources.layout.layout_widget_small_quick_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetSmallQuickChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root layout itself serves as the content container.
      RelativeLayout llContent = (RelativeLayout) rootView;

      // rootView is cast twice to the same RelativeLayout, so getRoot and content return one
      // object; a root of any other type throws ClassCastException here.
      return new LayoutWidgetSmallQuickChatBinding((RelativeLayout) rootView, icon, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
