/*
 * Wraps an inflated dialog_classify_detail layout. It exposes the root RelativeLayout and seven
 * children as typed final fields: an image, a RecyclerView, four text views and a plain View. Both
 * inflate overloads produce the tree and delegate to bind. bind resolves each child by ID in a
 * fixed sequence and throws NullPointerException naming the first one absent, so a returned
 * binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class DialogClassifyDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCate;

  /**
   * Typed as RecyclerView, so any lookup result for rlv_cate_second is assigned to this type
   * during bind.
   */
  @NonNull
  public final RecyclerView rlvCateSecond;

  @NonNull
  public final TextView tvCate;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  /**
   * Held as a plain View, so the layout may use any view class for view_line without the binding
   * changing.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private constructor, so instances exist only through bind after every lookup has succeeded.
   */
  private DialogClassifyDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCate,
      @NonNull RecyclerView rlvCateSecond, @NonNull TextView tvCate, @NonNull TextView tvCreate,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCate = ivCate;
    this.rlvCateSecond = rlvCateSecond;
    this.tvCate = tvCate;
    this.tvCreate = tvCreate;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when parent is given, so the returned view is always the
    // layout root that bind expects. A true value here would return parent instead.
    View root = inflater.inflate(AppResources.layout.dialog_classify_detail, parent, false);
    // Attaching with a null parent throws NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassifyDetailBinding bind(@NonNull View rootView) {
    // Carries the ID being looked up. Because it is updated before each check, the code after the
    // block knows which view was missing.
    int id;
    // Each failed lookup breaks out of this block. For example, if tv_cate exists but tv_create
    // does not, id ends as tv_create and the four later lookups are skipped.
    missingId: {
      id = AppResources.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = AppResources.id.rlv_cate_second;
      RecyclerView rlvCateSecond = ViewBindings.findChildViewById(rootView, id);
      if (rlvCateSecond == null) {
        break missingId;
      }

      id = AppResources.id.tv_cate;
      TextView tvCate = ViewBindings.findChildViewById(rootView, id);
      if (tvCate == null) {
        break missingId;
      }

      id = AppResources.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = AppResources.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = AppResources.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = AppResources.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All seven views were found. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new DialogClassifyDetailBinding((RelativeLayout) rootView, ivCate, rlvCateSecond,
          tvCate, tvCreate, tvDelete, tvEdit, viewLine);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
