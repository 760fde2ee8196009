/*
 * Binds the dialog_transfer_charge layout, whose root is a LinearLayout, to sixteen typed child
 * views. These are an AppEditText for the charge, three icons, four layouts, seven text views and
 * a line view. inflate creates the tree and passes its root to bind. bind looks up each id in a
 * fixed order and returns a binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find, and the private constructor just
 * stores the views it receives.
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

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.AppEditText;

public final class DialogTransferChargeBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it comes from the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to et_charge as the app's own AppEditText class, so the layout must use that class under
   * this id or the assignment in bind fails.
   */
  @NonNull
  public final AppEditText chargeEdit;

  @NonNull
  public final ImageView closeIcon;

  /**
   * The deductForm and deductTo fields come in pairs of icon, layout and text, bound to the ids
   * with the matching deduct_form and deduct_to suffixes.
   */
  @NonNull
  public final ImageView deductFormIcon;

  @NonNull
  public final ImageView deductToIcon;

  /**
   * Two content containers exist: contentLayout is bound to ll_content and relativeContent to
   * rl_content; the two fields have different types.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout deductFormLayout;

  @NonNull
  public final LinearLayout deductToLayout;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView chargeTitleText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView deductFormText;

  @NonNull
  public final TextView deductToText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  /**
   * Bound to view_line; being a plain View, only its presence is checked in bind.
   */
  @NonNull
  public final View lineView;

  /**
   * Private, so bind is the only caller. Several parameters share a type (ImageView, LinearLayout,
   * TextView), so the argument order in bind must match this list exactly or fields would point at
   * the wrong views.
   */
  private DialogTransferChargeBinding(@NonNull LinearLayout rootView,
      @NonNull AppEditText chargeEdit, @NonNull ImageView closeIcon,
      @NonNull ImageView deductFormIcon, @NonNull ImageView deductToIcon,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout deductFormLayout,
      @NonNull LinearLayout deductToLayout, @NonNull RelativeLayout relativeContent,
      @NonNull TextView cancelText, @NonNull TextView chargeTitleText,
      @NonNull TextView confirmText, @NonNull TextView deductFormText,
      @NonNull TextView deductToText, @NonNull TextView titleText, @NonNull TextView typeText,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.chargeEdit = chargeEdit;
    this.closeIcon = closeIcon;
    this.deductFormIcon = deductFormIcon;
    this.deductToIcon = deductToIcon;
    this.contentLayout = contentLayout;
    this.deductFormLayout = deductFormLayout;
    this.deductToLayout = deductToLayout;
    this.relativeContent = relativeContent;
    this.cancelText = cancelText;
    this.chargeTitleText = chargeTitleText;
    this.confirmText = confirmText;
    this.deductFormText = deductFormText;
    this.deductToText = deductToText;
    this.titleText = titleText;
    this.typeText = typeText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root to a window or view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, which bind needs;
    // when attachToParent is true, the root is then added to the parent explicitly.
    View root = inflater.inflate(R.layout.dialog_transfer_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferChargeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block to the throw, leaving id set to that lookup.
    missingId: {
      // The order below decides which id is reported. For example, with both iv_deduct_to and
      // tv_type absent, only iv_deduct_to is named and tv_type is never looked up.
      id = R.id.et_charge;
      AppEditText chargeEdit = ViewBindings.findChildViewById(rootView, id);
      if (chargeEdit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_deduct_form;
      ImageView deductFormIcon = ViewBindings.findChildViewById(rootView, id);
      if (deductFormIcon == null) {
        break missingId;
      }

      id = R.id.iv_deduct_to;
      ImageView deductToIcon = ViewBindings.findChildViewById(rootView, id);
      if (deductToIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_deduct_form;
      LinearLayout deductFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (deductFormLayout == null) {
        break missingId;
      }

      id = R.id.ll_deduct_to;
      LinearLayout deductToLayout = ViewBindings.findChildViewById(rootView, id);
      if (deductToLayout == null) {
        break missingId;
      }

      // This lookup, like iv_close, tv_confirm and tv_title, uses an id name also found in other
      // dialog layouts; the search covers only this rootView.
      id = R.id.rl_content;
      RelativeLayout relativeContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_charge_title;
      TextView chargeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (chargeTitleText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_deduct_form;
      TextView deductFormText = ViewBindings.findChildViewById(rootView, id);
      if (deductFormText == null) {
        break missingId;
      }

      id = R.id.tv_deduct_to;
      TextView deductToText = ViewBindings.findChildViewById(rootView, id);
      if (deductToText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // All children are non-null here; the cast throws ClassCastException if the layout root is
      // not a LinearLayout.
      return new DialogTransferChargeBinding((LinearLayout) rootView, chargeEdit, closeIcon,
          deductFormIcon, deductToIcon, contentLayout, deductFormLayout, deductToLayout,
          relativeContent, cancelText, chargeTitleText, confirmText, deductFormText, deductToText,
          titleText, typeText, lineView);
    }
    // Reached only through a break; the resource name in package:type/entry form makes the message
    // point to the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
