/*
 * Inflates the item_rlv_classify layout and holds its RelativeLayout root, two ImageViews and an
 * AppCompatTextView found by the ids iv_cate_more, iv_icon and tv_title. Both inflate overloads
 * funnel into bind. bind constructs the binding only when all three are found below the root, and
 * otherwise throws NullPointerException naming the first missing id.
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

public final class ItemRlvClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCateMore;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, once every lookup has succeeded.
   */
  private ItemRlvClassifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCateMore,
      @NonNull ImageView ivIcon, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCateMore = ivCateMore;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since addView is called on it
   * otherwise.
   */
  @NonNull
  public static ItemRlvClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_rlv_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-view case, a root that is not a RelativeLayout makes the cast below throw
   * ClassCastException.
   */
  @NonNull
  public static ItemRlvClassifyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order is iv_cate_more, iv_icon, tv_title. If both iv_icon and tv_title are missing,
    // iv_icon is reported, because the break happens there and tv_title is never looked up.
    missingId: {
      id = AppResources.id.iv_cate_more;
      ImageView ivCateMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCateMore == null) {
        break missingId;
      }

      id = AppResources.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRlvClassifyBinding((RelativeLayout) rootView, ivCateMore, ivIcon, tvTitle);
    }
    // getResourceName yields a package:type/entry string, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
