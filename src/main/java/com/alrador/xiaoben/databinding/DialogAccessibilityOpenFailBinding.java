/*
 * Binds the ten required views of the dialog_accessibility_open_fail layout, whose root must be a
 * FrameLayout, into final public fields. inflate produces the root and hands it to bind, and bind
 * can also be given a root inflated elsewhere. Lookups run in a fixed order, and the first one
 * that comes back empty aborts construction with an exception naming that id.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.R;

/**
 * Instances exist only after bind found every view, so none of the fields needs a null check.
 */
public final class DialogAccessibilityOpenFailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvSubContentTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; its only caller is bind, which passes views it has already confirmed are present.
   */
  private DialogAccessibilityOpenFailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMain, @NonNull LinearLayout llPlay,
      @NonNull TextView tvContent, @NonNull TextView tvContentTitle, @NonNull TextView tvGiveUp,
      @NonNull TextView tvGo, @NonNull TextView tvSubContent, @NonNull TextView tvSubContentTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llMain = llMain;
    this.llPlay = llPlay;
    this.tvContent = tvContent;
    this.tvContentTitle = tvContentTitle;
    this.tvGiveUp = tvGiveUp;
    this.tvGo = tvGo;
    this.tvSubContent = tvSubContent;
    this.tvSubContentTitle = tvSubContentTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccessibilityOpenFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_ attributes on the layout's top element are not turned into
    // layout params for the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccessibilityOpenFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the new root; attachment happens
    // on the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_accessibility_open_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccessibilityOpenFailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: with both tv_go and tv_title
      // absent, the break at tv_go fires first and tv_title is never searched.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_give_up;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_content_title;
      TextView tvSubContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new DialogAccessibilityOpenFailBinding((FrameLayout) rootView, llContent, llMain,
          llPlay, tvContent, tvContentTitle, tvGiveUp, tvGo, tvSubContent, tvSubContentTitle,
          tvTitle);
    }
    // id here always belongs to the lookup that broke out of the block, since nothing reassigns it
    // after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
