/*
 * Holds the view tree of the fragment_paymentguide_fourth layout, rooted in a RelativeLayout, and
 * exposes seven child views: two images, a linear text container, a content container and three
 * text views. The inflate methods create the tree and hand it to bind, which is also the entry
 * point when a caller already holds the inflated root. bind resolves the seven views one after
 * another and throws on the first absent one, so every public field of a returned binding is
 * non-null.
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

import com.alrador.xiaoben.AppResources;

public final class FragmentPaymentguideFourthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in bind from the iv_five id and never reassigned, as with every view field here.
   */
  @NonNull
  public final ImageView fiveImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView secondText;

  private FragmentPaymentguideFourthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fiveImage, @NonNull ImageView image, @NonNull LinearLayout textLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView firstText, @NonNull TextView okText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.fiveImage = fiveImage;
    this.image = image;
    this.textLayout = textLayout;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.okText = okText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentguideFourthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentguideFourthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the attachToParent flag.
    View root = inflater.inflate(AppResources.layout.fragment_paymentguide_fourth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentguideFourthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, which decides which view is reported when
      // several are missing: with ll_text and tv_ok both absent, only ll_text is named, because
      // the block is left at its check.
      id = AppResources.id.iv_five;
      ImageView fiveImage = ViewBindings.findChildViewById(rootView, id);
      if (fiveImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.id.ll_text;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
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

      id = AppResources.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = AppResources.id.tv_second;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order; the root cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FragmentPaymentguideFourthBinding((RelativeLayout) rootView, fiveImage, image,
          textLayout, contentLayout, firstText, okText, secondText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
