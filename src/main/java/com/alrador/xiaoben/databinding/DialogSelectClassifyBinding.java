/*
 * Binds the dialog_select_classify layout, whose root is a RelativeLayout, to six typed child
 * views. inflate creates the views and delegates to bind. bind resolves each id in turn and throws
 * on the first one it cannot find.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.recyclerview.ClassifyRecyclerView;

public final class DialogSelectClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ClassifyRecyclerView cate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rbExp;

  @NonNull
  public final RadioButton rbIncome;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Called only from bind once all six views are found, in the same parameter order as bind's new
   * call.
   */
  private DialogSelectClassifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassifyRecyclerView cate, @NonNull ImageView ivBack, @NonNull RadioButton rbExp,
      @NonNull RadioButton rbIncome, @NonNull RadioGroup rgTitle, @NonNull TextView tvConfirm) {
    this.root = rootView;
    this.cate = cate;
    this.ivBack = ivBack;
    this.rbExp = rbExp;
    this.rbIncome = rbIncome;
    this.rgTitle = rgTitle;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(AppResources.layout.dialog_select_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.id.cate;
      // The result is cast to ClassifyRecyclerView at this assignment, so a view of another class
      // under this id throws ClassCastException.
      ClassifyRecyclerView cate = ViewBindings.findChildViewById(rootView, id);
      if (cate == null) {
        break missingId;
      }

      // Lookups run in sequence. If rb_income were missing, cate, iv_back and rb_exp would be
      // found, id would be left at rb_income, and rg_title and tv_confirm would never be searched.
      id = AppResources.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.rb_exp;
      RadioButton rbExp = ViewBindings.findChildViewById(rootView, id);
      if (rbExp == null) {
        break missingId;
      }

      id = AppResources.id.rb_income;
      RadioButton rbIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbIncome == null) {
        break missingId;
      }

      id = AppResources.id.rg_title;
      RadioGroup rgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup, so a tree with all ids but a
      // different root class fails here with ClassCastException.
      return new DialogSelectClassifyBinding((RelativeLayout) rootView, cate, ivBack, rbExp,
          rbIncome, rgTitle, tvConfirm);
    }
    // Turns the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
