/*
 * Binds the large calendar part layout: a RelativeLayout root with a background image, a content
 * container, a book area with its label and a RecyclerView. inflate builds the tree and passes it
 * to bind. bind looks up all five children by id in a fixed order, stopping at the first one that
 * is missing. Unlike the default part layouts, no field here aliases the root; the root is cast
 * only when the binding is built.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class LayoutPartLargeCalendarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout content;

  /**
   * Typed as LinearLayout to match what bind finds under the rl_book id.
   */
  @NonNull
  public final LinearLayout bookLayout;

  @NonNull
  public final RecyclerView calendarView;

  @NonNull
  public final TextView bookLabel;

  private LayoutPartLargeCalendarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull LinearLayout llContent, @NonNull LinearLayout rlBook,
      @NonNull RecyclerView rv, @NonNull TextView tvBook) {
    this.root = rootView;
    this.background = ivBg;
    this.content = llContent;
    this.bookLayout = rlBook;
    this.calendarView = rv;
    this.bookLabel = tvBook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPartLargeCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartLargeCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given, the root takes parent-suited layout params while staying unattached until
    // the check below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.layout_part_large_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartLargeCalendarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order background, content, book, list, label, so the first missing one
      // in that order is the one reported.
      id = AppResources.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = AppResources.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = AppResources.id.rl_book;
      // The declared type follows the layout's view, not the id's prefix; if the view under
      // rl_book is of some other type, assigning it here throws a ClassCastException.
      LinearLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = AppResources.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = AppResources.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      // The root is cast only here, so a non-RelativeLayout root fails with a ClassCastException
      // after all five children have been found.
      return new LayoutPartLargeCalendarViewBinding((RelativeLayout) rootView, ivBg, llContent,
          rlBook, rv, tvBook);
    }
    // Uses the id of whichever lookup failed; for example, if only the list is missing, the
    // message names the rv entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
