/*
 * Inflates or binds the multiple-choose book item layout, exposing a check box, a book image, the
 * name text and a background view. bind resolves cb_choose, iv_book, tv_name and view_bg in that
 * order beneath the root and returns a holder only when all four exist; both inflate overloads end
 * there.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.AppResources;

public final class ItemMultipleChooseBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewBg;

  /**
   * Private so that bind is the only caller and each field arrives non-null.
   */
  private ItemMultipleChooseBookBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbChoose, @NonNull ImageView ivBook, @NonNull AppCompatTextView tvName,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.ivBook = ivBook;
    this.tvName = tvName;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleChooseBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater only for layout parameters; the view joins parent through
   * addView when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ItemMultipleChooseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_multiple_choose_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleChooseBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, keeping its id.
    int id;
    missingId: {
      id = AppResources.id.cb_choose;
      CheckBox cbChoose = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = AppResources.id.iv_book;
      ImageView ivBook = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.id.view_bg;
      // viewBg is taken as a plain View, so a widget of any type with this id passes; only an
      // absent one stops the bind.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast comes last, after the four lookups, so a root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      return new ItemMultipleChooseBookBinding((RelativeLayout) rootView, cbChoose, ivBook, tvName,
          viewBg);
    }
    // Names the first absent child; if cb_choose is missing, none of the later ids is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
