/*
 * Binds the item_chat_choose_bg layout, a ConstraintLayout holding an ImageFilterView background
 * and an ImageView choice marker, to typed fields. Inflation routes through bind, which looks up
 * each child by id. It fails fast with the resource name of the first view it cannot find, so a
 * binding exists only when both children are present.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.R;

public final class ItemChatChooseBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView ivBg;

  @NonNull
  public final ImageView ivChoose;

  private ItemChatChooseBgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivBg,
      @NonNull ImageView ivChoose) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivChoose = ivChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatChooseBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatChooseBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params without receiving the view. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_choose_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatChooseBgBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_bg;
      // Searches beneath rootView for the id. A null result means the layout lacks the view, and
      // the block exits with id still set to it.
      ImageFilterView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemChatChooseBgBinding((ConstraintLayout) rootView, ivBg, ivChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
