/*
 * Gives typed access to the asset preview layout: a RelativeLayout root with four images and six
 * text views, so callers use fields instead of looking up each view. Both inflate overloads create
 * the root view and pass it to bind. bind finds every child by id in a fixed order and calls the
 * private constructor only when all of them exist. bind can also be called directly on a view
 * inflated elsewhere. The fields are final, so one instance always refers to the same views.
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

public final class LayoutPartMiddleAssetPreviewBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which ViewBinding requires; its static type is
   * RelativeLayout because bind casts the given view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView ipImage;

  @NonNull
  public final ImageView showImage;

  @NonNull
  public final ImageView whiteBgImage;

  @NonNull
  public final TextView liabilitiesValue;

  @NonNull
  public final TextView netRicheTitle;

  @NonNull
  public final TextView netRicheValue;

  @NonNull
  public final TextView totalRicheTitle;

  @NonNull
  public final TextView totalRicheValue;

  @NonNull
  public final TextView showView;

  private LayoutPartMiddleAssetPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgImage, @NonNull ImageView ipImage, @NonNull ImageView showImage,
      @NonNull ImageView whiteBgImage, @NonNull TextView liabilitiesValue,
      @NonNull TextView netRicheTitle, @NonNull TextView netRicheValue,
      @NonNull TextView totalRicheTitle, @NonNull TextView totalRicheValue,
      @NonNull TextView showView) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.ipImage = ipImage;
    this.showImage = showImage;
    this.whiteBgImage = whiteBgImage;
    this.liabilitiesValue = liabilitiesValue;
    this.netRicheTitle = netRicheTitle;
    this.netRicheValue = netRicheValue;
    this.totalRicheTitle = totalRicheTitle;
    this.totalRicheValue = totalRicheValue;
    this.showView = showView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartMiddleAssetPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartMiddleAssetPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false. A non-null parent only supplies the root's layout params, and attaching
    // happens below with addView, so bind gets the inflated view itself rather than the parent.
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.layout_part_middle_asset_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartMiddleAssetPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    // Each step writes its id before searching. If iv_bg and iv_ip are found but iv_show is not,
    // the break leaves id equal to iv_show. Only the first missing view in this order is reported,
    // even when later ones are missing too.
    missingId: {
      id = AppResources.id.iv_bg;
      ImageView bgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_ip;
      ImageView ipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ipImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_show;
      ImageView showImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (showImage == null) {
        break missingId;
      }

      id = AppResources.id.iv_white_bg;
      ImageView whiteBgImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (whiteBgImage == null) {
        break missingId;
      }

      id = AppResources.id.tv_liabilities_value;
      TextView liabilitiesValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liabilitiesValue == null) {
        break missingId;
      }

      id = AppResources.id.tv_net_riche_title;
      TextView netRicheTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (netRicheTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_net_riche_value;
      TextView netRicheValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (netRicheValue == null) {
        break missingId;
      }

      id = AppResources.id.tv_total_riche_title;
      TextView totalRicheTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalRicheTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_total_riche_value;
      TextView totalRicheValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalRicheValue == null) {
        break missingId;
      }

      id = AppResources.id.v_show;
      TextView showView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (showView == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The root cast, like each child cast above, throws
      // ClassCastException if the view found has another class.
      return new LayoutPartMiddleAssetPreviewBinding((RelativeLayout) rootView, bgImage, ipImage,
          showImage, whiteBgImage, liabilitiesValue, netRicheTitle, netRicheValue, totalRicheTitle,
          totalRicheValue, showView);
    }
    // getResourceName turns the int back into a package:id/entry string, so the message ends with
    // the absent view's name, such as id/iv_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
