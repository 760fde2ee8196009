/*
 * Binds the spark item layout, whose root is a LinearLayout, to fields for its icon and three text
 * views. inflate creates the view from the layout resource and bind resolves the four children by
 * ID before calling the private constructor. bind throws a NullPointerException naming the first
 * ID it cannot find.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvChatHomeAiSparkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView ride;

  @NonNull
  public final AppCompatTextView title;

  private ItemRlvChatHomeAiSparkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvRide, @NonNull AppCompatTextView tvTitle) {
    this.root = rootView;
    this.icon = ivIcon;
    this.content = tvContent;
    this.ride = tvRide;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvChatHomeAiSparkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls addView on parent directly, so parent must be non-null in that case.
   */
  @NonNull
  public static ItemRlvChatHomeAiSparkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_rlv_chat_home_ai_spark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four IDs are checked in order, and id is updated before each lookup to track the one being
   * searched. If tv_content and tv_ride both exist but tv_title does not, the last check breaks
   * and the message names tv_title. Casting the root to LinearLayout throws ClassCastException for
   * any other root class.
   */
  @NonNull
  public static ItemRlvChatHomeAiSparkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_ride;
      AppCompatTextView tvRide = ViewBindings.findChildViewById(rootView, id);
      if (tvRide == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRlvChatHomeAiSparkBinding((LinearLayout) rootView, ivIcon, tvContent, tvRide,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
