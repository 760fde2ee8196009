/*
 * Holds the seven children of one role-info card, all beneath a ConstraintLayout root: an
 * ImageFilterView picture, bottom-background, corner-mark and select icons, and AI-hint, introduce
 * and name texts. inflate creates the card and passes it to bind, which resolves each child by id
 * in a fixed order. The private constructor runs only when all seven are found, so every public
 * field is non-null once a holder exists. A single absent child makes bind throw instead.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvRoleInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final AppCompatImageView bottomBgIcon;

  @NonNull
  public final AppCompatImageView cornerMarkIcon;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final AppCompatTextView aiHintText;

  @NonNull
  public final AppCompatTextView introduceText;

  @NonNull
  public final AppCompatTextView nameText;

  private ItemRlvRoleInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView iv,
      @NonNull AppCompatImageView ivBottomBg, @NonNull AppCompatImageView ivCornerMark,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvAiHint,
      @NonNull AppCompatTextView tvIntroduce, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.image = iv;
    this.bottomBgIcon = ivBottomBg;
    this.cornerMarkIcon = ivCornerMark;
    this.selectIcon = ivSelect;
    this.aiHintText = tvAiHint;
    this.introduceText = tvIntroduce;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvRoleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvRoleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card root, which bind needs. The parent only
    // supplies layout parameters until the optional addView, which requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.item_rlv_role_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvRoleInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it set to the absent child's id. For
    // example, if iv through iv_select resolve but tv_ai_hint does not, the exception names
    // tv_ai_hint.
    missingId: {
      // The image field is filled from the view with id iv.
      id = AppResources.id.iv;
      ImageFilterView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = AppResources.id.iv_bottom_bg;
      AppCompatImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_corner_mark;
      AppCompatImageView ivCornerMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCornerMark == null) {
        break missingId;
      }

      id = AppResources.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = AppResources.id.tv_ai_hint;
      AppCompatTextView tvAiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAiHint == null) {
        break missingId;
      }

      id = AppResources.id.tv_introduce;
      AppCompatTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The argument order must match the constructor: the picture, then the three image views,
      // then the three texts. Swapping two views of the same type would still compile but would
      // bind them to the wrong fields.
      return new ItemRlvRoleInfoBinding((ConstraintLayout) rootView, iv, ivBottomBg, ivCornerMark,
          ivSelect, tvAiHint, tvIntroduce, tvName);
    }
    // getResourceName turns the failed id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
