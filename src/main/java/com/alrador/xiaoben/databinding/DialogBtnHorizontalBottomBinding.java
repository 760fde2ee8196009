/*
 * Binds the dialog_btn_horizontal_bottom layout to typed final fields. The layout has a
 * FrameLayout root with nine required children. These are a title container and title text, a
 * close icon, two content containers, main and sub content texts, and left and right button texts.
 * inflate builds the tree and passes its root to bind. bind checks the children in declaration
 * order and only then calls the private constructor. A missing child aborts with a
 * NullPointerException naming its ID, so no binding is returned.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class DialogBtnHorizontalBottomBinding implements ViewBinding {
  /**
   * Held as FrameLayout, unlike the RelativeLayout roots in most of the other dialog bindings
   * here. getRoot's covariant return type exposes it without a cast.
   */
  @NonNull
  private final FrameLayout root;

  /**
   * 标题父容器
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * There are two content containers, llContent and rlContent, each bound under its own ID. Code
   * that sets content must pick the right one; bind does not relate them.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * tvContent and tvSubContent are separate text views. Both must exist in the layout even if a
   * caller leaves the sub content empty.
   */
  @NonNull
  public final TextView tvContent;

  /**
   * tvLeft and tvRight are the two horizontal bottom buttons. They are plain TextViews, so click
   * listeners are set by callers.
   */
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSubContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the sole caller, so all ten references are known to be non-null once
   * construction completes.
   */
  private DialogBtnHorizontalBottomBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvSubContent, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSubContent = tvSubContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBtnHorizontalBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBtnHorizontalBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root proper layout params while still
    // returning the root itself. A null parent combined with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(AppResources.layout.dialog_btn_horizontal_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets each failed lookup jump to one shared error path; id always holds the
   * most recently attempted ID when the break happens.
   */
  @NonNull
  public static DialogBtnHorizontalBottomBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      // cl_title is checked first, so if both it and tv_title are absent, the error names
      // cl_title.
      id = AppResources.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = AppResources.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = AppResources.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = AppResources.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = AppResources.id.tv_sub_content;
      TextView tvSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout means rootView must be this layout's root type; binding a view
      // with another root type throws ClassCastException.
      return new DialogBtnHorizontalBottomBinding((FrameLayout) rootView, clTitle, ivClose,
          llContent, rlContent, tvContent, tvLeft, tvRight, tvSubContent, tvTitle);
    }
    // The resource name of the first missing ID becomes part of the exception text, identifying
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
