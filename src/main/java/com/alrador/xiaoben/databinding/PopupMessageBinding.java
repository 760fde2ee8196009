/*
 * Wraps the message popup layout, exposing its top LinearLayout, four text views (copy, delete,
 * report, turn text) and three plain View children under a RelativeLayout root. Creation runs
 * through inflate into bind, or through bind alone on a root inflated elsewhere. bind looks up all
 * eight children in a fixed order and refuses to build a partial binding, so code using the popup
 * can rely on every field being present.
 */
package com.alrador.xiaoben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrador.xiaoben.AppResources;

public final class PopupMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView turnText;

  /**
   * first, second and third are typed only as View, so callers get no widget-specific methods from
   * them; third is found under the view_three ID.
   */
  @NonNull
  public final View first;

  @NonNull
  public final View second;

  @NonNull
  public final View third;

  private PopupMessageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTop,
      @NonNull TextView tvCopy, @NonNull TextView tvDelete, @NonNull TextView tvReport,
      @NonNull TextView tvTurnText, @NonNull View viewFirst, @NonNull View viewSecond,
      @NonNull View viewThree) {
    this.rootView = rootView;
    this.topLayout = llTop;
    this.copy = tvCopy;
    this.delete = tvDelete;
    this.report = tvReport;
    this.turnText = tvTurnText;
    this.first = viewFirst;
    this.second = viewSecond;
    this.third = viewThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for addView below, which throws
    // if attachToParent is true but parent is null.
    View root = inflater.inflate(AppResources.layout.popup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so a break leaves it naming the view that was not
    // found. If view_second is missing, the lookups for ll_top through view_first succeed, the
    // break fires with id set to view_second, view_three is never searched, and the message names
    // view_second.
    int id;
    missingId: {
      id = AppResources.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = AppResources.id.tv_copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = AppResources.id.tv_delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = AppResources.id.tv_report;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = AppResources.id.tv_turn_text;
      TextView turnText = ViewBindings.findChildViewById(rootView, id);
      if (turnText == null) {
        break missingId;
      }

      id = AppResources.id.view_first;
      View first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = AppResources.id.view_second;
      View second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = AppResources.id.view_three;
      View three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      // Built only after all eight lookups pass; the cast requires the root to be a
      // RelativeLayout.
      return new PopupMessageBinding((RelativeLayout) rootView, llTop, copy, delete, report,
          turnText, first, second, three);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
