/*
 * Binds the fragment_role_voice_to_chat_setting layout, whose root is a NestedScrollView, to typed
 * references for eleven required child views. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order. It calls the private constructor only after all eleven are found,
 * so no field of a returned binding is null. The first absent id stops the search and is named in
 * a NullPointerException.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;

public final class FragmentRoleVoiceToChatSettingBinding implements ViewBinding {
  /**
   * Root view; bind casts its argument to NestedScrollView before it is stored, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox cbVoiceSwitch;

  /**
   * Found under the ll id, not an id matching the field name.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RadioButton rbVoiceMan;

  @NonNull
  public final RadioButton rbVoiceWoman;

  @NonNull
  public final RadioGroup rgVoiceType;

  @NonNull
  public final RecyclerView rvVoice;

  @NonNull
  public final Space sCenter;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvVoiceDesc;

  @NonNull
  public final AppCompatTextView tvVoiceTitle;

  /**
   * Reached only from bind, which has already checked each argument against null.
   */
  private FragmentRoleVoiceToChatSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox cbVoiceSwitch, @NonNull LinearLayout ll,
      @NonNull RadioButton rbVoiceMan, @NonNull RadioButton rbVoiceWoman,
      @NonNull RadioGroup rgVoiceType, @NonNull RecyclerView rvVoice, @NonNull Space sCenter,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvVoiceDesc, @NonNull AppCompatTextView tvVoiceTitle) {
    this.rootView = rootView;
    this.cbVoiceSwitch = cbVoiceSwitch;
    this.linearLayout = ll;
    this.rbVoiceMan = rbVoiceMan;
    this.rbVoiceWoman = rbVoiceWoman;
    this.rgVoiceType = rgVoiceType;
    this.rvVoice = rvVoice;
    this.sCenter = sCenter;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
    this.tvVoiceDesc = tvVoiceDesc;
    this.tvVoiceTitle = tvVoiceTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleVoiceToChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with a direct addView
   * call after inflation.
   */
  @NonNull
  public static FragmentRoleVoiceToChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so bind gets the
    // layout root rather than the parent.
    View root = inflater.inflate(AppResources.layout.fragment_role_voice_to_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in declaration order and stops at the first miss; that order decides which view
   * is reported when several are absent.
   */
  @NonNull
  public static FragmentRoleVoiceToChatSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: with cb_voice_switch and ll both missing, the first check breaks with id equal to
      // cb_voice_switch, so the message names that view and ll is never looked up.
      id = AppResources.id.cb_voice_switch;
      AppCompatCheckBox cbVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbVoiceSwitch == null) {
        break missingId;
      }

      id = AppResources.id.ll;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = AppResources.id.rb_voice_man;
      RadioButton rbVoiceMan = ViewBindings.findChildViewById(rootView, id);
      if (rbVoiceMan == null) {
        break missingId;
      }

      id = AppResources.id.rb_voice_woman;
      RadioButton rbVoiceWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbVoiceWoman == null) {
        break missingId;
      }

      id = AppResources.id.rg_voice_type;
      RadioGroup rgVoiceType = ViewBindings.findChildViewById(rootView, id);
      if (rgVoiceType == null) {
        break missingId;
      }

      id = AppResources.id.rv_voice;
      RecyclerView rvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvVoice == null) {
        break missingId;
      }

      id = AppResources.id.s_center;
      Space sCenter = ViewBindings.findChildViewById(rootView, id);
      if (sCenter == null) {
        break missingId;
      }

      id = AppResources.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = AppResources.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = AppResources.id.tv_voice_desc;
      AppCompatTextView tvVoiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDesc == null) {
        break missingId;
      }

      id = AppResources.id.tv_voice_title;
      AppCompatTextView tvVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a NestedScrollView, even when
      // every child was found.
      return new FragmentRoleVoiceToChatSettingBinding((NestedScrollView) rootView, cbVoiceSwitch,
          linearLayout, rbVoiceMan, rbVoiceWoman, rgVoiceType, rvVoice, sCenter, tvCount, tvHint,
          tvVoiceDesc, tvVoiceTitle);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
