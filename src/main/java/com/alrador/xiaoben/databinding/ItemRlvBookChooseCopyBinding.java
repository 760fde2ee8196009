/*
 * Binds a book-choice list item: a RelativeLayout root with the image ivBook, the texts tvName and
 * tvStartDay, and the plain view viewSelected. inflate creates the tree and passes it to bind.
 * bind looks up ivBook, tvName, tvStartDay and viewSelected by id in that order and throws a
 * NullPointerException naming the first missing one. The rlContent field is not found by id; it is
 * the root itself, so getRoot and rlContent return the same view.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.R;

public final class ItemRlvBookChooseCopyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBook;

  /**
   * Same object as rootView, assigned in bind by casting the root.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final View viewSelected;

  private ItemRlvBookChooseCopyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBook, @NonNull RelativeLayout rlContent,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvStartDay,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.rlContent = rlContent;
    this.tvName = tvName;
    this.tvStartDay = tvStartDay;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvBookChooseCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvBookChooseCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rlv_book_choose_copy, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvBookChooseCopyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a child search; a root of any other type throws
      // ClassCastException here, before tvName, tvStartDay and viewSelected are checked.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = R.id.view_selected;
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // The root is cast again and passed twice, as rootView and as rlContent.
      return new ItemRlvBookChooseCopyBinding((RelativeLayout) rootView, ivBook, rlContent, tvName,
          tvStartDay, viewSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
