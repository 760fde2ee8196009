/*
 * Binds the remark chooser's arrow icon and list, with its parent container as the root. Its
 * inflate attaches the layout's contents directly into a caller-supplied parent. bind then looks
 * up the two children under that parent, so the binding's root is the parent the caller passed in.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.MaxHeightRecyclerView;

public final class LayoutAutoBillRemarkChooseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final MaxHeightRecyclerView rvRemark;

  private LayoutAutoBillRemarkChooseBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivArrow, @NonNull MaxHeightRecyclerView rvRemark) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rvRemark = rvRemark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, this one has no overload without a parent, because the layout is
   * always inflated straight into a container.
   */
  @NonNull
  public static LayoutAutoBillRemarkChooseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks explicitly despite @NonNull, so a null parent fails here with the message "parent"
    // rather than deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    // That is why the next line binds parent rather than a separately returned view.
    inflater.inflate(R.layout.layout_auto_bill_remark_choose, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAutoBillRemarkChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rv_remark;
      MaxHeightRecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so any container type is accepted as the root.
      return new LayoutAutoBillRemarkChooseBinding(rootView, ivArrow, rvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
