/*
 * Binds the item_choose_book layout to typed fields: a RelativeLayout row with a CheckBox, a book
 * ImageView, name and start-day text views and a background View. Both inflate overloads funnel
 * into bind, which checks the five children by id in a fixed order and stops at the first missing
 * one. That order decides which id the NullPointerException reports when several are absent.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.R;

public final class ItemChooseBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final View viewBg;

  private ItemChooseBookBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbChoose,
      @NonNull ImageView ivBook, @NonNull AppCompatTextView tvName, @NonNull TextView tvStartDay,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.cbChoose = cbChoose;
    this.ivBook = ivBook;
    this.tvName = tvName;
    this.tvStartDay = tvStartDay;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_choose_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBookBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cb_choose;
      // The order of these lookups sets which id is reported. If cb_choose and tv_name are both
      // absent, only cb_choose appears in the message.
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The target type must match the view declared in the layout. A view of another class under
      // tv_name makes this assignment throw ClassCastException.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views, so every public field of the
      // binding is set.
      return new ItemChooseBookBinding((RelativeLayout) rootView, cbChoose, ivBook, tvName,
          tvStartDay, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
