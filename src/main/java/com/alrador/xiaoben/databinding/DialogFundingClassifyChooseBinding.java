/*
 * Binds the funding classify choice dialog layout. A RelativeLayout root holds a close image, a
 * title RelativeLayout, a ClassifyRecyclerView list, and confirm and title texts. inflate builds
 * the tree and passes its root to bind. bind resolves five children by id, stopping at the first
 * one that is absent and throwing with its name. On success, bind passes all of them to the
 * private constructor.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.recyclerview.ClassifyRecyclerView;

public final class DialogFundingClassifyChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Found under the rv id; bind casts it to ClassifyRecyclerView, so the layout must use that
   * class for this id and not a plain RecyclerView.
   */
  @NonNull
  public final ClassifyRecyclerView classifyList;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private DialogFundingClassifyChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RelativeLayout rlTitle,
      @NonNull ClassifyRecyclerView rv, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeImage = ivClose;
    this.titleLayout = rlTitle;
    this.classifyList = rv;
    this.confirmText = tvConfirm;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFundingClassifyChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFundingClassifyChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only informs layout params; the addView below handles
    // attaching, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.dialog_funding_classify_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFundingClassifyChooseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the block with its id.
    int id;
    missingId: {
      // id is written before every lookup so that, after a null result breaks the block, it still
      // holds the id that was not found.
      id = AppResources.id.iv_close;
      AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = AppResources.id.rl_title;
      RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = AppResources.id.rv;
      // A view with the rv id that is not a ClassifyRecyclerView fails here with
      // ClassCastException, before the null check.
      ClassifyRecyclerView classifyList = (ClassifyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (classifyList == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new DialogFundingClassifyChooseBinding((RelativeLayout) rootView, closeImage,
          titleLayout, classifyList, confirmText, titleText);
    }
    // The throw runs only after a break, so it reports the first missing id in lookup order, for
    // example tv_confirm when that is the only absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
