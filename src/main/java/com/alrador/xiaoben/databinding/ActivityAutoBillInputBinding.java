/*
 * Inflates or attaches a floating-window layout whose root is a FloatingWindowView, and exposes
 * eight of its descendant views as final fields. Both inflate overloads lead into bind. bind looks
 * up each required child by ID in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first ID it could not find. Once built, the binding
 * holds no mutable state: every field and getRoot return the views found at bind time.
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

public final class ActivityAutoBillInputBinding implements ViewBinding {
  @NonNull
  private final FloatingWindowView root;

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
   * Refers to the stub itself. ViewStub.inflate removes the stub from the hierarchy and returns
   * the inflated view, so the content is reached through that return value, not through this
   * field.
   */
  @NonNull
  public final ViewStub vsLandscape;

  @NonNull
  public final ViewStub vsPortrait;

  private ActivityAutoBillInputBinding(@NonNull FloatingWindowView rootView,
      @NonNull TextView btnClose, @NonNull TextView btnVip, @NonNull LinearLayout llVip,
      @NonNull RelativeLayout rlVip, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull ViewStub vsLandscape, @NonNull ViewStub vsPortrait) {
    this.root = rootView;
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
    // Returns the same FloatingWindowView that was passed to bind. The override narrows the return
    // type from View.
    return root;
  }

  @NonNull
  public static ActivityAutoBillInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoBillInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, LayoutInflater returns the layout's own root rather than the
    // parent, and that root is what bind must receive. Attaching is done by hand below only when
    // asked.
    View root = inflater.inflate(R.layout.activity_auto_bill_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoBillInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each failed lookup breaks out of the labelled block with id still holding that lookup's ID.
    // The code after the block therefore runs only on failure. When all eight views are found, the
    // return inside the block leaves the method.
    missingId: {
      id = R.id.btn_close;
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

      // The cast requires rootView to be the layout's FloatingWindowView root; any other View
      // class throws ClassCastException here.
      return new ActivityAutoBillInputBinding((FloatingWindowView) rootView, btnClose, btnVip,
          llVip, rlVip, tvContent, tvTitle, vsLandscape, vsPortrait);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view that is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
