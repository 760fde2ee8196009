/*
 * Collects typed references to the views of the auto-bill fragment layout, so callers reach each
 * one through a final field instead of looking it up again. An instance comes from one of two
 * paths: an inflate method builds the tree from AppResources.layout.fragment_auto_bill and hands
 * its root to bind, or bind is called on a tree that already exists. bind looks up each required
 * view once, in a fixed order, and passes them all to the private constructor, which stores them.
 * Each binding belongs only to the tree it was built from, and instances share no state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot. The
 * fields are public and final, so after construction each one always refers to the same view of
 * the tree it was bound to.
 */
public final class FragmentAutoBillBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind fills it by
   * casting its argument to LinearLayout, so a tree whose root has another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The four check boxes come from the ids cb_auto_bill, cb_bg_running, cb_color_os_15 and
   * cb_notification. Field names here do not always match their ids, so search by id when tracing
   * a field back to the layout file.
   */
  @NonNull
  public final CheckBox autoBillCheckBox;

  @NonNull
  public final CheckBox bgRunningCheckBox;

  @NonNull
  public final CheckBox colorOs15CheckBox;

  @NonNull
  public final CheckBox notificationBarCheckBox;

  @NonNull
  public final ImageView appLockImage;

  @NonNull
  public final ImageView autoStartImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView bgFullRunningImage;

  @NonNull
  public final ImageView ignoreImage;

  @NonNull
  public final ImageView powerSavingImage;

  @NonNull
  public final ImageView subassemblyImage;

  @NonNull
  public final View autoStartLine;

  /**
   * Holds the view with id line_bg_full_running, not a line_full_background id. Its text and
   * container counterparts likewise use bg_full_running ids.
   */
  @NonNull
  public final View fullBackgroundLine;

  @NonNull
  public final View bgRunningLine;

  @NonNull
  public final View colorOs15Line;

  @NonNull
  public final View ignoreLine;

  @NonNull
  public final View powerSavingLine;

  @NonNull
  public final View subassemblyLine;

  /**
   * Holds the LinearLayout with id ll_course.
   */
  @NonNull
  public final LinearLayout tutorialLayout;

  @NonNull
  public final LinearLayout goVipLayout;

  @NonNull
  public final LinearLayout keepAliveLayout;

  /**
   * Typed ConstraintLayout even though its id ll_keep_alive_title shares the ll_ prefix of the
   * LinearLayout fields. The field, the constructor parameter and the lookup in bind all use this
   * type, so changing the layout element's class means changing all three together.
   */
  @NonNull
  public final ConstraintLayout keepAliveTitleLayout;

  @NonNull
  public final LinearLayout supportLayout;

  @NonNull
  public final RelativeLayout appLockContainer;

  @NonNull
  public final RelativeLayout autoStartContainer;

  /**
   * A RelativeLayout holding rl_bg_full_running. Despite its View suffix it is a row container
   * like the other RelativeLayout fields around it.
   */
  @NonNull
  public final RelativeLayout fullBackgroundView;

  @NonNull
  public final RelativeLayout bgRunningContainer;

  @NonNull
  public final RelativeLayout colorOs15Container;

  @NonNull
  public final RelativeLayout headContainer;

  @NonNull
  public final RelativeLayout headAcContainer;

  @NonNull
  public final RelativeLayout ignoreContainer;

  @NonNull
  public final RelativeLayout notificationContainer;

  @NonNull
  public final RelativeLayout powerSavingContainer;

  @NonNull
  public final RelativeLayout statusContainer;

  @NonNull
  public final RelativeLayout subassemblyContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView appLockText;

  @NonNull
  public final TextView appLockPathText;

  @NonNull
  public final TextView autoBillTitleText;

  @NonNull
  public final TextView autoStartText;

  @NonNull
  public final TextView autoStartPathText;

  @NonNull
  public final TextView bgFullRunningText;

  /**
   * Holds tv_bg_full_running_path, the path text paired with bgFullRunningText.
   */
  @NonNull
  public final TextView fullBackgroundPathText;

  @NonNull
  public final TextView bgRunningText;

  @NonNull
  public final TextView bgRunningPathText;

  @NonNull
  public final TextView billText;

  @NonNull
  public final TextView colorOs15Text;

  @NonNull
  public final TextView colorOs15DescText;

  @NonNull
  public final TextView courseText;

  @NonNull
  public final TextView courseAcText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView goVipText;

  @NonNull
  public final TextView ignoreText;

  @NonNull
  public final TextView ignorePathText;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationPathText;

  /**
   * Declared as AppCompatTextView rather than TextView, so callers can use AppCompat methods on it
   * without a cast. If the layout element were a plain TextView, the lookup in bind would fail
   * with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvOnceOpen;

  @NonNull
  public final TextView openPermissionHintText;

  @NonNull
  public final TextView powerSavingText;

  @NonNull
  public final TextView powerSavingPathText;

  @NonNull
  public final TextView sceneText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subassemblyText;

  @NonNull
  public final TextView subassemblyPathText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  /**
   * The v_* fields are plain Views: auto bill, bg running, border, color os 15, keep alive and
   * notification. bind checks only that they exist, not their concrete class.
   */
  @NonNull
  public final View autoBillView;

  @NonNull
  public final View bgRunningView;

  @NonNull
  public final View borderView;

  @NonNull
  public final View colorOs15View;

  @NonNull
  public final View keepAliveView;

  @NonNull
  public final View notificationBarView;

  /**
   * Takes one argument per field, in the exact order bind passes them. Many parameters share a
   * type, so swapping two of them in either place still compiles but binds the wrong view to a
   * field. Only bind calls it, and only after every argument has been checked for null.
   */
  private FragmentAutoBillBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAutoBill,
      @NonNull CheckBox cbBgRunning,
      @NonNull CheckBox cbColorOs15,
      @NonNull CheckBox cbNotification,
      @NonNull ImageView ivAppLock,
      @NonNull ImageView ivAutoStart,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivBgFullRunning,
      @NonNull ImageView ivIgnore,
      @NonNull ImageView ivPowerSaving,
      @NonNull ImageView ivSubassembly,
      @NonNull View lineAutoStart,
      @NonNull View lineBgFullRunning,
      @NonNull View lineBgRunning,
      @NonNull View lineColorOs15,
      @NonNull View lineIgnore,
      @NonNull View linePowerSaving,
      @NonNull View lineSubassembly,
      @NonNull LinearLayout llCourse,
      @NonNull LinearLayout llGoVip,
      @NonNull LinearLayout llKeepAlive,
      @NonNull ConstraintLayout llKeepAliveTitle,
      @NonNull LinearLayout llSupport,
      @NonNull RelativeLayout rlAppLock,
      @NonNull RelativeLayout rlAutoStart,
      @NonNull RelativeLayout rlBgFullRunning,
      @NonNull RelativeLayout rlBgRunning,
      @NonNull RelativeLayout rlColorOs15,
      @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlHeadAc,
      @NonNull RelativeLayout rlIgnore,
      @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout rlPowerSaving,
      @NonNull RelativeLayout rlStatus,
      @NonNull RelativeLayout rlSubassembly,
      @NonNull ScrollView scrollView,
      @NonNull TextView tvAppLock,
      @NonNull TextView tvAppLockPath,
      @NonNull TextView tvAutoBillTitle,
      @NonNull TextView tvAutoStart,
      @NonNull TextView tvAutoStartPath,
      @NonNull TextView tvBgFullRunning,
      @NonNull TextView tvBgFullRunningPath,
      @NonNull TextView tvBgRunning,
      @NonNull TextView tvBgRunningPath,
      @NonNull TextView tvBill,
      @NonNull TextView tvColorOs15,
      @NonNull TextView tvColorOs15Desc,
      @NonNull TextView tvCourse,
      @NonNull TextView tvCourseAc,
      @NonNull TextView tvFeedback,
      @NonNull TextView tvGoVip,
      @NonNull TextView tvIgnore,
      @NonNull TextView tvIgnorePath,
      @NonNull TextView tvNotification,
      @NonNull TextView tvNotificationPath,
      @NonNull AppCompatTextView tvOnceOpen,
      @NonNull TextView tvOpenPermissionHint,
      @NonNull TextView tvPowerSaving,
      @NonNull TextView tvPowerSavingPath,
      @NonNull TextView tvScene,
      @NonNull TextView tvStatus,
      @NonNull TextView tvSubassembly,
      @NonNull TextView tvSubassemblyPath,
      @NonNull TextView tvTitle,
      @NonNull TextView tvVersion,
      @NonNull View vAutoBill,
      @NonNull View vBgRunning,
      @NonNull View vBorder,
      @NonNull View vColorOs15,
      @NonNull View vKeepAlive,
      @NonNull View vNotification) {
    // Each assignment stores a parameter in its field unchanged. The parameter names keep the id
    // prefixes (cb, iv, line, ll, rl, tv, v), which is the quickest way to match a field to its
    // layout id.
    this.root = rootView;
    this.autoBillCheckBox = cbAutoBill;
    this.bgRunningCheckBox = cbBgRunning;
    this.colorOs15CheckBox = cbColorOs15;
    this.notificationBarCheckBox = cbNotification;
    this.appLockImage = ivAppLock;
    this.autoStartImage = ivAutoStart;
    this.backImage = ivBack;
    this.bgFullRunningImage = ivBgFullRunning;
    this.ignoreImage = ivIgnore;
    this.powerSavingImage = ivPowerSaving;
    this.subassemblyImage = ivSubassembly;
    this.autoStartLine = lineAutoStart;
    this.fullBackgroundLine = lineBgFullRunning;
    this.bgRunningLine = lineBgRunning;
    this.colorOs15Line = lineColorOs15;
    this.ignoreLine = lineIgnore;
    this.powerSavingLine = linePowerSaving;
    this.subassemblyLine = lineSubassembly;
    this.tutorialLayout = llCourse;
    this.goVipLayout = llGoVip;
    this.keepAliveLayout = llKeepAlive;
    this.keepAliveTitleLayout = llKeepAliveTitle;
    this.supportLayout = llSupport;
    this.appLockContainer = rlAppLock;
    this.autoStartContainer = rlAutoStart;
    this.fullBackgroundView = rlBgFullRunning;
    this.bgRunningContainer = rlBgRunning;
    this.colorOs15Container = rlColorOs15;
    this.headContainer = rlHead;
    this.headAcContainer = rlHeadAc;
    this.ignoreContainer = rlIgnore;
    this.notificationContainer = rlNotification;
    this.powerSavingContainer = rlPowerSaving;
    this.statusContainer = rlStatus;
    this.subassemblyContainer = rlSubassembly;
    this.scrollView = scrollView;
    this.appLockText = tvAppLock;
    this.appLockPathText = tvAppLockPath;
    this.autoBillTitleText = tvAutoBillTitle;
    this.autoStartText = tvAutoStart;
    this.autoStartPathText = tvAutoStartPath;
    this.bgFullRunningText = tvBgFullRunning;
    this.fullBackgroundPathText = tvBgFullRunningPath;
    this.bgRunningText = tvBgRunning;
    this.bgRunningPathText = tvBgRunningPath;
    this.billText = tvBill;
    this.colorOs15Text = tvColorOs15;
    this.colorOs15DescText = tvColorOs15Desc;
    this.courseText = tvCourse;
    this.courseAcText = tvCourseAc;
    this.feedbackText = tvFeedback;
    this.goVipText = tvGoVip;
    this.ignoreText = tvIgnore;
    this.ignorePathText = tvIgnorePath;
    this.notificationText = tvNotification;
    this.notificationPathText = tvNotificationPath;
    this.tvOnceOpen = tvOnceOpen;
    this.openPermissionHintText = tvOpenPermissionHint;
    this.powerSavingText = tvPowerSaving;
    this.powerSavingPathText = tvPowerSavingPath;
    this.sceneText = tvScene;
    this.statusText = tvStatus;
    this.subassemblyText = tvSubassembly;
    this.subassemblyPathText = tvSubassemblyPath;
    this.titleText = tvTitle;
    this.versionText = tvVersion;
    this.autoBillView = vAutoBill;
    this.bgRunningView = vBgRunning;
    this.borderView = vBorder;
    this.colorOs15View = vColorOs15;
    this.keepAliveView = vKeepAlive;
    this.notificationBarView = vNotification;
  }

  /**
   * Returns the root stored at construction, the same instance on every call. That is the view
   * inflate created, or the view passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching. With no parent to supply LayoutParams, layout
   * attributes declared on the layout's root element are not turned into parameters.
   */
  @NonNull
  public static FragmentAutoBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView.
   */
  @NonNull
  public static FragmentAutoBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so inflate returns the layout's own root rather than
    // parent, while a non-null parent still supplies LayoutParams for that root. Passing true
    // would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(AppResources.layout.fragment_auto_bill, parent, false);
    // Attaching here, after inflation, gives the same tree as attaching inside the inflater while
    // keeping the inflated root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, bind runs after addView, so if a view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Returns a binding whose fields are all filled, or throws NullPointerException naming the first
   * id that cannot be found. It never returns a partly filled binding or null.
   */
  @NonNull
  public static FragmentAutoBillBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. It is declared outside the labeled block so the
    // error path after the block can still read it.
    int id;
    // Labeled block used as a single exit. Every null result breaks out to the error path below,
    // and success returns from inside, so control falls out of the block only on failure.
    missingId: {
      // Lookups run in alphabetical order of id name, matching the constructor's parameter order,
      // and stop at the first miss. For example, if tv_bill were absent, every lookup up to
      // tv_bg_running_path would succeed, the tv_bill lookup would return null, and id would still
      // equal AppResources.id.tv_bill, so the message would name tv_bill.
      id = AppResources.id.cb_auto_bill;
      // ViewBindings.findChildViewById searches the views under rootView and returns its result as
      // the variable's type. A layout element of a different class from the declared variable
      // fails with a ClassCastException at this assignment rather than producing null.
      CheckBox cbAutoBill = ViewBindings.findChildViewById(rootView, id);
      if (cbAutoBill == null) {
        break missingId;
      }

      id = AppResources.id.cb_bg_running;
      CheckBox cbBgRunning = ViewBindings.findChildViewById(rootView, id);
      if (cbBgRunning == null) {
        break missingId;
      }

      id = AppResources.id.cb_color_os_15;
      CheckBox cbColorOs15 = ViewBindings.findChildViewById(rootView, id);
      if (cbColorOs15 == null) {
        break missingId;
      }

      id = AppResources.id.cb_notification;
      CheckBox cbNotification = ViewBindings.findChildViewById(rootView, id);
      if (cbNotification == null) {
        break missingId;
      }

      // The seven ImageView lookups (app lock, auto start, back, bg full running, ignore, power
      // saving, subassembly) follow the same pattern. A missing one ends bind before any TextView
      // is searched.
      id = AppResources.id.iv_app_lock;
      ImageView ivAppLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLock == null) {
        break missingId;
      }

      id = AppResources.id.iv_auto_start;
      ImageView ivAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoStart == null) {
        break missingId;
      }

      id = AppResources.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.iv_bg_full_running;
      ImageView ivBgFullRunning = ViewBindings.findChildViewById(rootView, id);
      if (ivBgFullRunning == null) {
        break missingId;
      }

      id = AppResources.id.iv_ignore;
      ImageView ivIgnore = ViewBindings.findChildViewById(rootView, id);
      if (ivIgnore == null) {
        break missingId;
      }

      id = AppResources.id.iv_power_saving;
      ImageView ivPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerSaving == null) {
        break missingId;
      }

      id = AppResources.id.iv_subassembly;
      ImageView ivSubassembly = ViewBindings.findChildViewById(rootView, id);
      if (ivSubassembly == null) {
        break missingId;
      }

      id = AppResources.id.line_auto_start;
      View lineAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (lineAutoStart == null) {
        break missingId;
      }

      id = AppResources.id.line_bg_full_running;
      View lineBgFullRunning = ViewBindings.findChildViewById(rootView, id);
      if (lineBgFullRunning == null) {
        break missingId;
      }

      id = AppResources.id.line_bg_running;
      View lineBgRunning = ViewBindings.findChildViewById(rootView, id);
      if (lineBgRunning == null) {
        break missingId;
      }

      id = AppResources.id.line_color_os_15;
      View lineColorOs15 = ViewBindings.findChildViewById(rootView, id);
      if (lineColorOs15 == null) {
        break missingId;
      }

      id = AppResources.id.line_ignore;
      View lineIgnore = ViewBindings.findChildViewById(rootView, id);
      if (lineIgnore == null) {
        break missingId;
      }

      id = AppResources.id.line_power_saving;
      View linePowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (linePowerSaving == null) {
        break missingId;
      }

      id = AppResources.id.line_subassembly;
      View lineSubassembly = ViewBindings.findChildViewById(rootView, id);
      if (lineSubassembly == null) {
        break missingId;
      }

      id = AppResources.id.ll_course;
      LinearLayout llCourse = ViewBindings.findChildViewById(rootView, id);
      if (llCourse == null) {
        break missingId;
      }

      id = AppResources.id.ll_go_vip;
      LinearLayout llGoVip = ViewBindings.findChildViewById(rootView, id);
      if (llGoVip == null) {
        break missingId;
      }

      id = AppResources.id.ll_keep_alive;
      LinearLayout llKeepAlive = ViewBindings.findChildViewById(rootView, id);
      if (llKeepAlive == null) {
        break missingId;
      }

      id = AppResources.id.ll_keep_alive_title;
      // The only ConstraintLayout lookup. Its variable keeps the ll prefix of the id, while its
      // type matches the keepAliveTitleLayout field.
      ConstraintLayout llKeepAliveTitle = ViewBindings.findChildViewById(rootView, id);
      if (llKeepAliveTitle == null) {
        break missingId;
      }

      id = AppResources.id.ll_support;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = AppResources.id.rl_app_lock;
      RelativeLayout rlAppLock = ViewBindings.findChildViewById(rootView, id);
      if (rlAppLock == null) {
        break missingId;
      }

      id = AppResources.id.rl_auto_start;
      RelativeLayout rlAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoStart == null) {
        break missingId;
      }

      id = AppResources.id.rl_bg_full_running;
      RelativeLayout rlBgFullRunning = ViewBindings.findChildViewById(rootView, id);
      if (rlBgFullRunning == null) {
        break missingId;
      }

      id = AppResources.id.rl_bg_running;
      RelativeLayout rlBgRunning = ViewBindings.findChildViewById(rootView, id);
      if (rlBgRunning == null) {
        break missingId;
      }

      id = AppResources.id.rl_color_os_15;
      RelativeLayout rlColorOs15 = ViewBindings.findChildViewById(rootView, id);
      if (rlColorOs15 == null) {
        break missingId;
      }

      id = AppResources.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = AppResources.id.rl_head_ac;
      RelativeLayout rlHeadAc = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadAc == null) {
        break missingId;
      }

      id = AppResources.id.rl_ignore;
      RelativeLayout rlIgnore = ViewBindings.findChildViewById(rootView, id);
      if (rlIgnore == null) {
        break missingId;
      }

      id = AppResources.id.rl_notification;
      RelativeLayout rlNotification = ViewBindings.findChildViewById(rootView, id);
      if (rlNotification == null) {
        break missingId;
      }

      id = AppResources.id.rl_power_saving;
      RelativeLayout rlPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (rlPowerSaving == null) {
        break missingId;
      }

      id = AppResources.id.rl_status;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = AppResources.id.rl_subassembly;
      RelativeLayout rlSubassembly = ViewBindings.findChildViewById(rootView, id);
      if (rlSubassembly == null) {
        break missingId;
      }

      // scroll_view is the only id without a type prefix. Its variable and its field both use the
      // name scrollView.
      id = AppResources.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = AppResources.id.tv_app_lock;
      TextView tvAppLock = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLock == null) {
        break missingId;
      }

      id = AppResources.id.tv_app_lock_path;
      TextView tvAppLockPath = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLockPath == null) {
        break missingId;
      }

      id = AppResources.id.tv_auto_bill_title;
      TextView tvAutoBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoBillTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_auto_start;
      TextView tvAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStart == null) {
        break missingId;
      }

      id = AppResources.id.tv_auto_start_path;
      TextView tvAutoStartPath = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoStartPath == null) {
        break missingId;
      }

      id = AppResources.id.tv_bg_full_running;
      TextView tvBgFullRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvBgFullRunning == null) {
        break missingId;
      }

      id = AppResources.id.tv_bg_full_running_path;
      TextView tvBgFullRunningPath = ViewBindings.findChildViewById(rootView, id);
      if (tvBgFullRunningPath == null) {
        break missingId;
      }

      id = AppResources.id.tv_bg_running;
      TextView tvBgRunning = ViewBindings.findChildViewById(rootView, id);
      if (tvBgRunning == null) {
        break missingId;
      }

      id = AppResources.id.tv_bg_running_path;
      TextView tvBgRunningPath = ViewBindings.findChildViewById(rootView, id);
      if (tvBgRunningPath == null) {
        break missingId;
      }

      id = AppResources.id.tv_bill;
      TextView tvBill = ViewBindings.findChildViewById(rootView, id);
      if (tvBill == null) {
        break missingId;
      }

      id = AppResources.id.tv_color_os_15;
      TextView tvColorOs15 = ViewBindings.findChildViewById(rootView, id);
      if (tvColorOs15 == null) {
        break missingId;
      }

      id = AppResources.id.tv_color_os_15_desc;
      TextView tvColorOs15Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvColorOs15Desc == null) {
        break missingId;
      }

      id = AppResources.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = AppResources.id.tv_course_ac;
      TextView tvCourseAc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseAc == null) {
        break missingId;
      }

      id = AppResources.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = AppResources.id.tv_go_vip;
      TextView tvGoVip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoVip == null) {
        break missingId;
      }

      id = AppResources.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = AppResources.id.tv_ignore_path;
      TextView tvIgnorePath = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnorePath == null) {
        break missingId;
      }

      id = AppResources.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = AppResources.id.tv_notification_path;
      TextView tvNotificationPath = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationPath == null) {
        break missingId;
      }

      id = AppResources.id.tv_once_open;
      // Looked up as AppCompatTextView to match the tvOnceOpen field. This is the only lookup
      // whose type is narrower than TextView among the tv_ ids.
      AppCompatTextView tvOnceOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOnceOpen == null) {
        break missingId;
      }

      id = AppResources.id.tv_open_permission_hint;
      TextView tvOpenPermissionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPermissionHint == null) {
        break missingId;
      }

      id = AppResources.id.tv_power_saving;
      TextView tvPowerSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerSaving == null) {
        break missingId;
      }

      id = AppResources.id.tv_power_saving_path;
      TextView tvPowerSavingPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerSavingPath == null) {
        break missingId;
      }

      id = AppResources.id.tv_scene;
      TextView tvScene = ViewBindings.findChildViewById(rootView, id);
      if (tvScene == null) {
        break missingId;
      }

      id = AppResources.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = AppResources.id.tv_subassembly;
      TextView tvSubassembly = ViewBindings.findChildViewById(rootView, id);
      if (tvSubassembly == null) {
        break missingId;
      }

      id = AppResources.id.tv_subassembly_path;
      TextView tvSubassemblyPath = ViewBindings.findChildViewById(rootView, id);
      if (tvSubassemblyPath == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = AppResources.id.v_auto_bill;
      View vAutoBill = ViewBindings.findChildViewById(rootView, id);
      if (vAutoBill == null) {
        break missingId;
      }

      id = AppResources.id.v_bg_running;
      View vBgRunning = ViewBindings.findChildViewById(rootView, id);
      if (vBgRunning == null) {
        break missingId;
      }

      id = AppResources.id.v_border;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      id = AppResources.id.v_color_os_15;
      View vColorOs15 = ViewBindings.findChildViewById(rootView, id);
      if (vColorOs15 == null) {
        break missingId;
      }

      id = AppResources.id.v_keep_alive;
      View vKeepAlive = ViewBindings.findChildViewById(rootView, id);
      if (vKeepAlive == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, every local passed below is non-null, matching the
      // constructor's @NonNull parameters.
      id = AppResources.id.v_notification;
      View vNotification = ViewBindings.findChildViewById(rootView, id);
      if (vNotification == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup has succeeded. A tree that is
      // both missing a view and rooted in another type therefore reports the missing id rather
      // than a ClassCastException.
      return new FragmentAutoBillBinding((LinearLayout) rootView, cbAutoBill, cbBgRunning,
          cbColorOs15, cbNotification, ivAppLock, ivAutoStart, ivBack, ivBgFullRunning, ivIgnore,
          ivPowerSaving, ivSubassembly, lineAutoStart, lineBgFullRunning, lineBgRunning,
          lineColorOs15, lineIgnore, linePowerSaving, lineSubassembly, llCourse, llGoVip,
          llKeepAlive, llKeepAliveTitle, llSupport, rlAppLock, rlAutoStart, rlBgFullRunning,
          rlBgRunning, rlColorOs15, rlHead, rlHeadAc, rlIgnore, rlNotification, rlPowerSaving,
          rlStatus, rlSubassembly, scrollView, tvAppLock, tvAppLockPath, tvAutoBillTitle,
          tvAutoStart, tvAutoStartPath, tvBgFullRunning, tvBgFullRunningPath, tvBgRunning,
          tvBgRunningPath, tvBill, tvColorOs15, tvColorOs15Desc, tvCourse, tvCourseAc, tvFeedback,
          tvGoVip, tvIgnore, tvIgnorePath, tvNotification, tvNotificationPath, tvOnceOpen,
          tvOpenPermissionHint, tvPowerSaving, tvPowerSavingPath, tvScene, tvStatus, tvSubassembly,
          tvSubassemblyPath, tvTitle, tvVersion, vAutoBill, vBgRunning, vBorder, vColorOs15,
          vKeepAlive, vNotification);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name from rootView's resources, so the message names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers can rely on the @NonNull result. A layout that
    // lacks any required id makes bind fail the first time it runs on that tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
