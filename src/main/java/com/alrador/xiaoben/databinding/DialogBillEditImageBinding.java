/*
 * Binds the dialog_bill_edit_image layout to typed final fields. The layout is a RelativeLayout
 * root holding two nested RelativeLayouts (rlMain and rlTitle), a close icon, a RecyclerView, a
 * tips text, a title and a confirm text. The inflate overloads produce the root view and hand it
 * to bind. bind checks all seven children in a fixed order and only then calls the private
 * constructor. If any child is absent, it throws and no binding is created.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class DialogBillEditImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * A nested container, separate from root. getRoot returns the outer RelativeLayout, not this
   * one.
   */
  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Also a nested RelativeLayout; the tvTitle text view is bound separately, so code that changes
   * the title text goes through tvTitle rather than this container.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The field type must match the XML element. findChildViewById is generic and the cast happens
   * on assignment in bind, so a different widget type there fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView rlvImg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogBillEditImageBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlvImg,
      @NonNull TextView tvConfirm, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.rlvImg = rlvImg;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBillEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; the explicit addView below keeps the returned view as
    // the layout root that bind expects. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.dialog_bill_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which ID the exception names when several are missing. For example,
   * with rl_title and tv_tips both absent, the break happens at rl_title and tv_tips is never
   * checked.
   */
  @NonNull
  public static DialogBillEditImageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      id = AppResources.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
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

      id = AppResources.id.rlv_img;
      RecyclerView rlvImg = ViewBindings.findChildViewById(rootView, id);
      if (rlvImg == null) {
        break missingId;
      }

      // IDs such as tv_confirm and tv_title also appear in other dialog layouts. Each lookup is
      // scoped to rootView, so views with the same ID elsewhere in the window are not picked up.
      id = AppResources.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBillEditImageBinding((RelativeLayout) rootView, ivClose, rlMain, rlTitle,
          rlvImg, tvConfirm, tvTips, tvTitle);
    }
    // id holds the first ID whose lookup returned null; its resource name makes the
    // NullPointerException message point to the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
