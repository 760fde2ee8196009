/*
 * Holds the view tree of the fragment_paymentguide_third layout and exposes thirteen child views
 * besides its ConstraintLayout root: a second ConstraintLayout, three images, two relative
 * containers, a Space, a title container and five text views. inflate builds the tree and passes
 * it to bind, which can also be called on a tree inflated elsewhere. bind looks the views up in a
 * fixed order and throws on the first one missing, so every field of a returned binding is
 * non-null. Ids such as rl_content, tv_first and tv_second are the same constants the other
 * fragment_paymentguide bindings look up.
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
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class FragmentPaymentguideThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout field, looked up by the cl_star id rather than taken from the root.
   */
  @NonNull
  public final ConstraintLayout starLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView firstText;

  /**
   * Looked up by tv_hint_second, an id this binding checks and the second-page binding does not.
   */
  @NonNull
  public final TextView hintSecondText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView yesText;

  private FragmentPaymentguideThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout starLayout, @NonNull ImageView image, @NonNull ImageView backgroundImage,
      @NonNull ImageView starImage, @NonNull RelativeLayout buttonLayout, @NonNull RelativeLayout contentLayout,
      @NonNull Space space, @NonNull LinearLayout titleLayout, @NonNull TextView firstText,
      @NonNull TextView hintSecondText, @NonNull TextView noText, @NonNull TextView secondText,
      @NonNull TextView yesText) {
    this.rootView = rootView;
    this.starLayout = starLayout;
    this.image = image;
    this.backgroundImage = backgroundImage;
    this.starImage = starImage;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.space = space;
    this.titleLayout = titleLayout;
    this.firstText = firstText;
    this.hintSecondText = hintSecondText;
    this.noText = noText;
    this.secondText = secondText;
    this.yesText = yesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentguideThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentguideThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflation: the inflater only uses the parent for layout params, and
    // addView below attaches when asked.
    View root = inflater.inflate(AppResources.layout.fragment_paymentguide_third, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentguideThirdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Thirteen lookups run in alphabetical order of id name, and that order decides which view
      // an error reports: if iv_star and tv_yes are both missing, bind stops at iv_star, the
      // fourth lookup, names it in the message and never reaches tv_yes.
      id = AppResources.id.cl_star;
      ConstraintLayout starLayout = ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      // The same imageView id that the second-page binding uses for its image field.
      id = AppResources.id.imageView;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.id.iv_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_star;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = AppResources.id.rl_button;
      RelativeLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = AppResources.id.rl_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = AppResources.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = AppResources.id.title_ll;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.id.tv_first;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = AppResources.id.tv_hint_second;
      TextView hintSecondText = ViewBindings.findChildViewById(rootView, id);
      if (hintSecondText == null) {
        break missingId;
      }

      id = AppResources.id.tv_no;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = AppResources.id.tv_second;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = AppResources.id.tv_yes;
      TextView yesText = ViewBindings.findChildViewById(rootView, id);
      if (yesText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the lookup order; the root cast
      // throws ClassCastException for any root that is not a ConstraintLayout.
      return new FragmentPaymentguideThirdBinding((ConstraintLayout) rootView, starLayout, image,
          backgroundImage, starImage, buttonLayout, contentLayout, space, titleLayout, firstText,
          hintSecondText, noText, secondText, yesText);
    }
    // id still holds the failed lookup, so getResourceName yields that view's full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
