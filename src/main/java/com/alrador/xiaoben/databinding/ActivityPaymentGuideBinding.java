/*
 * Resolves the payment guide views either from an already inflated root passed to bind, or by
 * first inflating activity_payment_guide through an inflate overload that then calls bind. bind
 * checks iv_back, pb_page and vp_content in that order and fails at the first absent one with a
 * NullPointerException naming its resource.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.alrador.xiaoben.AppResources;

/**
 * Binds the payment guide layout: a RelativeLayout root plus three required children: ivBack, pbPage
 * and vpContent.
 */
public final class ActivityPaymentGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout a;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbPage;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityPaymentGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ProgressBar pbPage, @NonNull ViewPager2 vpContent) {
    this.a = rootView;
    this.ivBack = ivBack;
    this.pbPage = pbPage;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.a;
  }

  @NonNull
  public static ActivityPaymentGuideBinding bind(@NonNull View rootView) {
    // After a break, id still holds the failed lookup. If pb_page is absent, vp_content is never
    // looked up and the message names pb_page.
    int id;
    missingId: {
      id = AppResources.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.pb_page;
      ProgressBar pbPage = ViewBindings.findChildViewById(rootView, id);
      if (pbPage == null) {
        break missingId;
      }

      id = AppResources.id.vp_content;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The view passed to bind must itself be a RelativeLayout for this cast to succeed;
      // otherwise it throws ClassCastException.
      return new ActivityPaymentGuideBinding((RelativeLayout) rootView, ivBack, pbPage, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPaymentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.activity_payment_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
