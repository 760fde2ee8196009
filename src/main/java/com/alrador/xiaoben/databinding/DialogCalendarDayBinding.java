/*
 * Binds the dialog_calendar_day layout to typed final fields. The layout has a ConstraintLayout
 * root with a close icon, a RecyclerView rlDate, and title and confirm texts. Both inflate
 * overloads pass the new root to bind. bind resolves the four children in order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID.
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

public final class DialogCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Only the RecyclerView itself is bound. Its adapter and layout manager are set by whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView rlDate;

  /**
   * tvConfirm and tvTitle are AppCompatTextView here, whereas other dialogs bind the same IDs as
   * plain TextView. The type is per layout, because each binding casts to the type declared in its
   * own XML.
   */
  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogCalendarDayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rlDate, @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvTitle) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.rlDate = rlDate;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the ConstraintLayout root that bind casts. Adding it
    // to parent is a separate step that needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.dialog_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_close, rl_date, tv_confirm, tv_title. For example, if only
   * tv_confirm is missing, the first two succeed and the break reports tv_confirm.
   */
  @NonNull
  public static DialogCalendarDayBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out to report its ID.
    int id;
    missingId: {
      id = AppResources.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.rl_date;
      RecyclerView rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; another root type throws
      // ClassCastException rather than the missing-view error.
      return new DialogCalendarDayBinding((ConstraintLayout) rootView, ivClose, rlDate, tvConfirm,
          tvTitle);
    }
    // id is the ID of the lookup that returned null; the resource name resolves it into a readable
    // identifier for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
