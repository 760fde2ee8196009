/*
 * Binds the create-role screen: a RelativeLayout root holding name and background inputs, sex
 * radio buttons, voice controls and several text labels. inflate inflates the layout and hands its
 * root to bind, or callers call bind on a view they already have. bind resolves each child by id
 * in a fixed sequence, checking for null and casting it to the field's type. It returns a fully
 * populated instance only when all of them are present, and otherwise throws with the resource
 * name of the first missing id.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.AppEditText;

public final class ActivityCreateRoleBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot; it must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbVoiceSwitch;

  @NonNull
  public final ConstraintLayout clRoleList;

  /**
   * Both input fields use the project's AppEditText class, so the views with these ids must be
   * that class or a subclass.
   */
  @NonNull
  public final AppEditText etInputBg;

  @NonNull
  public final AppEditText etInputName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCreateRole;

  @NonNull
  public final ImageFilterView ivHead;

  @NonNull
  public final RelativeLayout layoutHead;

  /**
   * The three radio buttons and their RadioGroup are looked up independently; bind does not check
   * that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbSexFemale;

  @NonNull
  public final RadioButton rbSexMale;

  @NonNull
  public final RadioButton rbSexOther;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RelativeLayout rlActionBar;

  /**
   * A Space has no drawing of its own, but it is still required; bind fails when it is absent.
   */
  @NonNull
  public final Space sCenter;

  @NonNull
  public final TextView tvBgCount;

  @NonNull
  public final TextView tvChooseVoice;

  @NonNull
  public final TextView tvChooseVoiceTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvRight;

  /**
   * These three text fields are typed as AppCompatTextView, so a plain TextView under their ids
   * fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVoiceDesc;

  @NonNull
  public final AppCompatTextView tvVoiceTitle;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtChooseCharacter;

  @NonNull
  public final TextView txtChooseNickname;

  @NonNull
  public final TextView txtChooseRelationship;

  private ActivityCreateRoleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbVoiceSwitch, @NonNull ConstraintLayout clRoleList,
      @NonNull AppEditText etInputBg, @NonNull AppEditText etInputName, @NonNull ImageView ivBack,
      @NonNull AppCompatImageView ivCreateRole, @NonNull ImageFilterView ivHead,
      @NonNull RelativeLayout layoutHead, @NonNull RadioButton rbSexFemale,
      @NonNull RadioButton rbSexMale, @NonNull RadioButton rbSexOther, @NonNull RadioGroup rgSex,
      @NonNull RelativeLayout rlActionBar, @NonNull Space sCenter, @NonNull TextView tvBgCount,
      @NonNull TextView tvChooseVoice, @NonNull TextView tvChooseVoiceTitle,
      @NonNull TextView tvCount, @NonNull TextView tvEnter, @NonNull TextView tvRight,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVoiceDesc,
      @NonNull AppCompatTextView tvVoiceTitle, @NonNull TextView txtAdd,
      @NonNull TextView txtChooseCharacter, @NonNull TextView txtChooseNickname,
      @NonNull TextView txtChooseRelationship) {
    this.rootView = rootView;
    this.cbVoiceSwitch = cbVoiceSwitch;
    this.clRoleList = clRoleList;
    this.etInputBg = etInputBg;
    this.etInputName = etInputName;
    this.ivBack = ivBack;
    this.ivCreateRole = ivCreateRole;
    this.ivHead = ivHead;
    this.layoutHead = layoutHead;
    this.rbSexFemale = rbSexFemale;
    this.rbSexMale = rbSexMale;
    this.rbSexOther = rbSexOther;
    this.rgSex = rgSex;
    this.rlActionBar = rlActionBar;
    this.sCenter = sCenter;
    this.tvBgCount = tvBgCount;
    this.tvChooseVoice = tvChooseVoice;
    this.tvChooseVoiceTitle = tvChooseVoiceTitle;
    this.tvCount = tvCount;
    this.tvEnter = tvEnter;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvVoiceDesc = tvVoiceDesc;
    this.tvVoiceTitle = tvVoiceTitle;
    this.txtAdd = txtAdd;
    this.txtChooseCharacter = txtChooseCharacter;
    this.txtChooseNickname = txtChooseNickname;
    this.txtChooseRelationship = txtChooseRelationship;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes cannot produce layout params until the
    // caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the call returns the inflated root rather than parent;
    // attaching, when requested, happens just below.
    View root = inflater.inflate(AppResources.layout.activity_create_role, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateRoleBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A null result at any step breaks out of this block, skipping the return and landing at the
    // throw with id set to the failing lookup. For example, if rg_sex is missing, the eleven
    // lookups before it have succeeded, the rest are skipped, and the error names rg_sex.
    missingId: {
      // Lookups run in this fixed sequence, so when several views are absent the earliest in the
      // sequence is the one reported.
      id = AppResources.id.cb_voice_switch;
      // The generic lookup casts its result to AppCompatCheckBox, so a different class under
      // cb_voice_switch throws ClassCastException rather than the missing-id error.
      AppCompatCheckBox cbVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbVoiceSwitch == null) {
        break missingId;
      }

      id = AppResources.id.cl_role_list;
      ConstraintLayout clRoleList = ViewBindings.findChildViewById(rootView, id);
      if (clRoleList == null) {
        break missingId;
      }

      id = AppResources.id.et_input_bg;
      AppEditText etInputBg = ViewBindings.findChildViewById(rootView, id);
      if (etInputBg == null) {
        break missingId;
      }

      id = AppResources.id.et_input_name;
      AppEditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      // Other layouts use the same iv_back id, but the search is limited to this root's hierarchy,
      // so only this layout's view is found.
      id = AppResources.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = AppResources.id.iv_create_role;
      AppCompatImageView ivCreateRole = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateRole == null) {
        break missingId;
      }

      id = AppResources.id.iv_head;
      ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = AppResources.id.layout_head;
      RelativeLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = AppResources.id.rb_sex_female;
      RadioButton rbSexFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbSexFemale == null) {
        break missingId;
      }

      id = AppResources.id.rb_sex_male;
      RadioButton rbSexMale = ViewBindings.findChildViewById(rootView, id);
      if (rbSexMale == null) {
        break missingId;
      }

      id = AppResources.id.rb_sex_other;
      RadioButton rbSexOther = ViewBindings.findChildViewById(rootView, id);
      if (rbSexOther == null) {
        break missingId;
      }

      id = AppResources.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = AppResources.id.rl_action_bar;
      RelativeLayout rlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (rlActionBar == null) {
        break missingId;
      }

      id = AppResources.id.s_center;
      // A view of any other class under s_center fails this cast even though a Space draws
      // nothing.
      Space sCenter = ViewBindings.findChildViewById(rootView, id);
      if (sCenter == null) {
        break missingId;
      }

      id = AppResources.id.tv_bg_count;
      TextView tvBgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBgCount == null) {
        break missingId;
      }

      id = AppResources.id.tv_choose_voice;
      TextView tvChooseVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseVoice == null) {
        break missingId;
      }

      id = AppResources.id.tv_choose_voice_title;
      TextView tvChooseVoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseVoiceTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = AppResources.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = AppResources.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = AppResources.id.tv_title;
      // Title and voice labels must be AppCompatTextView or a subclass; a plain TextView under
      // these ids fails the cast.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = AppResources.id.txt_add;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = AppResources.id.txt_choose_character;
      TextView txtChooseCharacter = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseCharacter == null) {
        break missingId;
      }

      id = AppResources.id.txt_choose_nickname;
      TextView txtChooseNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseNickname == null) {
        break missingId;
      }

      id = AppResources.id.txt_choose_relationship;
      TextView txtChooseRelationship = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseRelationship == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. Arguments must
      // follow the constructor's order, since many adjacent parameters share the TextView type and
      // a swap would still compile.
      return new ActivityCreateRoleBinding((RelativeLayout) rootView, cbVoiceSwitch, clRoleList,
          etInputBg, etInputName, ivBack, ivCreateRole, ivHead, layoutHead, rbSexFemale, rbSexMale,
          rbSexOther, rgSex, rlActionBar, sCenter, tvBgCount, tvChooseVoice, tvChooseVoiceTitle,
          tvCount, tvEnter, tvRight, tvTitle, tvVoiceDesc, tvVoiceTitle, txtAdd, txtChooseCharacter,
          txtChooseNickname, txtChooseRelationship);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as NullPointerException naming one id, even when more than one view is
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
