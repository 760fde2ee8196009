/*
 * Binds the dialog_positive_review_guidance layout: a ConstraintLayout root holding one
 * AppCompatImageView and three AppCompatTextViews. inflate creates the view tree, optionally adds
 * it to a parent, and hands it to bind. bind resolves the four children by id in order. It returns
 * a holder when all are present, and otherwise throws with the first missing id's resource name.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class DialogPositiveReviewGuidanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivIp;

  @NonNull
  public final AppCompatTextView tvHow;

  @NonNull
  public final AppCompatTextView tvLeftButton;

  @NonNull
  public final AppCompatTextView tvRightButton;

  /**
   * Called only from bind once all four lookups have succeeded. The fields are final, so a binding
   * cannot be repointed at other views.
   */
  private DialogPositiveReviewGuidanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIp, @NonNull AppCompatTextView tvHow,
      @NonNull AppCompatTextView tvLeftButton, @NonNull AppCompatTextView tvRightButton) {
    this.root = rootView;
    this.ivIp = ivIp;
    this.tvHow = tvHow;
    this.tvLeftButton = tvLeftButton;
    this.tvRightButton = tvRightButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to the ConstraintLayout that bind cast.
    return root;
  }

  @NonNull
  public static DialogPositiveReviewGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPositiveReviewGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams; attaching happens below when requested. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.layout.dialog_positive_review_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPositiveReviewGuidanceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.id.iv_ip;
      // Order matters for error reporting: iv_ip, tv_how, tv_left_button, then tv_right_button.
      // With tv_how and tv_right_button both missing, tv_how is reported.
      AppCompatImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = AppResources.id.tv_how;
      AppCompatTextView tvHow = ViewBindings.findChildViewById(rootView, id);
      if (tvHow == null) {
        break missingId;
      }

      id = AppResources.id.tv_left_button;
      AppCompatTextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = AppResources.id.tv_right_button;
      AppCompatTextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogPositiveReviewGuidanceBinding((ConstraintLayout) rootView, ivIp, tvHow,
          tvLeftButton, tvRightButton);
    }
    // id still holds the failed lookup's value, and getResourceName renders it as package:id/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
