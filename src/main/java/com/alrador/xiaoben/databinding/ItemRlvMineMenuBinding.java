/*
 * Builds a holder for one menu row made of a checkbox switch, a forward arrow, an icon, a
 * description and a name, plus the row's own layout. inflate creates the row and defers to bind,
 * which resolves the five children by id in order and throws on the first one that is absent. The
 * mainLayout field and the root field are the same RelativeLayout object, so either one can be
 * used to style the whole row or handle clicks on it.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvMineMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox switchBox;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  private ItemRlvMineMenuBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSwitch,
      @NonNull ImageView ivForward, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlMain,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.switchBox = cbSwitch;
    this.forwardIcon = ivForward;
    this.icon = ivIcon;
    this.mainLayout = rlMain;
    this.descText = tvDesc;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so the returned view is the row itself. If attachment
    // is asked for, it follows through addView, and the parent must then be non-null.
    View root = inflater.inflate(AppResources.layout.item_rlv_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvMineMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the child that was
    // absent. With cb_switch present and iv_forward absent, the message names iv_forward.
    missingId: {
      id = AppResources.id.cb_switch;
      CheckBox cbSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSwitch == null) {
        break missingId;
      }

      id = AppResources.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = AppResources.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root view itself is the rl_main layout.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      // rlMain needs no null check because it comes from casting the root rather than from a
      // lookup. The remaining lookups continue from here, so a missing tv_desc or tv_name is still
      // reported by its own id.
      id = AppResources.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRlvMineMenuBinding((RelativeLayout) rootView, cbSwitch, ivForward, ivIcon,
          rlMain, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
