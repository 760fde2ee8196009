/*
 * Wraps a title item that holds a single label under a RelativeLayout root. With only one child to
 * find, bind skips the labeled block the other holders use and checks that one lookup directly.
 * inflate feeds bind a freshly inflated view.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvRichesTypeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelText;

  private ItemRlvRichesTypeTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.labelText = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvRichesTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvRichesTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the item root for bind. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.layout.item_rlv_riches_type_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvRichesTypeTitleBinding bind(@NonNull View rootView) {
    int id = AppResources.id.tv_label;
    TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
    // A missing tv_label is reported by its resource name, in package:type/entry form, inside the
    // NullPointerException message.
    if (tvLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a RelativeLayout.
    return new ItemRlvRichesTypeTitleBinding((RelativeLayout) rootView, tvLabel);
  }
}
