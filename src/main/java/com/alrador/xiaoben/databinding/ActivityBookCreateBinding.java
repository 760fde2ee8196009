/*
 * Binds the views of the activity_book_create layout: a name field, an included title bar, a
 * RecyclerView and six text views. inflate builds the view tree and calls bind, which finds every
 * view by ID and turns the included title bar into a LayoutCommonTitleBinding. The binding is
 * built only when all nine lookups succeed. The private constructor stores the found views, so the
 * fields are never null once a binding exists.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.AppEditText;

public final class ActivityBookCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppEditText etBookName;

  /**
   * Filled from ID include, and recyclerView below from ID rv. The constructor parameters keep
   * those ID names while the fields use different ones.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Parameters are positional, so their order must match the single call at the end of bind.
   * Several share the TextView type, so a swap would still compile.
   */
  private ActivityBookCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppEditText etBookName, @NonNull LayoutCommonTitleBinding include,
      @NonNull RecyclerView rv, @NonNull TextView tvAdd, @NonNull TextView tvCount,
      @NonNull TextView tvDayTitle, @NonNull TextView tvNameTitle, @NonNull TextView tvStartDay,
      @NonNull TextView tvTypeTitle) {
    this.root = rootView;
    this.etBookName = etBookName;
    this.titleBar = include;
    this.recyclerView = rv;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvDayTitle = tvDayTitle;
    this.tvNameTitle = tvNameTitle;
    this.tvStartDay = tvStartDay;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBookCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is a separate step, so the value handed
    // to bind is always the inflated root.
    View root = inflater.inflate(R.layout.activity_book_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // On a failed lookup, control jumps past the return to the throw, with id set to that view's
    // ID. If et_book_name is missing, nothing else is looked up and the message names
    // et_book_name.
    missingId: {
      id = R.id.et_book_name;
      AppEditText etBookName = ViewBindings.findChildViewById(rootView, id);
      if (etBookName == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(include);

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_day_title;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout, matching the field and getRoot
      // types.
      return new ActivityBookCreateBinding((RelativeLayout) rootView, etBookName, binding_titleBar,
          recyclerView, tvAdd, tvCount, tvDayTitle, tvNameTitle, tvStartDay, tvTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
