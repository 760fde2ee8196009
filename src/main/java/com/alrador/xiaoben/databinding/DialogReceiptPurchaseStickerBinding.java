/*
 * Binds the dialog_receipt_purchase_sticker layout to typed fields: a RecyclerView, an image view
 * and two text views under a ConstraintLayout root. Callers either call inflate, which creates the
 * view tree and then binds it, or call bind on a tree they already hold; both paths share the same
 * checks. bind returns a holder only after all four lookups succeed and throws otherwise, so no
 * field is left null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class DialogReceiptPurchaseStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView titleText;

  private DialogReceiptPurchaseStickerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatTextView hintText, @NonNull AppCompatTextView titleText) {
    this.rootLayout = rootView;
    this.recyclerView = recyclerView;
    this.closeIcon = closeIcon;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogReceiptPurchaseStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the root then has no container layout params until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiptPurchaseStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to inflate. The root is inflated unattached and added with
    // addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_receipt_purchase_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiptPurchaseStickerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block acts as a single exit for failures: break skips the constructor and falls
    // through to the throw below, with id still set to the last ID tried. Checks run rv, tv_close,
    // tv_hint, tv_title, so when rv is absent no later lookup happens and rv is reported.
    missingId: {
      id = AppResources.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = AppResources.id.tv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = AppResources.id.tv_hint;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null; the root must be a
      // ConstraintLayout or the cast throws.
      return new DialogReceiptPurchaseStickerBinding((ConstraintLayout) rootView, recyclerView, closeIcon, hintText,
          titleText);
    }
    // getResourceName gives the readable name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
