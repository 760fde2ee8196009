/*
 * Binds footer_rlv_bank, whose LinearLayout root holds an icon and a name text view. inflate
 * builds the tree, optionally attaches it to a parent, and calls bind. bind looks up iv_icon and
 * tv_name and throws with the resource name of the first one missing. footerLayout is the root
 * itself rather than a child.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.R;

/**
 * A view binding class for the layout footer_rlv_bank.xml.
 */
public final class FooterRlvBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView nameText;

  /**
   * Only bind calls this. root and footerLayout are the same object, so getRoot() and footerLayout
   * can be used interchangeably.
   */
  private FooterRlvBankBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView ivIcon,
      @NonNull final LinearLayout llFooter, @NonNull final TextView tvName) {
    this.root = rootView;
    this.iconImage = ivIcon;
    this.footerLayout = llFooter;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FooterRlvBankBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      final ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // No lookup is needed here because the root is this view, so it cannot be missing. This cast
      // runs before tv_name is searched, so a non-LinearLayout root fails with a
      // ClassCastException even if tv_name would be missing.
      final LinearLayout footerLayout = (LinearLayout) rootView;

      // id is reassigned here so that a missing tv_name, not iv_icon, is reported in the exception
      // below.
      id = R.id.tv_name;
      final TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new FooterRlvBankBinding((LinearLayout) rootView, iconImage, footerLayout, nameText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FooterRlvBankBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRlvBankBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is added to it after
    // inflation.
    final View root = inflater.inflate(R.layout.footer_rlv_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
