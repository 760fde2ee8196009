/*
 * Binds the dialog_riches_detail_menu layout, a LinearLayout holding three text views looked up by
 * ID, to a holder with one final field per view. Both inflate overloads produce the view tree and
 * pass it to bind, which can also be called directly on an existing tree. bind either returns a
 * fully filled holder or throws, naming the first missing view.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;

public final class DialogRichesDetailMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView stopText;

  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private DialogRichesDetailMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteText,
      @NonNull TextView editText, @NonNull TextView stopText) {
    this.rootLayout = rootView;
    this.deleteText = deleteText;
    this.editText = editText;
    this.stopText = stopText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogRichesDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRichesDetailMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached even when a parent is given; the parent then only shapes the layout
    // params. attachToParent true adds the root afterwards and needs parent to be non-null.
    View root = inflater.inflate(AppResources.layout.dialog_riches_detail_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRichesDetailMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run tv_delete, tv_edit, tv_stop, and id is assigned before each one, so a break
    // leaves it naming the view that failed. With tv_edit missing, tv_stop is never looked up.
    missingId: {
      id = AppResources.id.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = AppResources.id.tv_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = AppResources.id.tv_stop;
      TextView stopText = ViewBindings.findChildViewById(rootView, id);
      if (stopText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout.
      return new DialogRichesDetailMenuBinding((LinearLayout) rootView, deleteText, editText, stopText);
    }
    // Converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
