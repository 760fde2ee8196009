/*
 * Binds the seven required views of the dialog_achievement_specimen layout under a
 * ConstraintLayout root into final public fields. Either inflate overload inflates the layout and
 * passes the root to bind. bind searches the ids in field order and throws naming the first
 * missing one, so an instance always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.R;

public final class DialogAchievementSpecimenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvBottom;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvGetTime;

  @NonNull
  public final AppCompatTextView tvTagTitle;

  /**
   * Typed as plain View, so any widget class under v_icon_bg satisfies the lookup, while the
   * AppCompat fields need a view of their own class or a subclass.
   */
  @NonNull
  public final View vIconBg;

  private DialogAchievementSpecimenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvBottom, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvGetTime, @NonNull AppCompatTextView tvTagTitle,
      @NonNull View vIconBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvBottom = tvBottom;
    this.tvConfirm = tvConfirm;
    this.tvGetTime = tvGetTime;
    this.tvTagTitle = tvTagTitle;
    this.vIconBg = vIconBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAchievementSpecimenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAchievementSpecimenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false so the return value is the new root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_achievement_specimen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAchievementSpecimenBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Example: if iv_close and iv_icon are present but tv_bottom is not, the third break leaves
      // id at R.id.tv_bottom and the four later lookups are skipped.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      AppCompatTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      AppCompatTextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      AppCompatTextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      id = R.id.v_icon_bg;
      View vIconBg = ViewBindings.findChildViewById(rootView, id);
      if (vIconBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout, even after
      // all seven views were found.
      return new DialogAchievementSpecimenBinding((ConstraintLayout) rootView, ivClose, ivIcon,
          tvBottom, tvConfirm, tvGetTime, tvTagTitle, vIconBg);
    }
    // getResourceName yields the full package:type/entry name, so the NullPointerException message
    // points at the id as written in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
