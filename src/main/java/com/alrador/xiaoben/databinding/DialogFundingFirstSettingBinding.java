/*
 * Wraps the dialog_funding_first_setting layout, whose root is a LinearLayout, and holds direct
 * references to four of its views so callers need not look them up. Both inflate overloads build
 * the view tree and pass it to bind. bind looks up each child once and builds an immutable holder.
 * bind can also be called on a tree that was inflated elsewhere.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.AppResources;

public final class DialogFundingFirstSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value returned by getRoot; the four public views are
   * descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivPlant;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogFundingFirstSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ImageView ivPlant,
      @NonNull AppCompatTextView tvButton, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPlant = ivPlant;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundingFirstSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundingFirstSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left false here and done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_funding_first_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundingFirstSettingBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching, so after a failed lookup breaks out of the
    // block, id still holds the view that was not found.
    int id;
    missingId: {
      id = AppResources.id.iv_close;
      // The cast assumes the layout declares this view as an AppCompatImageView; a view of another
      // type raises ClassCastException instead of the missing-view error.
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.iv_plant;
      ImageView ivPlant = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlant == null) {
        break missingId;
      }

      id = AppResources.id.tv_button;
      AppCompatTextView tvButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast requires the given view to be a
      // LinearLayout.
      return new DialogFundingFirstSettingBinding((LinearLayout) rootView, ivClose, ivPlant,
          tvButton, tvTitle);
    }
    // Turns the failing numeric id into its resource name, in the form package:id/entry, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
