/*
 * Wraps an inflated dialog_copy_choose_book layout. It exposes the root RelativeLayout and six
 * children as typed final fields: a close image, two nested RelativeLayouts, a
 * MaxHeightRecyclerView and two text views. Both inflate overloads create the tree and pass it to
 * bind. bind finds every child by ID or throws naming the first one missing, so a returned binding
 * never has a null field.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.MaxHeightRecyclerView;

public final class DialogCopyChooseBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Declared as the app's MaxHeightRecyclerView, so the rv lookup result is assigned to that type
   * during bind.
   */
  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so callers must go through bind or inflate and always get fully checked views.
   */
  private DialogCopyChooseBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull MaxHeightRecyclerView rv, @NonNull TextView tvAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.rv = rv;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCopyChooseBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that creates a detached view tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCopyChooseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root. Attaching happens on the
    // next lines, which lets bind work on the right tree either way.
    View root = inflater.inflate(AppResources.layout.dialog_copy_choose_book, parent, false);
    // Requires a non-null parent when true. Otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCopyChooseBookBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Checks stop at the first absent view. For example, if rl_main and rl_title exist but rv does
    // not, id holds rv and tv_add and tv_title are never looked up.
    missingId: {
      id = AppResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = AppResources.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = AppResources.id.rv;
      MaxHeightRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = AppResources.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast throws ClassCastException if the layout root is not
      // a RelativeLayout.
      return new DialogCopyChooseBookBinding((RelativeLayout) rootView, ivClose, rlMain, rlTitle,
          rv, tvAdd, tvTitle);
    }
    // Builds a readable message from the numeric ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
