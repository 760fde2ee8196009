/*
 * Wraps the item_achievement_specimen layout, exposing its ConstraintLayout root, an
 * ImageFilterView icon, an AppCompatTextView name and a background View. Both inflate overloads
 * hand the new root to bind. bind checks the three IDs in order and either builds the binding or
 * throws a NullPointerException naming the first one missing.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.R;

public final class ItemAchievementSpecimenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the ConstraintLayout library's ImageFilterView, so the iv_icon element must be that
   * class or a subclass; a plain ImageView would fail with a ClassCastException in bind.
   */
  @NonNull
  public final ImageFilterView ivIcon;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View vIconBg;

  private ItemAchievementSpecimenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivIcon, @NonNull AppCompatTextView tvName, @NonNull View vIconBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.vIconBg = vIconBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchievementSpecimenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchievementSpecimenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself is returned and bound, while a non-null
    // parent still supplies its LayoutParams. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_achievement_specimen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchievementSpecimenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order here is iv_icon, tv_name, v_icon_bg, so the error names the earliest of these that
    // is absent.
    missingId: {
      id = R.id.iv_icon;
      ImageFilterView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_icon_bg;
      View vIconBg = ViewBindings.findChildViewById(rootView, id);
      if (vIconBg == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all three children are found.
      return new ItemAchievementSpecimenBinding((ConstraintLayout) rootView, ivIcon, tvName,
          vIconBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
