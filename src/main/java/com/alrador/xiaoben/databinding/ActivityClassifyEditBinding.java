/*
 * Binds the activity_classify_edit layout, whose root is a RelativeLayout, to typed fields
 * covering twelve direct child views and one included title layout. The inflate overloads build
 * the tree and pass it to bind, which checks thirteen IDs in a fixed order. The view with ID
 * include is wrapped in a LayoutCommonTitleBinding as soon as it is found, and the remaining
 * lookups continue afterwards. The first missing ID stops the search and is reported by its
 * resource name in a NullPointerException, so a returned binding has every field set.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.AppEditText;

public final class ActivityClassifyEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppEditText etCateName;

  /**
   * A nested binding rather than a view: bind passes the view with ID include to
   * LayoutCommonTitleBinding.bind and stores the result here.
   */
  @NonNull
  public final LayoutCommonTitleBinding commonTitle;

  @NonNull
  public final ImageView ivCate;

  @NonNull
  public final LinearLayout llCateIcon;

  @NonNull
  public final LinearLayout llCateName;

  @NonNull
  public final RecyclerView rlvCateIcon;

  @NonNull
  public final RecyclerView rlvCateParent;

  @NonNull
  public final TextView tvCateIcon;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvInputLength;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewLine;

  /**
   * The parameter is named include but fills commonTitle; callers pass the nested binding, not the
   * raw included view.
   */
  private ActivityClassifyEditBinding(@NonNull RelativeLayout rootView,
      @NonNull AppEditText etCateName, @NonNull LayoutCommonTitleBinding include,
      @NonNull ImageView ivCate, @NonNull LinearLayout llCateIcon,
      @NonNull LinearLayout llCateName, @NonNull RecyclerView rlvCateIcon,
      @NonNull RecyclerView rlvCateParent, @NonNull TextView tvCateIcon,
      @NonNull TextView tvCateName, @NonNull TextView tvInputLength, @NonNull TextView tvParent,
      @NonNull TextView tvSave, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etCateName = etCateName;
    this.commonTitle = include;
    this.ivCate = ivCate;
    this.llCateIcon = llCateIcon;
    this.llCateName = llCateName;
    this.rlvCateIcon = rlvCateIcon;
    this.rlvCateParent = rlvCateParent;
    this.tvCateIcon = tvCateIcon;
    this.tvCateName = tvCateName;
    this.tvInputLength = tvInputLength;
    this.tvParent = tvParent;
    this.tvSave = tvSave;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root is detached and gets no layout params from
   * a parent.
   */
  @NonNull
  public static ActivityClassifyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent is only used for layout params, and addView
    // below attaches when requested.
    View root = inflater.inflate(R.layout.activity_classify_edit, parent, false);
    // A true attachToParent with a null parent is not allowed, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root: the IDs are searched beneath it and it is cast to
   * RelativeLayout when all are found.
   */
  @NonNull
  public static ActivityClassifyEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // A failed lookup breaks out of this block to the shared throw; the block ends in a return, so
    // there is no other way out of it.
    missingId: {
      id = R.id.et_cate_name;
      // Returns null when the ID is absent; otherwise the view is cast to AppEditText at this
      // assignment.
      AppEditText etCateName = ViewBindings.findChildViewById(rootView, id);
      if (etCateName == null) {
        break missingId;
      }

      id = R.id.include;
      // Typed as View because only the included layout's root is needed here; its contents are
      // left to the nested binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the later lookups and receives the included view, not rootView; if this call
      // throws, the exception leaves bind directly without going through the shared throw below.
      LayoutCommonTitleBinding commonTitle = LayoutCommonTitleBinding.bind(include);

      id = R.id.iv_cate;
      ImageView ivCate = ViewBindings.findChildViewById(rootView, id);
      if (ivCate == null) {
        break missingId;
      }

      id = R.id.ll_cate_icon;
      LinearLayout llCateIcon = ViewBindings.findChildViewById(rootView, id);
      if (llCateIcon == null) {
        break missingId;
      }

      id = R.id.ll_cate_name;
      LinearLayout llCateName = ViewBindings.findChildViewById(rootView, id);
      if (llCateName == null) {
        break missingId;
      }

      id = R.id.rlv_cate_icon;
      RecyclerView rlvCateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlvCateIcon == null) {
        break missingId;
      }

      id = R.id.rlv_cate_parent;
      RecyclerView rlvCateParent = ViewBindings.findChildViewById(rootView, id);
      if (rlvCateParent == null) {
        break missingId;
      }

      id = R.id.tv_cate_icon;
      TextView tvCateIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCateIcon == null) {
        break missingId;
      }

      id = R.id.tv_cate_name;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tv_input_length;
      TextView tvInputLength = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLength == null) {
        break missingId;
      }

      id = R.id.tv_parent;
      TextView tvParent = ViewBindings.findChildViewById(rootView, id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new ActivityClassifyEditBinding((RelativeLayout) rootView, etCateName, commonTitle,
          ivCate, llCateIcon, llCateName, rlvCateIcon, rlvCateParent, tvCateIcon, tvCateName,
          tvInputLength, tvParent, tvSave, viewLine);
    }
    // id holds the ID that failed, for example the one for view_line if every earlier view was
    // found, and is turned into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
