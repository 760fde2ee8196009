/*
 * Binds the dialog_payment_type layout: a RelativeLayout root with a back ImageView and a
 * RecyclerView. Calling inflate creates the view tree and calls bind. bind finds both children by
 * id, then either wraps them in a binding or throws NullPointerException naming the first id it
 * could not find.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class DialogPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so bind is the single place instances are made, and both fields are known to be
   * non-null.
   */
  private DialogPaymentTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rv) {
    this.root = rootView;
    this.ivBack = ivBack;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. A null parent with
    // attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(AppResources.layout.dialog_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.id.iv_back;
      // iv_back is looked up before rv, so when both are missing the message names iv_back.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // A layout whose root is not a RelativeLayout fails this cast with ClassCastException.
      return new DialogPaymentTypeBinding((RelativeLayout) rootView, ivBack, rv);
    }
    // Only reached by a break, so id is the identifier whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
