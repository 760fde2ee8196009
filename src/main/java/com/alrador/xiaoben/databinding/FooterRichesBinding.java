/*
 * Binds footer_riches, whose LinearLayout root holds four required children: an icon, two
 * LinearLayout sections and a text view. inflate builds the tree, optionally adds it to a parent,
 * and then calls bind. bind looks up the four children in a fixed order and throws on the first
 * one missing, naming its resource.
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
 * A view binding class for the layout footer_riches.xml.
 */
public final class FooterRichesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView forwardIcon;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final LinearLayout stopAssetsLayout;

  @NonNull
  public final TextView addText;

  /**
   * Only bind calls this, after all four lookups have succeeded, so each public field is non-null.
   */
  private FooterRichesBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView ivForward, @NonNull final LinearLayout llAdd,
      @NonNull final LinearLayout llStopAssets, @NonNull final TextView tvAdd) {
    this.root = rootView;
    this.forwardIcon = ivForward;
    this.addLayout = llAdd;
    this.stopAssetsLayout = llStopAssets;
    this.addText = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FooterRichesBinding bind(@NonNull final View rootView) {
    // id is reassigned before each lookup so that the failure path can name whichever view broke
    // the chain. For example, if ll_add is missing, the exception reports ll_add, and
    // ll_stop_assets and tv_add are never searched.
    int id;
    missingId: {
      id = R.id.iv_forward;
      final ImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.ll_add;
      final LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.ll_stop_assets;
      final LinearLayout stopAssetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (stopAssetsLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      final TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // The root is cast only once all children are found. A non-LinearLayout root with every
      // child present fails here with a ClassCastException.
      return new FooterRichesBinding((LinearLayout) rootView, forwardIcon, addLayout,
          stopAssetsLayout, addText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FooterRichesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRichesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // When attachToParent is true, the view is added after inflation, so parent must not be null
    // in that case.
    final View root = inflater.inflate(R.layout.footer_riches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
