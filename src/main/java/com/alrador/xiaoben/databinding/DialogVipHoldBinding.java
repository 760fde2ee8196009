/*
 * Binds dialog_vip_hold, a RelativeLayout root with two TextViews: giveUpText from tv_give_up and
 * openNowText from tv_right_now_open. Both inflate overloads funnel into bind, which checks the
 * two ids in that order and throws NullPointerException naming the first one missing.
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

import com.alrador.xiaoben.AppResources;

public final class DialogVipHoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView giveUpText;

  @NonNull
  public final TextView openNowText;

  private DialogVipHoldBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvGiveUp,
      @NonNull TextView tvRightNowOpen) {
    this.rootView = rootView;
    this.giveUpText = tvGiveUp;
    this.openNowText = tvRightNowOpen;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with the parent used only for layout params. addView
    // attaches it when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_vip_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipHoldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.tv_give_up;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      // Reached only if tv_give_up was found, so if both views are missing, the error names
      // tv_give_up.
      id = AppResources.id.tv_right_now_open;
      TextView tvRightNowOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNowOpen == null) {
        break missingId;
      }

      return new DialogVipHoldBinding((RelativeLayout) rootView, tvGiveUp, tvRightNowOpen);
    }
    // id still holds the failed lookup, which is turned into a full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
