/*
 * Binds the fragment_statistic layout, rooted in a RelativeLayout, to typed references for twelve
 * required child views, among them a custom DateToTitleView. inflate parses the layout and passes
 * its root to bind, and bind can also be called on a root inflated elsewhere. bind resolves every
 * child by id in a fixed order and only then builds the binding through the private constructor,
 * so no field is null. If a child is missing, it throws a NullPointerException naming the first
 * missing id.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.DateToTitleView;

public final class FragmentStatisticBinding implements ViewBinding {
  /**
   * Stored after bind casts the given view to RelativeLayout; getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DateToTitleView dateTitleView;

  @NonNull
  public final FrameLayout flBook;

  @NonNull
  public final ImageView ivDateLeft;

  @NonNull
  public final ImageView ivDateRight;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * A nested RelativeLayout found under the lr_tool_bar id; it is a descendant of the root and a
   * different view, even though both have the same type.
   */
  @NonNull
  public final RelativeLayout lrToolBar;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RecyclerView rlvStatistic;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after a null check on each argument.
   */
  private FragmentStatisticBinding(@NonNull RelativeLayout rootView,
      @NonNull DateToTitleView dateTitleView, @NonNull FrameLayout flBook,
      @NonNull ImageView ivDateLeft, @NonNull ImageView ivDateRight, @NonNull LinearLayout llEmpty,
      @NonNull RelativeLayout lrToolBar, @NonNull RelativeLayout rlDate,
      @NonNull RecyclerView rlvStatistic, @NonNull TextView tvBook, @NonNull TextView tvContent,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dateTitleView = dateTitleView;
    this.flBook = flBook;
    this.ivDateLeft = ivDateLeft;
    this.ivDateRight = ivDateRight;
    this.llEmpty = llEmpty;
    this.lrToolBar = lrToolBar;
    this.rlDate = rlDate;
    this.rlvStatistic = rlvStatistic;
    this.tvBook = tvBook;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so no parent layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is attached with an
   * explicit addView after inflation.
   */
  @NonNull
  public static FragmentStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value equal to the layout root, which is what bind must
    // receive.
    View root = inflater.inflate(AppResources.layout.fragment_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always tracks the latest lookup, so the code after the block knows which view was missing.
   */
  @NonNull
  public static FragmentStatisticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if every view up to rlv_statistic is present but tv_book is not, the ninth check
      // breaks with id equal to tv_book, and tv_content, tv_date and tv_title are not looked up.
      id = AppResources.id.date_title_view;
      DateToTitleView dateTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleView == null) {
        break missingId;
      }

      id = AppResources.id.fl_book;
      FrameLayout flBook = ViewBindings.findChildViewById(rootView, id);
      if (flBook == null) {
        break missingId;
      }

      id = AppResources.id.iv_date_left;
      ImageView ivDateLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDateLeft == null) {
        break missingId;
      }

      id = AppResources.id.iv_date_right;
      ImageView ivDateRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDateRight == null) {
        break missingId;
      }

      id = AppResources.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = AppResources.id.lr_tool_bar;
      RelativeLayout lrToolBar = ViewBindings.findChildViewById(rootView, id);
      if (lrToolBar == null) {
        break missingId;
      }

      id = AppResources.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      id = AppResources.id.rlv_statistic;
      RecyclerView rlvStatistic = ViewBindings.findChildViewById(rootView, id);
      if (rlvStatistic == null) {
        break missingId;
      }

      id = AppResources.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = AppResources.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new FragmentStatisticBinding((RelativeLayout) rootView, dateTitleView, flBook,
          ivDateLeft, ivDateRight, llEmpty, lrToolBar, rlDate, rlvStatistic, tvBook, tvContent,
          tvDate, tvTitle);
    }
    // getResourceName gives the readable name used in the message, and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
