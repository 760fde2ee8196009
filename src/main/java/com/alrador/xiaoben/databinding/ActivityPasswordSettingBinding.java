/*
 * Gives typed access to the password settings screen's views from the activity_password_setting
 * layout. Both inflate overloads end in bind, which looks up eighteen required children in a fixed
 * order and passes them, with the root, to the private constructor. The first id that cannot be
 * found stops binding with a NullPointerException naming that id, so a binding never exists with
 * only some of its views. All fields are final and set once, and getRoot returns the same
 * RelativeLayout that bind received.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.HeadView;

public final class ActivityPasswordSettingBinding implements ViewBinding {
  /**
   * Holds the root passed into bind after its cast to RelativeLayout; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout a;

  @NonNull
  public final CheckBox cbFingerprint;

  @NonNull
  public final CheckBox cbPassword;

  @NonNull
  public final HeadView head;

  @NonNull
  public final ImageView ivLineThree;

  /**
   * bind assigns ivLockDelayed and ivLockRightNow as CheckBox, so callers get CheckBox methods
   * such as setChecked on them without a cast.
   */
  @NonNull
  public final CheckBox ivLockDelayed;

  @NonNull
  public final CheckBox ivLockRightNow;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final RelativeLayout rlLockDelayed;

  @NonNull
  public final RelativeLayout rlLockRightNow;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final TextView textView211;

  @NonNull
  public final TextView tvFingerprint;

  @NonNull
  public final TextView tvModify;

  /**
   * viewFingerprint and viewPassword are kept as plain View. bind does not narrow their type, so
   * any view class with those ids satisfies the lookup.
   */
  @NonNull
  public final View viewFingerprint;

  @NonNull
  public final View viewPassword;

  /**
   * Arguments arrive in the order bind resolves them. Keep the two lists in step when adding a
   * view: several parameters share a type, so a swap would still compile.
   */
  private ActivityPasswordSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbFingerprint, @NonNull CheckBox cbPassword, @NonNull HeadView head,
      @NonNull ImageView ivLineThree, @NonNull CheckBox ivLockDelayed,
      @NonNull CheckBox ivLockRightNow, @NonNull ImageView ivModify, @NonNull LinearLayout llLock,
      @NonNull LinearLayout llPassword, @NonNull RelativeLayout rlLockDelayed,
      @NonNull RelativeLayout rlLockRightNow, @NonNull RelativeLayout rlModifyPwd,
      @NonNull RelativeLayout rlPassword, @NonNull TextView textView211,
      @NonNull TextView tvFingerprint, @NonNull TextView tvModify, @NonNull View viewFingerprint,
      @NonNull View viewPassword) {
    this.a = rootView;
    this.cbFingerprint = cbFingerprint;
    this.cbPassword = cbPassword;
    this.head = head;
    this.ivLineThree = ivLineThree;
    this.ivLockDelayed = ivLockDelayed;
    this.ivLockRightNow = ivLockRightNow;
    this.ivModify = ivModify;
    this.llLock = llLock;
    this.llPassword = llPassword;
    this.rlLockDelayed = rlLockDelayed;
    this.rlLockRightNow = rlLockRightNow;
    this.rlModifyPwd = rlModifyPwd;
    this.rlPassword = rlPassword;
    this.textView211 = textView211;
    this.tvFingerprint = tvFingerprint;
    this.tvModify = tvModify;
    this.viewFingerprint = viewFingerprint;
    this.viewPassword = viewPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.a;
  }

  @NonNull
  public static ActivityPasswordSettingBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the id that was missing; the
    // exception message below depends on that.
    int id;
    // Checks run from cb_fingerprint down to view_password and stop at the first null. With
    // several ids missing, only the earliest one in this order is reported.
    missingId: {
      id = AppResources.id.cb_fingerprint;
      // A view that is found under the id but is of another class fails with ClassCastException at
      // this assignment, not with the missing-id message.
      CheckBox cbFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (cbFingerprint == null) {
        break missingId;
      }

      id = AppResources.id.cb_password;
      CheckBox cbPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbPassword == null) {
        break missingId;
      }

      id = AppResources.id.head;
      HeadView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = AppResources.id.iv_line_three;
      ImageView ivLineThree = ViewBindings.findChildViewById(rootView, id);
      if (ivLineThree == null) {
        break missingId;
      }

      id = AppResources.id.iv_lock_delayed;
      CheckBox ivLockDelayed = ViewBindings.findChildViewById(rootView, id);
      if (ivLockDelayed == null) {
        break missingId;
      }

      id = AppResources.id.iv_lock_right_now;
      CheckBox ivLockRightNow = ViewBindings.findChildViewById(rootView, id);
      if (ivLockRightNow == null) {
        break missingId;
      }

      id = AppResources.id.iv_modify;
      ImageView ivModify = ViewBindings.findChildViewById(rootView, id);
      if (ivModify == null) {
        break missingId;
      }

      id = AppResources.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = AppResources.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = AppResources.id.rl_lock_delayed;
      RelativeLayout rlLockDelayed = ViewBindings.findChildViewById(rootView, id);
      if (rlLockDelayed == null) {
        break missingId;
      }

      id = AppResources.id.rl_lock_right_now;
      RelativeLayout rlLockRightNow = ViewBindings.findChildViewById(rootView, id);
      if (rlLockRightNow == null) {
        break missingId;
      }

      id = AppResources.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = AppResources.id.rl_password;
      RelativeLayout rlPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlPassword == null) {
        break missingId;
      }

      // textView211 is looked up under the id of the same name, so the field name follows the
      // layout id unchanged.
      id = AppResources.id.textView211;
      TextView textView211 = ViewBindings.findChildViewById(rootView, id);
      if (textView211 == null) {
        break missingId;
      }

      id = AppResources.id.tv_fingerprint;
      TextView tvFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprint == null) {
        break missingId;
      }

      id = AppResources.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = AppResources.id.view_fingerprint;
      View viewFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (viewFingerprint == null) {
        break missingId;
      }

      id = AppResources.id.view_password;
      View viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      // The cast puts a rule on the caller: the view handed to bind must itself be a
      // RelativeLayout, or ClassCastException follows even when all eighteen children exist.
      return new ActivityPasswordSettingBinding((RelativeLayout) rootView, cbFingerprint, cbPassword,
          head, ivLineThree, ivLockDelayed, ivLockRightNow, ivModify, llLock, llPassword,
          rlLockDelayed, rlLockRightNow, rlModifyPwd, rlPassword, textView211, tvFingerprint,
          tvModify, viewFingerprint, viewPassword);
    }
    // Only the break path gets here. getResourceName gives the full resource name, so the text
    // reads "Missing required view with ID:" followed by a name ending in, for example,
    // id/ll_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and the caller
    // decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps its return value the layout root. With a non-null
    // parent, the inflater still builds layout params for that parent.
    View root = inflater.inflate(AppResources.layout.activity_password_setting, parent, false);
    // Because attaching is done by hand here, a true flag with a null parent fails at addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
