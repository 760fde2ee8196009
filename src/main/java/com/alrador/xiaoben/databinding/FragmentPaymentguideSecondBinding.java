/*
 * Holds the view tree of the fragment_paymentguide_second layout, rooted in a ConstraintLayout,
 * and exposes ten child views: two images, two relative containers, a Space, a title container and
 * four text views. Callers get an instance only through inflate or bind. inflate builds the tree
 * and forwards it to bind, which finds the ten views in turn and throws on the first one absent.
 * The fields are final and set once, so the binding keeps the views it found at bind time for as
 * long as it is held.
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

public final class FragmentPaymentguideSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Found by the iv_bg id; the image field above comes from the imageView id instead.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RelativeLayout buttonLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * A Space is required too, and its absence fails bind just like any visible view.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView yesText;

  private FragmentPaymentguideSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView backgroundImage, @NonNull RelativeLayout buttonLayout,
      @NonNull RelativeLayout contentLayout, @NonNull Space space, @NonNull LinearLayout titleLayout,
      @NonNull TextView firstText, @NonNull TextView noText, @NonNull TextView secondText,
      @NonNull TextView yesText) {
    this.rootView = rootView;
    this.image = image;
    this.backgroundImage = backgroundImage;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.space = space;
    this.titleLayout = titleLayout;
    this.firstText = firstText;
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
  public static FragmentPaymentguideSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentguideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_paymentguide_second, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentguideSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Ten lookups follow in alphabetical order of id name, each setting id first so the error
      // can name it; with every view up to tv_no present and tv_second missing, the message names
      // tv_second and tv_yes is never checked.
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentPaymentguideSecondBinding((ConstraintLayout) rootView, image,
          backgroundImage, buttonLayout, contentLayout, space, titleLayout, firstText, noText,
          secondText, yesText);
    }
    // Reached only by a break, since the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
