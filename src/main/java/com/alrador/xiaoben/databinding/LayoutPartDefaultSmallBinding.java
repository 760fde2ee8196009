/*
 * Binds the small default part layout: one image inside a RelativeLayout root, which is also
 * exposed as widget. The inflate methods build the tree and defer to bind. bind confirms that the
 * image exists by id, casts the root and returns the binding, or throws naming iv_content.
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

import com.alrador.xiaoben.AppResources;

public final class LayoutPartDefaultSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView image;

  /**
   * The same reference as root, assigned from the cast in bind.
   */
  @NonNull
  public final RelativeLayout widget;

  private LayoutPartDefaultSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivContent, @NonNull RelativeLayout rlWidget) {
    this.root = rootView;
    this.image = ivContent;
    this.widget = rlWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPartDefaultSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result unattached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartDefaultSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent keeps its layout params without attaching; addView below runs only
    // when requested and needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.layout_part_default_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartDefaultSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = AppResources.id.iv_content;
      // The single required child; a null result leaves id at iv_content and jumps to the error.
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // A non-RelativeLayout root fails here with a ClassCastException.
      RelativeLayout rlWidget = (RelativeLayout) rootView;

      return new LayoutPartDefaultSmallBinding((RelativeLayout) rootView, ivContent, rlWidget);
    }
    // Reports the resource name of iv_content, the only id that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
