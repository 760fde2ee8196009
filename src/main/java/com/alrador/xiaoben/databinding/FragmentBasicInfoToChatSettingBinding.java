/*
 * Binds the views of the fragment_basic_info_to_chat_setting layout to typed final fields, so
 * callers reach each switch, label and row without repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind resolves every required id in a fixed
 * order and calls the private constructor only once all of them are found. If an id cannot be
 * found, bind stops at that id and throws with its resource name, so no partly filled instance is
 * ever returned. The instance holds only references into that one tree, and getRoot returns the
 * NestedScrollView at its top.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.alrador.xiaoben.AppResources;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentBasicInfoToChatSettingBinding implements ViewBinding {
  /**
   * bind casts the view it receives to NestedScrollView, so a layout whose top element has another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Six CheckBox switches, one per named row (meme, my avatar, notification, scene, sparkle,
   * whisper); each of those names also has a title and desc TextView, a v*Line view and a view*
   * view declared below.
   */
  @NonNull
  public final CheckBox cbMemeSwitch;

  @NonNull
  public final CheckBox cbMyAvatarSwitch;

  @NonNull
  public final CheckBox cbNotificationSwitch;

  @NonNull
  public final CheckBox cbSceneSwitch;

  @NonNull
  public final CheckBox cbSparkleSwitch;

  @NonNull
  public final CheckBox cbWhisperSwitch;

  /**
   * Typed as LinearLayout, so the view under ll_role_setting_custom_home must be a LinearLayout or
   * a subclass; a view of another type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout llRoleSettingCustomHome;

  /**
   * Declared as AppCompatTextView rather than TextView, so the layout must supply that type or a
   * subclass under tv_bottom; tvSparkleStyle carries the same requirement.
   */
  @NonNull
  public final AppCompatTextView tvBottom;

  @NonNull
  public final TextView tvMemeDesc;

  @NonNull
  public final TextView tvMemeTitle;

  @NonNull
  public final TextView tvMyAvatarDesc;

  @NonNull
  public final TextView tvMyAvatarTitle;

  @NonNull
  public final TextView tvNotificationDesc;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvRoleSetting;

  @NonNull
  public final TextView tvRoleSettingCustomHome;

  @NonNull
  public final TextView tvSceneDesc;

  @NonNull
  public final TextView tvSceneTitle;

  @NonNull
  public final TextView tvSparkleDesc;

  @NonNull
  public final AppCompatTextView tvSparkleStyle;

  @NonNull
  public final TextView tvSparkleTitle;

  @NonNull
  public final TextView tvWhisperDesc;

  @NonNull
  public final TextView tvWhisperTitle;

  /**
   * The six v*Line and six view* fields are plain View, so any widget under those ids satisfies
   * bind, and callers get only View methods without a cast of their own.
   */
  @NonNull
  public final View vMemeLine;

  @NonNull
  public final View vMyAvatarLine;

  @NonNull
  public final View vNotificationLine;

  @NonNull
  public final View vSceneLine;

  @NonNull
  public final View vSparkleLine;

  @NonNull
  public final View vWhisperLine;

  @NonNull
  public final View viewMeme;

  @NonNull
  public final View viewMyAvatar;

  @NonNull
  public final View viewNotification;

  @NonNull
  public final View viewScene;

  @NonNull
  public final View viewSparkle;

  @NonNull
  public final View viewWhisper;

  /**
   * Stores the views bind has already found and null-checked. The argument order must match the
   * call in bind exactly, because most parameters share the type TextView or View and a swapped
   * pair would still compile.
   */
  private FragmentBasicInfoToChatSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbMemeSwitch, @NonNull CheckBox cbMyAvatarSwitch,
      @NonNull CheckBox cbNotificationSwitch, @NonNull CheckBox cbSceneSwitch,
      @NonNull CheckBox cbSparkleSwitch, @NonNull CheckBox cbWhisperSwitch,
      @NonNull LinearLayout llRoleSettingCustomHome, @NonNull AppCompatTextView tvBottom,
      @NonNull TextView tvMemeDesc, @NonNull TextView tvMemeTitle, @NonNull TextView tvMyAvatarDesc,
      @NonNull TextView tvMyAvatarTitle, @NonNull TextView tvNotificationDesc,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvRoleSetting,
      @NonNull TextView tvRoleSettingCustomHome, @NonNull TextView tvSceneDesc,
      @NonNull TextView tvSceneTitle, @NonNull TextView tvSparkleDesc,
      @NonNull AppCompatTextView tvSparkleStyle, @NonNull TextView tvSparkleTitle,
      @NonNull TextView tvWhisperDesc, @NonNull TextView tvWhisperTitle, @NonNull View vMemeLine,
      @NonNull View vMyAvatarLine, @NonNull View vNotificationLine, @NonNull View vSceneLine,
      @NonNull View vSparkleLine, @NonNull View vWhisperLine, @NonNull View viewMeme,
      @NonNull View viewMyAvatar, @NonNull View viewNotification, @NonNull View viewScene,
      @NonNull View viewSparkle, @NonNull View viewWhisper) {
    this.rootView = rootView;
    this.cbMemeSwitch = cbMemeSwitch;
    this.cbMyAvatarSwitch = cbMyAvatarSwitch;
    this.cbNotificationSwitch = cbNotificationSwitch;
    this.cbSceneSwitch = cbSceneSwitch;
    this.cbSparkleSwitch = cbSparkleSwitch;
    this.cbWhisperSwitch = cbWhisperSwitch;
    this.llRoleSettingCustomHome = llRoleSettingCustomHome;
    this.tvBottom = tvBottom;
    this.tvMemeDesc = tvMemeDesc;
    this.tvMemeTitle = tvMemeTitle;
    this.tvMyAvatarDesc = tvMyAvatarDesc;
    this.tvMyAvatarTitle = tvMyAvatarTitle;
    this.tvNotificationDesc = tvNotificationDesc;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvRoleSetting = tvRoleSetting;
    this.tvRoleSettingCustomHome = tvRoleSettingCustomHome;
    this.tvSceneDesc = tvSceneDesc;
    this.tvSceneTitle = tvSceneTitle;
    this.tvSparkleDesc = tvSparkleDesc;
    this.tvSparkleStyle = tvSparkleStyle;
    this.tvSparkleTitle = tvSparkleTitle;
    this.tvWhisperDesc = tvWhisperDesc;
    this.tvWhisperTitle = tvWhisperTitle;
    this.vMemeLine = vMemeLine;
    this.vMyAvatarLine = vMyAvatarLine;
    this.vNotificationLine = vNotificationLine;
    this.vSceneLine = vSceneLine;
    this.vSparkleLine = vSparkleLine;
    this.vWhisperLine = vWhisperLine;
    this.viewMeme = viewMeme;
    this.viewMyAvatar = viewMyAvatar;
    this.viewNotification = viewNotification;
    this.viewScene = viewScene;
    this.viewSparkle = viewSparkle;
    this.viewWhisper = viewWhisper;
  }

  /**
   * Overrides ViewBinding with the narrower NestedScrollView return type, so callers get the
   * scroll view without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentBasicInfoToChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentBasicInfoToChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while attachment is left to the step below.
    View root = inflater.inflate(AppResources.layout.fragment_basic_info_to_chat_setting, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicInfoToChatSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // Each failed lookup breaks out of this block straight to the throw after it. Reaching the
    // return inside means all 35 lookups succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first in the
      // sequence is reported. For example, with both cb_meme_switch and tv_bottom missing, the
      // message names cb_meme_switch.
      id = AppResources.id.cb_meme_switch;
      // findChildViewById searches rootView's descendants and returns null when none has the id;
      // the result is assigned under the declared local type.
      CheckBox cbMemeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbMemeSwitch == null) {
        break missingId;
      }

      id = AppResources.id.cb_my_avatar_switch;
      CheckBox cbMyAvatarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbMyAvatarSwitch == null) {
        break missingId;
      }

      id = AppResources.id.cb_notification_switch;
      CheckBox cbNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbNotificationSwitch == null) {
        break missingId;
      }

      id = AppResources.id.cb_scene_switch;
      CheckBox cbSceneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSceneSwitch == null) {
        break missingId;
      }

      id = AppResources.id.cb_sparkle_switch;
      CheckBox cbSparkleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSparkleSwitch == null) {
        break missingId;
      }

      id = AppResources.id.cb_whisper_switch;
      CheckBox cbWhisperSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbWhisperSwitch == null) {
        break missingId;
      }

      id = AppResources.id.ll_role_setting_custom_home;
      LinearLayout llRoleSettingCustomHome = ViewBindings.findChildViewById(rootView, id);
      if (llRoleSettingCustomHome == null) {
        break missingId;
      }

      id = AppResources.id.tv_bottom;
      AppCompatTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = AppResources.id.tv_meme_desc;
      TextView tvMemeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMemeDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_meme_title;
      TextView tvMemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemeTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_my_avatar_desc;
      TextView tvMyAvatarDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAvatarDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_my_avatar_title;
      TextView tvMyAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAvatarTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_notification_desc;
      TextView tvNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_notification_title;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_role_setting;
      TextView tvRoleSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleSetting == null) {
        break missingId;
      }

      id = AppResources.id.tv_role_setting_custom_home;
      TextView tvRoleSettingCustomHome = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleSettingCustomHome == null) {
        break missingId;
      }

      id = AppResources.id.tv_scene_desc;
      TextView tvSceneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_scene_title;
      TextView tvSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_sparkle_desc;
      TextView tvSparkleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSparkleDesc == null) {
        break missingId;
      }

      // Like tv_bottom, this id must resolve to an AppCompatTextView; a plain TextView here fails
      // the cast instead of the null check.
      id = AppResources.id.tv_sparkle_style;
      AppCompatTextView tvSparkleStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvSparkleStyle == null) {
        break missingId;
      }

      id = AppResources.id.tv_sparkle_title;
      TextView tvSparkleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSparkleTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_whisper_desc;
      TextView tvWhisperDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWhisperDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_whisper_title;
      TextView tvWhisperTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhisperTitle == null) {
        break missingId;
      }

      // From here on the views are typed as plain View, so only their presence is checked, not
      // their widget type.
      id = AppResources.id.v_meme_line;
      View vMemeLine = ViewBindings.findChildViewById(rootView, id);
      if (vMemeLine == null) {
        break missingId;
      }

      id = AppResources.id.v_my_avatar_line;
      View vMyAvatarLine = ViewBindings.findChildViewById(rootView, id);
      if (vMyAvatarLine == null) {
        break missingId;
      }

      id = AppResources.id.v_notification_line;
      View vNotificationLine = ViewBindings.findChildViewById(rootView, id);
      if (vNotificationLine == null) {
        break missingId;
      }

      id = AppResources.id.v_scene_line;
      View vSceneLine = ViewBindings.findChildViewById(rootView, id);
      if (vSceneLine == null) {
        break missingId;
      }

      id = AppResources.id.v_sparkle_line;
      View vSparkleLine = ViewBindings.findChildViewById(rootView, id);
      if (vSparkleLine == null) {
        break missingId;
      }

      id = AppResources.id.v_whisper_line;
      View vWhisperLine = ViewBindings.findChildViewById(rootView, id);
      if (vWhisperLine == null) {
        break missingId;
      }

      id = AppResources.id.view_meme;
      View viewMeme = ViewBindings.findChildViewById(rootView, id);
      if (viewMeme == null) {
        break missingId;
      }

      id = AppResources.id.view_my_avatar;
      View viewMyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (viewMyAvatar == null) {
        break missingId;
      }

      id = AppResources.id.view_notification;
      View viewNotification = ViewBindings.findChildViewById(rootView, id);
      if (viewNotification == null) {
        break missingId;
      }

      id = AppResources.id.view_scene;
      View viewScene = ViewBindings.findChildViewById(rootView, id);
      if (viewScene == null) {
        break missingId;
      }

      id = AppResources.id.view_sparkle;
      View viewSparkle = ViewBindings.findChildViewById(rootView, id);
      if (viewSparkle == null) {
        break missingId;
      }

      // This is the last lookup; passing it is the only way to reach the constructor call below.
      id = AppResources.id.view_whisper;
      View viewWhisper = ViewBindings.findChildViewById(rootView, id);
      if (viewWhisper == null) {
        break missingId;
      }

      // All 35 views are non-null here, so the @NonNull contract on every field holds. The cast of
      // rootView to NestedScrollView happens only now, after every lookup.
      return new FragmentBasicInfoToChatSettingBinding((NestedScrollView) rootView, cbMemeSwitch,
          cbMyAvatarSwitch, cbNotificationSwitch, cbSceneSwitch, cbSparkleSwitch, cbWhisperSwitch,
          llRoleSettingCustomHome, tvBottom, tvMemeDesc, tvMemeTitle, tvMyAvatarDesc,
          tvMyAvatarTitle, tvNotificationDesc, tvNotificationTitle, tvRoleSetting,
          tvRoleSettingCustomHome, tvSceneDesc, tvSceneTitle, tvSparkleDesc, tvSparkleStyle,
          tvSparkleTitle, tvWhisperDesc, tvWhisperTitle, vMemeLine, vMyAvatarLine, vNotificationLine,
          vSceneLine, vSparkleLine, vWhisperLine, viewMeme, viewMyAvatar, viewNotification,
          viewScene, viewSparkle, viewWhisper);
    }
    // This line is reached only through a break, so no lookup after the failing one has run.
    // getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
