/*
 * Holds typed references to the views of the activity_external_app_lock_setting layout, so an
 * activity can reach each widget through a final field instead of searching the view tree itself.
 * The two inflate overloads build the view tree from the layout resource and pass its root to
 * bind. bind resolves the child ids one by one and calls the private constructor only after every
 * lookup has succeeded. The root view must be a LinearLayout; it is kept privately for getRoot and
 * is also published as clRoot. Because bind is the only caller of the constructor, an instance
 * never has a null field.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.R;

public final class ActivityExternalAppLockSettingBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind fills it with the same object that
   * clRoot receives, so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CheckBox fields are looked up with that type, so the matching layout entries must be CheckBox
   * instances or subclasses of it.
   */
  @NonNull
  public final CheckBox cbBgRunning;

  @NonNull
  public final CheckBox cbChopHand;

  @NonNull
  public final CheckBox cbDate;

  /**
   * Typed as TextView even though its prefix matches the CheckBox fields. The declared type here
   * decides which class bind expects for cb_date_title, so changing that widget's class in the
   * layout needs a matching change here.
   */
  @NonNull
  public final TextView cbDateTitle;

  @NonNull
  public final CheckBox cbMoney;

  /**
   * Like cbDateTitle, this is a TextView, and bind assigns the cb_money_title lookup to that type.
   */
  @NonNull
  public final TextView cbMoneyTitle;

  /**
   * Not filled by a child lookup: bind casts the root itself into this field, so it is the same
   * object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ImageView ivAppLock;

  @NonNull
  public final ImageView ivAutoStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgFullRunning;

  @NonNull
  public final ImageView ivIgnore;

  /**
   * Declared as plain View, so bind accepts any widget class under line_auto_start. The same holds
   * for the other line and v fields.
   */
  @NonNull
  public final View lineAutoStart;

  @NonNull
  public final View lineBgFullRunning;

  @NonNull
  public final View lineIgnore;

  @NonNull
  public final View linePowerSaving;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llKeepAlive;

  /**
   * A ConstraintLayout despite sharing the ll prefix with the LinearLayout fields. This
   * declaration sets the type that the ll_keep_alive_title lookup must satisfy.
   */
  @NonNull
  public final ConstraintLayout llKeepAliveTitle;

  /**
   * Also a ConstraintLayout, with the same type rule as llKeepAliveTitle.
   */
  @NonNull
  public final ConstraintLayout llSettingTitle;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final RelativeLayout rlAppLock;

  @NonNull
  public final RelativeLayout rlAutoStart;

  @NonNull
  public final RelativeLayout rlBgFullRunning;

  @NonNull
  public final RelativeLayout rlBgRunning;

  @NonNull
  public final RelativeLayout rlEndDate;

  @NonNull
  public final RelativeLayout rlHeadAc;

  @NonNull
  public final RelativeLayout rlIgnore;

  @NonNull
  public final RelativeLayout rlMoneySettingDay;

  @NonNull
  public final RelativeLayout rlMoneySettingMonth;

  @NonNull
  public final RelativeLayout rlMonitoring;

  @NonNull
  public final RelativeLayout rlMonitoringDate;

  @NonNull
  public final RelativeLayout rlStartDate;

  @NonNull
  public final RelativeLayout rlStatus;

  /**
   * Filled from the id rv, not from an id that matches this field's name, so a search for a
   * recycler_view id will not find it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAppLock;

  @NonNull
  public final TextView tvAppLockPath;

  @NonNull
  public final TextView tvAutoStart;

  @NonNull
  public final TextView tvAutoStartPath;

  @NonNull
  public final TextView tvBgFullRunning;

  @NonNull
  public final TextView tvBgFullRunningPath;

  @NonNull
  public final TextView tvBgRunning;

  @NonNull
  public final TextView tvBgRunningPath;

  @NonNull
  public final TextView tvChopHandTitle;

  @NonNull
  public final TextView tvCourseAc;

  @NonNull
  public final TextView tvDateDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvIgnorePath;

  @NonNull
  public final TextView tvMoneyDay;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView tvMoneyMonth;

  @NonNull
  public final TextView tvOpenPermissionHint;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vBgRunning;

  @NonNull
  public final View vCbDate;

  @NonNull
  public final View vCbMoney;

  @NonNull
  public final View vChopHand;

  @NonNull
  public final View vEndTime;

  @NonNull
  public final View vKeepAlive;

  @NonNull
  public final View vMoneyDay;

  @NonNull
  public final View vMoneyMonth;

  @NonNull
  public final View vSetting;

  /**
   * The last field that bind looks up, so a missing v_start_money is reported only after every
   * earlier id has resolved.
   */
  @NonNull
  public final View vStartMoney;

  /**
   * Private so that bind, which has already checked every lookup for null, is the only caller. The
   * argument order must match the order bind passes them in. Many parameters share a type, so
   * swapping two would still compile but would store the wrong view in a field.
   */
  private ActivityExternalAppLockSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbBgRunning, @NonNull CheckBox cbChopHand, @NonNull CheckBox cbDate,
      @NonNull TextView cbDateTitle, @NonNull CheckBox cbMoney, @NonNull TextView cbMoneyTitle,
      @NonNull LinearLayout clRoot, @NonNull ImageView ivAppLock, @NonNull ImageView ivAutoStart,
      @NonNull ImageView ivBack, @NonNull ImageView ivBgFullRunning, @NonNull ImageView ivIgnore,
      @NonNull View lineAutoStart, @NonNull View lineBgFullRunning, @NonNull View lineIgnore,
      @NonNull View linePowerSaving, @NonNull LinearLayout llGuide, @NonNull LinearLayout llKeepAlive,
      @NonNull ConstraintLayout llKeepAliveTitle, @NonNull ConstraintLayout llSettingTitle,
      @NonNull LinearLayout llSupport, @NonNull RelativeLayout rlAppLock, @NonNull RelativeLayout rlAutoStart,
      @NonNull RelativeLayout rlBgFullRunning, @NonNull RelativeLayout rlBgRunning,
      @NonNull RelativeLayout rlEndDate, @NonNull RelativeLayout rlHeadAc, @NonNull RelativeLayout rlIgnore,
      @NonNull RelativeLayout rlMoneySettingDay, @NonNull RelativeLayout rlMoneySettingMonth,
      @NonNull RelativeLayout rlMonitoring, @NonNull RelativeLayout rlMonitoringDate,
      @NonNull RelativeLayout rlStartDate, @NonNull RelativeLayout rlStatus,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView, @NonNull TextView tvAppLock,
      @NonNull TextView tvAppLockPath, @NonNull TextView tvAutoStart, @NonNull TextView tvAutoStartPath,
      @NonNull TextView tvBgFullRunning, @NonNull TextView tvBgFullRunningPath,
      @NonNull TextView tvBgRunning, @NonNull TextView tvBgRunningPath, @NonNull TextView tvChopHandTitle,
      @NonNull TextView tvCourseAc, @NonNull TextView tvDateDesc, @NonNull TextView tvEndTime,
      @NonNull TextView tvIgnore, @NonNull TextView tvIgnorePath, @NonNull TextView tvMoneyDay,
      @NonNull TextView tvMoneyDesc, @NonNull TextView tvMoneyMonth, @NonNull TextView tvOpenPermissionHint,
      @NonNull TextView tvStartTime, @NonNull TextView tvStatus, @NonNull TextView tvTips, @NonNull View vBgRunning,
      @NonNull View vCbDate, @NonNull View vCbMoney, @NonNull View vChopHand, @NonNull View vEndTime,
      @NonNull View vKeepAlive, @NonNull View vMoneyDay, @NonNull View vMoneyMonth, @NonNull View vSetting,
      @NonNull View vStartMoney) {
    // Plain field stores with no checks. The non-null guarantee comes from bind, not from this
    // body.
    this.rootView = rootView;
    this.cbBgRunning = cbBgRunning;
    this.cbChopHand = cbChopHand;
    this.cbDate = cbDate;
    this.cbDateTitle = cbDateTitle;
    this.cbMoney = cbMoney;
    this.cbMoneyTitle = cbMoneyTitle;
    this.clRoot = clRoot;
    this.ivAppLock = ivAppLock;
    this.ivAutoStart = ivAutoStart;
    this.ivBack = ivBack;
    this.ivBgFullRunning = ivBgFullRunning;
    this.ivIgnore = ivIgnore;
    this.lineAutoStart = lineAutoStart;
    this.lineBgFullRunning = lineBgFullRunning;
    this.lineIgnore = lineIgnore;
    this.linePowerSaving = linePowerSaving;
    this.llGuide = llGuide;
    this.llKeepAlive = llKeepAlive;
    this.llKeepAliveTitle = llKeepAliveTitle;
    this.llSettingTitle = llSettingTitle;
    this.llSupport = llSupport;
    this.rlAppLock = rlAppLock;
    this.rlAutoStart = rlAutoStart;
    this.rlBgFullRunning = rlBgFullRunning;
    this.rlBgRunning = rlBgRunning;
    this.rlEndDate = rlEndDate;
    this.rlHeadAc = rlHeadAc;
    this.rlIgnore = rlIgnore;
    this.rlMoneySettingDay = rlMoneySettingDay;
    this.rlMoneySettingMonth = rlMoneySettingMonth;
    this.rlMonitoring = rlMonitoring;
    this.rlMonitoringDate = rlMonitoringDate;
    this.rlStartDate = rlStartDate;
    this.rlStatus = rlStatus;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAppLock = tvAppLock;
    this.tvAppLockPath = tvAppLockPath;
    this.tvAutoStart = tvAutoStart;
    this.tvAutoStartPath = tvAutoStartPath;
    this.tvBgFullRunning = tvBgFullRunning;
    this.tvBgFullRunningPath = tvBgFullRunningPath;
    this.tvBgRunning = tvBgRunning;
    this.tvBgRunningPath = tvBgRunningPath;
    this.tvChopHandTitle = tvChopHandTitle;
    this.tvCourseAc = tvCourseAc;
    this.tvDateDesc = tvDateDesc;
    this.tvEndTime = tvEndTime;
    this.tvIgnore = tvIgnore;
    this.tvIgnorePath = tvIgnorePath;
    this.tvMoneyDay = tvMoneyDay;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvMoneyMonth = tvMoneyMonth;
    this.tvOpenPermissionHint = tvOpenPermissionHint;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTips = tvTips;
    this.vBgRunning = vBgRunning;
    this.vCbDate = vCbDate;
    this.vCbMoney = vCbMoney;
    this.vChopHand = vChopHand;
    this.vEndTime = vEndTime;
    this.vKeepAlive = vKeepAlive;
    this.vMoneyDay = vMoneyDay;
    this.vMoneyMonth = vMoneyMonth;
    this.vSetting = vSetting;
    this.vStartMoney = vStartMoney;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout. This holds because bind casts the root
   * to that type before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container. The caller has to attach the returned getRoot() itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityExternalAppLockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly. When attachToParent is false, parent may be null and is used only during
   * inflation.
   */
  @NonNull
  public static ActivityExternalAppLockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so that inflate returns the layout's own root rather
    // than the parent. The parent is still passed so LayoutInflater can build layout parameters
    // that suit that container.
    View root = inflater.inflate(R.layout.activity_external_app_lock_setting, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's root view, which bind
    // needs. Letting the inflater attach would have returned the parent instead, and bind would
    // then be searching the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Also accepts a root that was inflated elsewhere. The view must be a LinearLayout whose
   * descendants carry each required id. A wrong root or a child of the wrong class ends in
   * ClassCastException; an absent child ends in NullPointerException naming its id.
   */
  @NonNull
  public static ActivityExternalAppLockSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one aborts with its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below it with a
    // single break. This skips the constructor call at the end of the block.
    missingId: {
      // id is written before each lookup so that, when a break leaves the block, it still holds
      // the identifier that failed. Moving the assignment after the lookup would make the message
      // name the previous view instead.
      id = R.id.cb_bg_running;
      // The result type is inferred from the variable it is assigned to. A view found under this
      // id but of another class therefore fails with ClassCastException here, not with the
      // missing-id message.
      CheckBox cbBgRunning = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries this id. Every lookup below repeats the
      // same check and break.
      if (cbBgRunning == null) {
        break missingId;
      }

      id = R.id.cb_chop_hand;
      CheckBox cbChopHand = ViewBindings.findChildViewById(rootView, id);
      if (cbChopHand == null) {
        break missingId;
      }

      id = R.id.cb_date;
      CheckBox cbDate = ViewBindings.findChildViewById(rootView, id);
      if (cbDate == null) {
        break missingId;
      }

      id = R.id.cb_date_title;
      TextView cbDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbDateTitle == null) {
        break missingId;
      }

      id = R.id.cb_money;
      CheckBox cbMoney = ViewBindings.findChildViewById(rootView, id);
      if (cbMoney == null) {
        break missingId;
      }

      id = R.id.cb_money_title;
      TextView cbMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbMoneyTitle == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, so id is not updated. A root that is
      // not a LinearLayout fails here with ClassCastException rather than with the missing-view
      // message.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.iv_app_lock;
      ImageView ivAppLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLock == null) {
        break missingId;
      }

      id = R.id.iv_auto_start;
      ImageView ivAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoStart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_full_running;
      ImageView ivBgFullRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivBgFullRunning == null) {
        break missingId;
      }

      id = R.id.iv_ignore;
      ImageView ivIgnore = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnore == null) {
        break missingId;
      }

      id = R.id.line_auto_start;
      View lineAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (lineAutoStart == null) {
        break missingId;
      }

      id = R.id.line_bg_full_running;
      View lineBgFullRunning = ViewBindings.findChildViewById(rootView, id);
      if (lineBgFullRunning == null) {
        break missingId;
      }

      id = R.id.line_ignore;
      View lineIgnore = ViewBindings.findChildViewById(rootView, id);
      if (lineIgnore == null) {
        break missingId;
      }

      id = R.id.line_power_saving;
      View linePowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (linePowerSaving == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_keep_alive;
      LinearLayout llKeepAlive = ViewBindings.findChildViewById(rootView, id);
      if (llKeepAlive == null) {
        break missingId;
      }

      id = R.id.ll_keep_alive_title;
      // Resolved as a ConstraintLayout, so the layout must use that class, or a subclass of it,
      // under ll_keep_alive_title.
      ConstraintLayout llKeepAliveTitle = ViewBindings.findChildViewById(rootView, id);
      if (llKeepAliveTitle == null) {
        break missingId;
      }

      id = R.id.ll_setting_title;
      ConstraintLayout llSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSettingTitle == null) {
        break missingId;
      }

      id = R.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.rl_app_lock;
      RelativeLayout rlAppLock = ViewBindings.findChildViewById(rootView, id);
      if (rlAppLock == null) {
        break missingId;
      }

      id = R.id.rl_auto_start;
      RelativeLayout rlAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoStart == null) {
        break missingId;
      }

      id = R.id.rl_bg_full_running;
      RelativeLayout rlBgFullRunning = ViewBindings.findChildViewById(rootView, id);
      if (rlBgFullRunning == null) {
        break missingId;
      }

      id = R.id.rl_bg_running;
      RelativeLayout rlBgRunning = ViewBindings.findChildViewById(rootView, id);
      if (rlBgRunning == null) {
        break missingId;
      }

      id = R.id.rl_end_date;
      RelativeLayout rlEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rlEndDate == null) {
        break missingId;
      }

      id = R.id.rl_head_ac;
      RelativeLayout rlHeadAc = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadAc == null) {
        break missingId;
      }

      id = R.id.rl_ignore;
      RelativeLayout rlIgnore = ViewBindings.findChildViewById(rootView, id);
      if (rlIgnore == null) {
        break missingId;
      }

      id = R.id.rl_money_setting_day;
      RelativeLayout rlMoneySettingDay = ViewBindings.findChildViewById(rootView, id);
      if (rlMoneySettingDay == null) {
        break missingId;
      }

      id = R.id.rl_money_setting_month;
      RelativeLayout rlMoneySettingMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlMoneySettingMonth == null) {
        break missingId;
      }

      id = R.id.rl_monitoring;
      RelativeLayout rlMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (rlMonitoring == null) {
        break missingId;
      }

      id = R.id.rl_monitoring_date;
      RelativeLayout rlMonitoringDate = ViewBindings.findChildViewById(rootView, id);
      if (rlMonitoringDate == null) {
        break missingId;
      }

      id = R.id.rl_start_date;
      RelativeLayout rlStartDate = ViewBindings.findChildViewById(rootView, id);
      if (rlStartDate == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      // The id rv is stored into the local named recyclerView; the local's name, not the id,
      // decides which field it reaches.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_app_lock;
      TextView tvAppLock = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLock == null) {
        break missingId;
      }

      id = R.id.tv_app_lock_path;
      TextView tvAppLockPath = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLockPath == null) {
        break missingId;
      }

      id = R.id.tv_auto_start;
      TextView tvAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStart == null) {
        break missingId;
      }

      id = R.id.tv_auto_start_path;
      TextView tvAutoStartPath = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStartPath == null) {
        break missingId;
      }

      id = R.id.tv_bg_full_running;
      TextView tvBgFullRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvBgFullRunning == null) {
        break missingId;
      }

      id = R.id.tv_bg_full_running_path;
      TextView tvBgFullRunningPath = ViewBindings.findChildViewById(rootView, id);
      if (tvBgFullRunningPath == null) {
        break missingId;
      }

      id = R.id.tv_bg_running;
      TextView tvBgRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvBgRunning == null) {
        break missingId;
      }

      id = R.id.tv_bg_running_path;
      TextView tvBgRunningPath = ViewBindings.findChildViewById(rootView, id);
      if (tvBgRunningPath == null) {
        break missingId;
      }

      id = R.id.tv_chop_hand_title;
      TextView tvChopHandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChopHandTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_ac;
      TextView tvCourseAc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAc == null) {
        break missingId;
      }

      id = R.id.tv_date_desc;
      TextView tvDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDesc == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_ignore_path;
      TextView tvIgnorePath = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnorePath == null) {
        break missingId;
      }

      id = R.id.tv_money_day;
      TextView tvMoneyDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDay == null) {
        break missingId;
      }

      id = R.id.tv_money_desc;
      TextView tvMoneyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_money_month;
      TextView tvMoneyMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyMonth == null) {
        break missingId;
      }

      id = R.id.tv_open_permission_hint;
      TextView tvOpenPermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPermissionHint == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.v_bg_running;
      // From here on the v_ ids are typed only as View, so these lookups can fail only when the
      // view is absent, never because of its class.
      View vBgRunning = ViewBindings.findChildViewById(rootView, id);
      if (vBgRunning == null) {
        break missingId;
      }

      id = R.id.v_cb_date;
      View vCbDate = ViewBindings.findChildViewById(rootView, id);
      if (vCbDate == null) {
        break missingId;
      }

      id = R.id.v_cb_money;
      View vCbMoney = ViewBindings.findChildViewById(rootView, id);
      if (vCbMoney == null) {
        break missingId;
      }

      id = R.id.v_chop_hand;
      View vChopHand = ViewBindings.findChildViewById(rootView, id);
      if (vChopHand == null) {
        break missingId;
      }

      id = R.id.v_end_time;
      View vEndTime = ViewBindings.findChildViewById(rootView, id);
      if (vEndTime == null) {
        break missingId;
      }

      id = R.id.v_keep_alive;
      View vKeepAlive = ViewBindings.findChildViewById(rootView, id);
      if (vKeepAlive == null) {
        break missingId;
      }

      id = R.id.v_money_day;
      View vMoneyDay = ViewBindings.findChildViewById(rootView, id);
      if (vMoneyDay == null) {
        break missingId;
      }

      id = R.id.v_money_month;
      View vMoneyMonth = ViewBindings.findChildViewById(rootView, id);
      if (vMoneyMonth == null) {
        break missingId;
      }

      id = R.id.v_setting;
      View vSetting = ViewBindings.findChildViewById(rootView, id);
      if (vSetting == null) {
        break missingId;
      }

      id = R.id.v_start_money;
      View vStartMoney = ViewBindings.findChildViewById(rootView, id);
      if (vStartMoney == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast again here,
      // giving the same object already held in clRoot.
      return new ActivityExternalAppLockSettingBinding((LinearLayout) rootView, cbBgRunning,
          cbChopHand, cbDate, cbDateTitle, cbMoney, cbMoneyTitle, clRoot, ivAppLock, ivAutoStart,
          ivBack, ivBgFullRunning, ivIgnore, lineAutoStart, lineBgFullRunning, lineIgnore,
          linePowerSaving, llGuide, llKeepAlive, llKeepAliveTitle, llSettingTitle, llSupport,
          rlAppLock, rlAutoStart, rlBgFullRunning, rlBgRunning, rlEndDate, rlHeadAc, rlIgnore,
          rlMoneySettingDay, rlMoneySettingMonth, rlMonitoring, rlMonitoringDate, rlStartDate,
          rlStatus, recyclerView, scrollView, tvAppLock, tvAppLockPath, tvAutoStart,
          tvAutoStartPath, tvBgFullRunning, tvBgFullRunningPath, tvBgRunning, tvBgRunningPath,
          tvChopHandTitle, tvCourseAc, tvDateDesc, tvEndTime, tvIgnore, tvIgnorePath, tvMoneyDay,
          tvMoneyDesc, tvMoneyMonth, tvOpenPermissionHint, tvStartTime, tvStatus, tvTips,
          vBgRunning, vCbDate, vCbMoney, vChopHand, vEndTime, vKeepAlive, vMoneyDay, vMoneyMonth,
          vSetting, vStartMoney);
    }
    // Turns the failing numeric id back into its resource name so the exception text names the
    // view. For example, if cb_date is absent, id still equals R.id.cb_date at this point, and the
    // message ends with the name of the cb_date entry.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and the resource name. The NullPointerException reaches the
    // caller of bind or inflate, and no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
