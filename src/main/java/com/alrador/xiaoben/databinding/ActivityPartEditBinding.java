/*
 * Binds the views of the activity_part_edit layout into one object of typed fields, so callers
 * reach each view without repeated id lookups. Both inflate overloads parse the layout and hand
 * its root to bind. bind looks up every required id under that root, in field order. It then
 * either builds the binding through the private constructor or throws, naming the first id it did
 * not find. Because the constructor is private and bind calls it only after all lookups succeed,
 * each public field of a built binding refers to a view, and the layout root must be a
 * RelativeLayout.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.ui.widget.DraggableProgressBar;
import com.alrador.xiaoben.ui.widget.HeadView;

/**
 * Holds only the references set once in the constructor; nothing here refreshes them, so a binding
 * stays tied to the view tree it was built from.
 */
public final class ActivityPartEditBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; it is the same view that bind
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBackgroundTransparency;

  /**
   * Typed as the app's own widget class; bind casts whatever view carries
   * dpb_background_transparency to this type, so the layout must declare that class for the id.
   */
  @NonNull
  public final DraggableProgressBar dpbBackgroundTransparency;

  @NonNull
  public final FrameLayout flWidget;

  @NonNull
  public final HeadView head;

  @NonNull
  public final ImageView ivForward;

  @NonNull
  public final ImageView ivWidget;

  @NonNull
  public final ImageView ivWidgetBg;

  @NonNull
  public final LinearLayout llColorTitle;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSelectTitle;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final RadioGroup rgFunding;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final RecyclerView rvBackgroudColor;

  @NonNull
  public final AppCompatTextView tvBackgroundTransparency;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final View vBackgroundTransparency;

  /**
   * This field and the eight ViewStub fields below hold placeholders, not inflated content. A
   * ViewStub removes itself from its parent when inflated, so afterwards the field still points at
   * the detached stub, and the inflated view must be taken from the value that inflate() returns.
   */
  @NonNull
  public final ViewStub vsMiddleElectronicIncenseBurningDispose;

  @NonNull
  public final ViewStub vsMiddleElectronicIncenseBurningIcon;

  @NonNull
  public final ViewStub vsMiddleFastPayment;

  @NonNull
  public final ViewStub vsMiddleQuickBookkeeping;

  @NonNull
  public final ViewStub vsMiddleRiche;

  @NonNull
  public final ViewStub vsSmallCountDownDispose;

  @NonNull
  public final ViewStub vsSmallCountDownIcon;

  @NonNull
  public final ViewStub vsSmallQuickChat;

  @NonNull
  public final ViewStub vsSmallQuickChatSetting;

  /**
   * Private, so bind is the only way to get an instance; it stores each argument in the field of
   * the same name and checks nothing itself, relying on bind having rejected every null.
   */
  private ActivityPartEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBackgroundTransparency,
      @NonNull DraggableProgressBar dpbBackgroundTransparency, @NonNull FrameLayout flWidget,
      @NonNull HeadView head, @NonNull ImageView ivForward, @NonNull ImageView ivWidget,
      @NonNull ImageView ivWidgetBg, @NonNull LinearLayout llColorTitle, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llSelectTitle, @NonNull RadioButton rbMonth, @NonNull RadioButton rbYear,
      @NonNull RadioGroup rgFunding, @NonNull RelativeLayout rlColor, @NonNull RecyclerView rvBackgroudColor,
      @NonNull AppCompatTextView tvBackgroundTransparency, @NonNull TextView tvDesc,
      @NonNull TextView tvSave, @NonNull TextView tvSelectTitle, @NonNull TextView tvSelected,
      @NonNull View vBackgroundTransparency, @NonNull ViewStub vsMiddleElectronicIncenseBurningDispose,
      @NonNull ViewStub vsMiddleElectronicIncenseBurningIcon, @NonNull ViewStub vsMiddleFastPayment,
      @NonNull ViewStub vsMiddleQuickBookkeeping, @NonNull ViewStub vsMiddleRiche,
      @NonNull ViewStub vsSmallCountDownDispose, @NonNull ViewStub vsSmallCountDownIcon,
      @NonNull ViewStub vsSmallQuickChat, @NonNull ViewStub vsSmallQuickChatSetting) {
    this.rootView = rootView;
    this.clBackgroundTransparency = clBackgroundTransparency;
    this.dpbBackgroundTransparency = dpbBackgroundTransparency;
    this.flWidget = flWidget;
    this.head = head;
    this.ivForward = ivForward;
    this.ivWidget = ivWidget;
    this.ivWidgetBg = ivWidgetBg;
    this.llColorTitle = llColorTitle;
    this.llSelect = llSelect;
    this.llSelectTitle = llSelectTitle;
    this.rbMonth = rbMonth;
    this.rbYear = rbYear;
    this.rgFunding = rgFunding;
    this.rlColor = rlColor;
    this.rvBackgroudColor = rvBackgroudColor;
    this.tvBackgroundTransparency = tvBackgroundTransparency;
    this.tvDesc = tvDesc;
    this.tvSave = tvSave;
    this.tvSelectTitle = tvSelectTitle;
    this.tvSelected = tvSelected;
    this.vBackgroundTransparency = vBackgroundTransparency;
    this.vsMiddleElectronicIncenseBurningDispose = vsMiddleElectronicIncenseBurningDispose;
    this.vsMiddleElectronicIncenseBurningIcon = vsMiddleElectronicIncenseBurningIcon;
    this.vsMiddleFastPayment = vsMiddleFastPayment;
    this.vsMiddleQuickBookkeeping = vsMiddleQuickBookkeeping;
    this.vsMiddleRiche = vsMiddleRiche;
    this.vsSmallCountDownDispose = vsSmallCountDownDispose;
    this.vsSmallCountDownIcon = vsSmallCountDownIcon;
    this.vsSmallQuickChat = vsSmallQuickChat;
    this.vsSmallQuickChatSetting = vsSmallQuickChatSetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build layout params from,
    // and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while still
    // returning the layout's own root; with true, LayoutInflater would return parent instead, and
    // bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_part_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds the layout's ids, such as one inflated elsewhere. Each
   * result is cast to the declared field type, so an id found on a view of another class throws
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ActivityPartEditBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Lookups stop at the first failure, so if both fl_widget and head were absent, only fl_widget
    // would be named and head would never be searched for.
    missingId: {
      id = R.id.cl_background_transparency;
      ConstraintLayout clBackgroundTransparency = ViewBindings.findChildViewById(rootView, id);
      if (clBackgroundTransparency == null) {
        break missingId;
      }

      id = R.id.dpb_background_transparency;
      DraggableProgressBar dpbBackgroundTransparency = ViewBindings.findChildViewById(rootView, id);
      if (dpbBackgroundTransparency == null) {
        break missingId;
      }

      id = R.id.fl_widget;
      FrameLayout flWidget = ViewBindings.findChildViewById(rootView, id);
      if (flWidget == null) {
        break missingId;
      }

      id = R.id.head;
      HeadView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_widget;
      ImageView ivWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivWidget == null) {
        break missingId;
      }

      id = R.id.iv_widget_bg;
      ImageView ivWidgetBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetBg == null) {
        break missingId;
      }

      id = R.id.ll_color_title;
      LinearLayout llColorTitle = ViewBindings.findChildViewById(rootView, id);
      if (llColorTitle == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_select_title;
      LinearLayout llSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSelectTitle == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_year;
      RadioButton rbYear = ViewBindings.findChildViewById(rootView, id);
      if (rbYear == null) {
        break missingId;
      }

      id = R.id.rg_funding;
      RadioGroup rgFunding = ViewBindings.findChildViewById(rootView, id);
      if (rgFunding == null) {
        break missingId;
      }

      id = R.id.rl_color;
      RelativeLayout rlColor = ViewBindings.findChildViewById(rootView, id);
      if (rlColor == null) {
        break missingId;
      }

      id = R.id.rv_backgroud_color;
      RecyclerView rvBackgroudColor = ViewBindings.findChildViewById(rootView, id);
      if (rvBackgroudColor == null) {
        break missingId;
      }

      id = R.id.tv_background_transparency;
      AppCompatTextView tvBackgroundTransparency = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundTransparency == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      id = R.id.v_background_transparency;
      View vBackgroundTransparency = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundTransparency == null) {
        break missingId;
      }

      // These stub lookups succeed only while the stubs are still in the tree; binding a root
      // after one of them has been inflated fails here unless the inflated view took over the
      // stub's id.
      id = R.id.vs_middle_electronic_incense_burning_dispose;
      ViewStub vsMiddleElectronicIncenseBurningDispose = ViewBindings.findChildViewById(rootView, id);
      if (vsMiddleElectronicIncenseBurningDispose == null) {
        break missingId;
      }

      id = R.id.vs_middle_electronic_incense_burning_icon;
      ViewStub vsMiddleElectronicIncenseBurningIcon = ViewBindings.findChildViewById(rootView, id);
      if (vsMiddleElectronicIncenseBurningIcon == null) {
        break missingId;
      }

      id = R.id.vs_middle_fast_payment;
      ViewStub vsMiddleFastPayment = ViewBindings.findChildViewById(rootView, id);
      if (vsMiddleFastPayment == null) {
        break missingId;
      }

      id = R.id.vs_middle_quick_bookkeeping;
      ViewStub vsMiddleQuickBookkeeping = ViewBindings.findChildViewById(rootView, id);
      if (vsMiddleQuickBookkeeping == null) {
        break missingId;
      }

      id = R.id.vs_middle_riche;
      ViewStub vsMiddleRiche = ViewBindings.findChildViewById(rootView, id);
      if (vsMiddleRiche == null) {
        break missingId;
      }

      id = R.id.vs_small_count_down_dispose;
      ViewStub vsSmallCountDownDispose = ViewBindings.findChildViewById(rootView, id);
      if (vsSmallCountDownDispose == null) {
        break missingId;
      }

      id = R.id.vs_small_count_down_icon;
      ViewStub vsSmallCountDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (vsSmallCountDownIcon == null) {
        break missingId;
      }

      id = R.id.vs_small_quick_chat;
      ViewStub vsSmallQuickChat = ViewBindings.findChildViewById(rootView, id);
      if (vsSmallQuickChat == null) {
        break missingId;
      }

      id = R.id.vs_small_quick_chat_setting;
      ViewStub vsSmallQuickChatSetting = ViewBindings.findChildViewById(rootView, id);
      if (vsSmallQuickChatSetting == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view; the cast then requires the root itself
      // to be a RelativeLayout, or ClassCastException is thrown.
      return new ActivityPartEditBinding((RelativeLayout) rootView, clBackgroundTransparency,
          dpbBackgroundTransparency, flWidget, head, ivForward, ivWidget, ivWidgetBg,
          llColorTitle, llSelect, llSelectTitle, rbMonth, rbYear, rgFunding, rlColor,
          rvBackgroudColor, tvBackgroundTransparency, tvDesc, tvSave, tvSelectTitle, tvSelected,
          vBackgroundTransparency, vsMiddleElectronicIncenseBurningDispose,
          vsMiddleElectronicIncenseBurningIcon, vsMiddleFastPayment, vsMiddleQuickBookkeeping,
          vsMiddleRiche, vsSmallCountDownDispose, vsSmallCountDownIcon, vsSmallQuickChat,
          vsSmallQuickChatSetting);
    }
    // Turns the numeric id left by the break into its full resource name, of the form
    // package:id/name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any required id fails at bind time instead of leaving a null
    // field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
