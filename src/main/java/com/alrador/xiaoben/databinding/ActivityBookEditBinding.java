/*
 * Collects typed references to all twenty views of the activity_book_edit layout: a name field, an
 * included title bar, four LinearLayouts, one RelativeLayout, eleven text views and two plain
 * Views. inflate builds the tree and calls bind, which checks the IDs one after another. bind
 * calls the private constructor only once every ID resolved; the first missing ID ends the search
 * with an exception naming it. Field types must match the widget types in the layout, since each
 * lookup result is cast to the type of the variable it is assigned to.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.AppEditText;

public final class ActivityBookEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppEditText etBookName;

  /**
   * Taken from the view with ID include; the constructor parameter keeps that name.
   */
  @NonNull
  public final LayoutCommonTitleBinding titleBar;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llBillCount;

  @NonNull
  public final LinearLayout llExpend;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final RelativeLayout rlOverview;

  /**
   * Declared as AppCompatTextView, unlike the plain TextView fields. The matching layout element
   * must be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBillCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final AppCompatTextView tvExpend;

  @NonNull
  public final AppCompatTextView tvIncome;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvOverviewTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStartDay;

  /**
   * Typed as plain View, so bind only checks that view_center exists. Callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLine;

  /**
   * There are twenty-one positional parameters, and many share the TextView or AppCompatTextView
   * type. Reordering them here without updating the call in bind would still compile but would
   * store views in the wrong fields.
   */
  private ActivityBookEditBinding(@NonNull RelativeLayout rootView,
      @NonNull AppEditText etBookName, @NonNull LayoutCommonTitleBinding include,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llBillCount,
      @NonNull LinearLayout llExpend, @NonNull LinearLayout llIncome,
      @NonNull RelativeLayout rlOverview, @NonNull AppCompatTextView tvBalance,
      @NonNull AppCompatTextView tvBillCount, @NonNull TextView tvCount,
      @NonNull TextView tvDayTitle, @NonNull TextView tvDelete, @NonNull AppCompatTextView tvExpend,
      @NonNull AppCompatTextView tvIncome, @NonNull TextView tvNameTitle,
      @NonNull TextView tvOverviewTitle, @NonNull TextView tvSave, @NonNull TextView tvStartDay,
      @NonNull View viewCenter, @NonNull View viewLine) {
    this.root = rootView;
    this.etBookName = etBookName;
    this.titleBar = include;
    this.llBalance = llBalance;
    this.llBillCount = llBillCount;
    this.llExpend = llExpend;
    this.llIncome = llIncome;
    this.rlOverview = rlOverview;
    this.tvBalance = tvBalance;
    this.tvBillCount = tvBillCount;
    this.tvCount = tvCount;
    this.tvDayTitle = tvDayTitle;
    this.tvDelete = tvDelete;
    this.tvExpend = tvExpend;
    this.tvIncome = tvIncome;
    this.tvNameTitle = tvNameTitle;
    this.tvOverviewTitle = tvOverviewTitle;
    this.tvSave = tvSave;
    this.tvStartDay = tvStartDay;
    this.viewCenter = viewCenter;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBookEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToRoot false gives the root layout params for that
    // parent while returning the root itself. When attachToParent is true, the parent must not be
    // null, as addView is called on it.
    View root = inflater.inflate(R.layout.activity_book_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups follow field order and stop at the first null. If tv_save and view_line are both
    // missing, id is R.id.tv_save when the block is left, so only tv_save appears in the message.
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
      // Built before the remaining lookups, so this nested binding is created even when a later
      // view turns out to be missing and bind throws.
      LayoutCommonTitleBinding binding_titleBar = LayoutCommonTitleBinding.bind(include);

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_bill_count;
      LinearLayout llBillCount = ViewBindings.findChildViewById(rootView, id);
      if (llBillCount == null) {
        break missingId;
      }

      id = R.id.ll_expend;
      LinearLayout llExpend = ViewBindings.findChildViewById(rootView, id);
      if (llExpend == null) {
        break missingId;
      }

      id = R.id.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = R.id.rl_overview;
      RelativeLayout rlOverview = ViewBindings.findChildViewById(rootView, id);
      if (rlOverview == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      // The same cast rule as for the field applies here. A layout element that is not an
      // AppCompatTextView fails with ClassCastException, not with the missing-view exception.
      AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_bill_count;
      AppCompatTextView tvBillCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCount == null) {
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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      AppCompatTextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_income;
      AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_overview_title;
      TextView tvOverviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_start_day;
      TextView tvStartDay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDay == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed. A root that is not a RelativeLayout
      // therefore fails with ClassCastException rather than the missing-view exception.
      return new ActivityBookEditBinding((RelativeLayout) rootView, etBookName, binding_titleBar,
          llBalance, llBillCount, llExpend, llIncome, rlOverview, tvBalance, tvBillCount, tvCount,
          tvDayTitle, tvDelete, tvExpend, tvIncome, tvNameTitle, tvOverviewTitle, tvSave,
          tvStartDay, viewCenter, viewLine);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
