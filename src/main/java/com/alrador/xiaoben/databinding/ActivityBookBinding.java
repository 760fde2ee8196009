/*
 * Holds direct references to the views of the activity_book layout: an included title bar, an
 * image view, a RecyclerView and a text view. inflate builds the tree and calls bind, which looks
 * each view up by ID in a fixed order. bind builds the binding only if all are present, and
 * otherwise throws with the first missing ID's name.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.R;

public final class ActivityBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from the view with ID include, not an ID named after this field, so renaming that ID in
   * the layout changes the lookup in bind.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final AppCompatImageView ivOperationPosition;

  /**
   * Comes from the view with ID rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCreate;

  private ActivityBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonTitleBinding include,
      @NonNull AppCompatImageView ivOperationPosition, @NonNull RecyclerView rv,
      @NonNull TextView tvCreate) {
    this.root = rootView;
    this.titleBar = include;
    this.ivOperationPosition = ivOperationPosition;
    this.recyclerView = rv;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent, because addView is then called on
    // it directly.
    View root = inflater.inflate(R.layout.activity_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in field order. If both rv and tv_create are missing, id is R.id.rv when the
    // block is left, so only rv is reported.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(include);

      id = R.id.iv_operation_position;
      AppCompatImageView ivOperationPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivOperationPosition == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      return new ActivityBookBinding((ConstraintLayout) rootView, binding_titleBar,
          ivOperationPosition, recyclerView, tvCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
