/*
 * Holds the view tree of the fragment_paymentguide_first layout and exposes an image, a content
 * container and a text view as typed fields. The inflate methods build the tree and pass it to
 * bind, which resolves the three views in a fixed order: iv_hi, rl_content, tv_first. The first
 * lookup that fails stops the search, and its id becomes the exception message, so a constructed
 * binding never holds a null view.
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

import com.alrador.xiaoben.AppResources;

public final class FragmentPaymentguideFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hiImage;

  /**
   * A RelativeLayout field of its own, looked up by the rl_content id rather than taken from the
   * root.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView firstText;

  private FragmentPaymentguideFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hiImage, @NonNull RelativeLayout contentLayout, @NonNull TextView firstText) {
    this.rootView = rootView;
    this.hiImage = hiImage;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentguideFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentguideFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape the layout params, while addView
    // below decides attachment.
    View root = inflater.inflate(AppResources.layout.fragment_paymentguide_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentguideFirstBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break it names the view that failed;
      // with iv_hi present and rl_content missing, the message names rl_content and tv_first is
      // never searched.
      id = AppResources.id.iv_hi;
      ImageView hiImage = ViewBindings.findChildViewById(rootView, id);
      if (hiImage == null) {
        break missingId;
      }

      id = AppResources.id.rl_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_first;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      return new FragmentPaymentguideFirstBinding((RelativeLayout) rootView, hiImage, contentLayout,
          firstText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
