/*
 * Holds typed references to nine child views of a dialog layout rooted in a ConstraintLayout, one
 * of them a ViewPager2 beside an indicator row. Instances come only from the static factories: the
 * inflate overloads create the view tree and pass its root to bind, while bind can also wrap a
 * tree the caller inflated. bind checks the children in a fixed order and passes all of them to
 * the private constructor only when every one exists, so each public field is non-null for the
 * life of the binding. Otherwise it throws, naming the first absent id.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.CountDownTextView;

public final class DialogActiveUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownTextView cdTime;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvListDesc;

  @NonNull
  public final AppCompatTextView tvUpload;

  /**
   * Filled from the view whose id is vp2, so the field name and the layout id differ.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private DialogActiveUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownTextView cdTime, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout llIndicator, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvListDesc, @NonNull AppCompatTextView tvUpload,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.cdTime = cdTime;
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llIndicator = llIndicator;
    this.tvDesc = tvDesc;
    this.tvListDesc = tvListDesc;
    this.tvUpload = tvUpload;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the dialog's root view itself;
    // passing true would return parent instead and break bind's cast.
    View root = inflater.inflate(AppResources.layout.dialog_active_upload, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveUploadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed. Tracing one case: if
    // every view through ll_indicator is found but tv_desc is not, the break happens with id equal
    // to tv_desc, and tv_list_desc, tv_upload and vp2 are never searched.
    missingId: {
      id = AppResources.id.cd_time;
      // Only descendants of rootView are searched, not rootView itself; a missing id returns null.
      CountDownTextView cdTime = ViewBindings.findChildViewById(rootView, id);
      if (cdTime == null) {
        break missingId;
      }

      id = AppResources.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = AppResources.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = AppResources.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_list_desc;
      AppCompatTextView tvListDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvListDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_upload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = AppResources.id.vp2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; a rootView that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new DialogActiveUploadBinding((ConstraintLayout) rootView, cdTime, clRoot, ivBg,
          ivClose, llIndicator, tvDesc, tvListDesc, tvUpload, viewPager);
    }
    // Converts the failed numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
