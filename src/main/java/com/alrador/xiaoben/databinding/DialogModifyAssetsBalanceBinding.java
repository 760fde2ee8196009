/*
 * Binds the views of the dialog_modify_assets_balance layout to typed fields. inflate builds the
 * view tree and hands it to bind. bind looks up each required child by id and either returns a
 * binding holding all five or throws, naming the first one that is absent. Callers then use the
 * public fields directly, and use getRoot to place the tree in a dialog or parent.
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

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.keyboard.NumberKeyboard;

public final class DialogModifyAssetsBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final NumberKeyboard keyboard;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance. Each field is assigned once here and
   * never reassigned, so a binding always points at views from the single tree it was bound from.
   */
  private DialogModifyAssetsBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberKeyboard keyboard, @NonNull RelativeLayout rlContent, @NonNull TextView tvBalance,
      @NonNull TextView tvSymbol, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.keyboard = keyboard;
    this.rlContent = rlContent;
    this.tvBalance = tvBalance;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from its argument, narrowed from the View
    // type that ViewBinding declares.
    return root;
  }

  @NonNull
  public static DialogModifyAssetsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater makes no LayoutParams for the root's own layout
    // attributes; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyAssetsBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams are generated for it, but attachment is left to the
    // next step. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(AppResources.layout.dialog_modify_assets_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyAssetsBalanceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.id.keyboard;
      // findChildViewById searches the descendants of rootView. The order of these lookups decides
      // which id is reported when several are missing: with both keyboard and tv_title absent, the
      // error names keyboard.
      NumberKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = AppResources.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = AppResources.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // all children were found.
      return new DialogModifyAssetsBalanceBinding((RelativeLayout) rootView, keyboard, rlContent,
          tvBalance, tvSymbol, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/tv_balance".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
