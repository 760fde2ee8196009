/*
 * Wraps the item_vp_vip_rights_intro layout, exposing its image and its description text over a
 * RelativeLayout root. bind checks the two children in order, iv_content then tv_describe. It
 * either constructs the binding or throws NullPointerException with the resource name of the first
 * one absent.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.AppResources;

public final class ItemVpVipRightsIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final AppCompatTextView tvDescribe;

  private ItemVpVipRightsIntroBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivContent,
      @NonNull AppCompatTextView tvDescribe) {
    this.rootLayout = rootView;
    this.ivContent = ivContent;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVpVipRightsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVpVipRightsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, with parent used only for layout params; if attachToParent
    // is true the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(AppResources.layout.item_vp_vip_rights_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVpVipRightsIntroBinding bind(@NonNull View rootView) {
    int id;
    // If iv_content is found but tv_describe is not, id holds tv_describe at the break, and that
    // name goes into the message.
    missingId: {
      id = AppResources.id.iv_content;
      ImageView ivContent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_describe;
      AppCompatTextView tvDescribe = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      return new ItemVpVipRightsIntroBinding((RelativeLayout) rootView, ivContent, tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
