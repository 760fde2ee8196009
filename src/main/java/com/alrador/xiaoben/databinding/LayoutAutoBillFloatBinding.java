/*
 * Binds the floating auto-bill window layout to typed fields: inflate builds the view tree from
 * layout_auto_bill_float and hands its root to bind, which looks up each required descendant by id
 * in a fixed order and passes them to the private constructor. The root must itself be a
 * FloatingWindowView. All fields are final and set only there, so a binding either holds every
 * view or is never created. A missing descendant ends bind with a NullPointerException that names
 * the first absent id.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.autobill.FloatingWindowView;

public final class LayoutAutoBillFloatBinding implements ViewBinding {
  @NonNull
  private final FloatingWindowView rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * These fields keep the ViewStub objects found at bind time. Inflating a ViewStub replaces it in
   * its parent, so after that the stub held here is no longer in the tree.
   */
  @NonNull
  public final ViewStub vsLandscape;

  @NonNull
  public final ViewStub vsPortrait;

  private LayoutAutoBillFloatBinding(@NonNull FloatingWindowView rootView, @NonNull TextView btnClose,
      @NonNull TextView btnVip, @NonNull LinearLayout llVip, @NonNull RelativeLayout rlVip,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull ViewStub vsLandscape,
      @NonNull ViewStub vsPortrait) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnVip = btnVip;
    this.llVip = llVip;
    this.rlVip = rlVip;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vsLandscape = vsLandscape;
    this.vsPortrait = vsPortrait;
  }

  @Override
  @NonNull
  public FloatingWindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutoBillFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutoBillFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root. Attaching is done by hand below, which keeps the returned root the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_auto_bill_float, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutoBillFloatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches only the descendants of rootView, never rootView itself. The
      // checks run in this order, so if both btn_close and tv_title are absent, the error names
      // btn_close.
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vs_landscape;
      ViewStub vsLandscape = ViewBindings.findChildViewById(rootView, id);
      if (vsLandscape == null) {
        break missingId;
      }

      id = R.id.vs_portrait;
      ViewStub vsPortrait = ViewBindings.findChildViewById(rootView, id);
      if (vsPortrait == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FloatingWindowView, even
      // when every child lookup above succeeded.
      return new LayoutAutoBillFloatBinding((FloatingWindowView) rootView, btnClose, btnVip, llVip,
          rlVip, tvContent, tvTitle, vsLandscape, vsPortrait);
    }
    // getResourceName turns the numeric id into its full name, so the message reads like "Missing
    // required view with ID: <package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
