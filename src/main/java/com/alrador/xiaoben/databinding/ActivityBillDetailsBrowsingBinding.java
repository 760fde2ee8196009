/*
 * Inflates the bill-details-browsing layout and binds four child views under its RelativeLayout
 * root into final fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind. bind resolves each id in a fixed order and builds the binding only when all four
 * are present; otherwise it throws, naming the first id it could not find. Instances hold no state
 * beyond the view references set once in the constructor.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.HeadView;

public final class ActivityBillDetailsBrowsingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView removeBgImage;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final ViewPager2 imagePager;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ActivityBillDetailsBrowsingBinding(@NonNull RelativeLayout rootView,
      @NonNull HeadView head, @NonNull ImageView ivRemoveBg, @NonNull RelativeLayout rlTopBar,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootView;
    this.headView = head;
    this.removeBgImage = ivRemoveBg;
    this.topBarLayout = rlTopBar;
    this.imagePager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBillDetailsBrowsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailsBrowsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the layout's
    // own root, which bind casts; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_bill_details_browsing, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailsBrowsingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.head;
      HeadView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_remove_bg;
      ImageView ivRemoveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveBg == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the inflated root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new ActivityBillDetailsBrowsingBinding((RelativeLayout) rootView, head, ivRemoveBg,
          rlTopBar, viewPager);
    }
    // getResourceName gives the full name, e.g. "com.alrador.xiaoben:id/head" when the head view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
