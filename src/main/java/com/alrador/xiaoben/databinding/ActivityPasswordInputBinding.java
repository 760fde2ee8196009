/*
 * Gives typed access to the password input screen's views, built from the activity_password_input
 * layout. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which resolves all sixteen required
 * children and hands them, with the root, to the private constructor. The object holds only final
 * references, so each field is fixed for the binding's lifetime, and getRoot returns the same
 * RelativeLayout that bind received.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.HeadView;
import com.alrador.xiaoben.ui.widget.PasswordEditText;

public final class ActivityPasswordInputBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind fills it by casting the view
   * it was given, so it is that exact object.
   */
  @NonNull
  private final RelativeLayout a;

  @NonNull
  public final HeadView head;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageFilterView ivUser;

  @NonNull
  public final PasswordEditText petPwd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHint;

  /**
   * The ten tvNum fields, from tvNumEight to tvNumZero, map one to one onto the tv_num_* ids. They
   * are declared in alphabetical rather than numeric order, and the constructor and bind use the
   * same order.
   */
  @NonNull
  public final TextView tvNumEight;

  @NonNull
  public final TextView tvNumFive;

  @NonNull
  public final TextView tvNumFour;

  @NonNull
  public final TextView tvNumNine;

  @NonNull
  public final TextView tvNumOne;

  @NonNull
  public final TextView tvNumSeven;

  @NonNull
  public final TextView tvNumSix;

  @NonNull
  public final TextView tvNumThree;

  @NonNull
  public final TextView tvNumTwo;

  @NonNull
  public final TextView tvNumZero;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found and is non-null.
   */
  private ActivityPasswordInputBinding(@NonNull RelativeLayout rootView, @NonNull HeadView head,
      @NonNull ImageView ivDelete, @NonNull ImageFilterView ivUser,
      @NonNull PasswordEditText petPwd, @NonNull TextView tvCancel, @NonNull TextView tvHint,
      @NonNull TextView tvNumEight, @NonNull TextView tvNumFive, @NonNull TextView tvNumFour,
      @NonNull TextView tvNumNine, @NonNull TextView tvNumOne, @NonNull TextView tvNumSeven,
      @NonNull TextView tvNumSix, @NonNull TextView tvNumThree, @NonNull TextView tvNumTwo,
      @NonNull TextView tvNumZero) {
    this.a = rootView;
    this.head = head;
    this.ivDelete = ivDelete;
    this.ivUser = ivUser;
    this.petPwd = petPwd;
    this.tvCancel = tvCancel;
    this.tvHint = tvHint;
    this.tvNumEight = tvNumEight;
    this.tvNumFive = tvNumFive;
    this.tvNumFour = tvNumFour;
    this.tvNumNine = tvNumNine;
    this.tvNumOne = tvNumOne;
    this.tvNumSeven = tvNumSeven;
    this.tvNumSix = tvNumSix;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
    this.tvNumZero = tvNumZero;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.a;
  }

  @NonNull
  public static ActivityPasswordInputBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break out of the labeled block still
    // knows which view was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both iv_user and tv_hint are
    // missing, the break at iv_user happens first and only that id is reported.
    missingId: {
      id = AppResources.id.head;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view
      // carries the id. Its generic return lets the result go straight into a HeadView variable
      // without a cast; a view of another class fails here with ClassCastException.
      HeadView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = AppResources.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = AppResources.id.iv_user;
      ImageFilterView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = AppResources.id.pet_pwd;
      PasswordEditText petPwd = ViewBindings.findChildViewById(rootView, id);
      if (petPwd == null) {
        break missingId;
      }

      id = AppResources.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = AppResources.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_eight;
      TextView tvNumEight = ViewBindings.findChildViewById(rootView, id);
      if (tvNumEight == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_five;
      TextView tvNumFive = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFive == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_four;
      TextView tvNumFour = ViewBindings.findChildViewById(rootView, id);
      if (tvNumFour == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_nine;
      TextView tvNumNine = ViewBindings.findChildViewById(rootView, id);
      if (tvNumNine == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_one;
      TextView tvNumOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOne == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_seven;
      TextView tvNumSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSeven == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_six;
      TextView tvNumSix = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSix == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_three;
      TextView tvNumThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNumThree == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_two;
      TextView tvNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTwo == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_zero;
      TextView tvNumZero = ViewBindings.findChildViewById(rootView, id);
      if (tvNumZero == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the bound root itself
      // to be a RelativeLayout; any other view type throws ClassCastException here.
      return new ActivityPasswordInputBinding((RelativeLayout) rootView, head, ivDelete, ivUser,
          petPwd, tvCancel, tvHint, tvNumEight, tvNumFive, tvNumFour, tvNumNine, tvNumOne,
          tvNumSeven, tvNumSix, tvNumThree, tvNumTwo, tvNumZero);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, such as one ending in id/iv_user, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child ends binding with an exception instead of leaving a null field, which is
    // what lets every public field be declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's XML
    // layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the layout's own root rather than
    // parent. Attaching is done separately below, so bind still receives that root.
    View root = inflater.inflate(AppResources.layout.activity_password_input, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
