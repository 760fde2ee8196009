/*
 * Gives typed access to the activity_classify_manage layout: a RelativeLayout root, an included
 * title layout wrapped in its own binding, and five further views. inflate builds the tree and
 * passes it to bind. bind checks the six IDs in order and returns a holder only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.R;

public final class ActivityClassifyManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the view with ID include, not the view itself.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitle;

  @NonNull
  public final RadioButton rbExp;

  @NonNull
  public final RadioButton rbIncome;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final RecyclerView rlvCate;

  @NonNull
  public final TextView tvCreate;

  /**
   * Private, so instances come only from bind; the include parameter is stored as commonTitle.
   */
  private ActivityClassifyManageBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCommonTitleBinding include, @NonNull RadioButton rbExp,
      @NonNull RadioButton rbIncome, @NonNull RadioGroup rgTitle, @NonNull RecyclerView rlvCate,
      @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.commonTitle = include;
    this.rbExp = rbExp;
    this.rbIncome = rbIncome;
    this.rgTitle = rgTitle;
    this.rlvCate = rlvCate;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false), which leaves the root detached with no parent
   * layout params.
   */
  @NonNull
  public static ActivityClassifyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes the root's layout params, and
    // addView attaches below if asked.
    View root = inflater.inflate(R.layout.activity_classify_manage, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root, since children are searched under it and it is cast to
   * RelativeLayout at the end.
   */
  @NonNull
  public static ActivityClassifyManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.include;
      // Only the presence of the included root is checked here; anything inside it is left to the
      // nested binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // If this call throws, the exception leaves bind at once, skipping the remaining lookups and
      // the shared throw below.
      LayoutCommonTitleBinding commonTitle = LayoutCommonTitleBinding.bind(include);

      id = R.id.rb_exp;
      RadioButton rbExp = ViewBindings.findChildViewById(rootView, id);
      if (rbExp == null) {
        break missingId;
      }

      id = R.id.rb_income;
      RadioButton rbIncome = ViewBindings.findChildViewById(rootView, id);
      if (rbIncome == null) {
        break missingId;
      }

      id = R.id.rg_title;
      RadioGroup rgTitle = ViewBindings.findChildViewById(rootView, id);
      if (rgTitle == null) {
        break missingId;
      }

      id = R.id.rlv_cate;
      RecyclerView rlvCate = ViewBindings.findChildViewById(rootView, id);
      if (rlvCate == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      // Reached only after all six IDs are found; the root must be a RelativeLayout for the cast.
      return new ActivityClassifyManageBinding((RelativeLayout) rootView, commonTitle, rbExp,
          rbIncome, rgTitle, rlvCate, tvCreate);
    }
    // id still holds the ID that failed, for example rb_income if the include and rb_exp were
    // found, and is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
