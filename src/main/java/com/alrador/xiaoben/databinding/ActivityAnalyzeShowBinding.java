/*
 * Holds typed references to the views of the activity_analyze_show layout: a RelativeLayout root,
 * a ViewPager2, a ViewStub and six other required views. inflate loads the layout and passes its
 * root to bind. bind finds each view by ID and throws, naming the first absent one; otherwise it
 * builds a binding with every field non-null.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.DrawableLeftCenterTextView;

public final class ActivityAnalyzeShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final DrawableLeftCenterTextView reviewText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the ViewStub itself. Once the stub is inflated it removes itself from the hierarchy, so
   * this field then refers to a detached stub, and calling inflate() on it again throws
   * IllegalStateException.
   */
  @NonNull
  public final ViewStub loadingStub;

  /**
   * Only bind calls this. The four ImageView parameters come first and are assigned by position,
   * so their order must match bind's call exactly or the fields will cross.
   */
  private ActivityAnalyzeShowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBottom, @NonNull ImageView ivShare, @NonNull ImageView ivTop,
      @NonNull RelativeLayout rlHead, @NonNull DrawableLeftCenterTextView tvReview, @NonNull ViewPager2 vp,
      @NonNull ViewStub vsLoading) {
    this.rootLayout = rootView;
    this.backImage = ivBack;
    this.bottomImage = ivBottom;
    this.shareImage = ivShare;
    this.topImage = ivTop;
    this.headLayout = rlHead;
    this.reviewText = tvReview;
    this.viewPager = vp;
    this.loadingStub = vsLoading;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Needs all eight IDs among the root's descendants. When several are absent, the first in the
   * order below is the one reported.
   */
  public static @NonNull ActivityAnalyzeShowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_review;
      DrawableLeftCenterTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.vs_loading;
      ViewStub vsLoading = ViewBindings.findChildViewById(rootView, id);
      if (vsLoading == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all eight lookups pass, so a wrong root type
      // shows up here as ClassCastException.
      return new ActivityAnalyzeShowBinding((RelativeLayout) rootView, back, bottom, share, top,
          rlHead, tvReview, vp, vsLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityAnalyzeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyzeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind; parent, when
    // non-null, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_analyze_show, parent, false);
    // With a null parent this flag must be false, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
