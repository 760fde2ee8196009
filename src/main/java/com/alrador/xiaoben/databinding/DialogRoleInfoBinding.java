/*
 * Wraps the role-info dialog layout. It either inflates that layout or takes a root that is
 * already inflated, finds each of its 25 child views by id, and keeps them in final public fields
 * next to the private root. Callers reach bind through inflate or call it directly on an existing
 * view. The private constructor is used only by bind, so a binding exists only after every listed
 * view has been found. The first failed lookup ends bind with a NullPointerException that names
 * the missing id, and no partial binding is returned.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.AppEditText;

public final class DialogRoleInfoBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and handed out through getRoot; its type comes from
   * the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatCheckBox chatBgCheckBox;

  @NonNull
  public final ConstraintLayout appellationLayout;

  @NonNull
  public final ConstraintLayout voiceContentLayout;

  @NonNull
  public final AppEditText appellationEdit;

  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView vipImage;

  @NonNull
  public final AppCompatImageView playVoiceImage;

  @NonNull
  public final AppCompatImageView roleInfoBgImage;

  @NonNull
  public final AppCompatImageView voiceTriangleImage;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView callYouTitleText;

  @NonNull
  public final AppCompatTextView customText;

  @NonNull
  public final AppCompatTextView defaultText;

  @NonNull
  public final AppCompatTextView introduceText;

  /**
   * Declared as a plain TextView, unlike the AppCompat text views in the other text fields, so
   * only the TextView API is reachable through this field.
   */
  @NonNull
  public final TextView introduceTitleText;

  @NonNull
  public final AppCompatTextView jumpText;

  @NonNull
  public final AppCompatTextView voiceContentText;

  @NonNull
  public final AppCompatTextView wordsText;

  /**
   * Typed as a plain View because bind does no cast for this id; only View methods are available
   * here.
   */
  @NonNull
  public final View playVoiceBgView;

  @NonNull
  public final View voiceBgWhiteView;

  /**
   * Takes every view that bind has already resolved, in the same order as the fields. It does no
   * null checks of its own and relies on bind having rejected any missing view.
   */
  private DialogRoleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbChatBg, @NonNull ConstraintLayout clAppellation,
      @NonNull ConstraintLayout clVoiceContent, @NonNull AppEditText etAppellation,
      @NonNull ImageFilterView iv, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivIsVip,
      @NonNull AppCompatImageView ivPlayVoice, @NonNull AppCompatImageView ivRoleInfoBg,
      @NonNull AppCompatImageView ivVoiceContentBgTriangle, @NonNull RelativeLayout rlFirst,
      @NonNull RelativeLayout rlGroup, @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlVoice,
      @NonNull NestedScrollView sv, @NonNull AppCompatTextView tvCallYouTitle,
      @NonNull AppCompatTextView tvCustom, @NonNull AppCompatTextView tvDefault,
      @NonNull AppCompatTextView tvIntroduce, @NonNull TextView tvIntroduceTitle,
      @NonNull AppCompatTextView tvJump, @NonNull AppCompatTextView tvVoiceContent,
      @NonNull AppCompatTextView tvWords, @NonNull View vPlayVoiceBg, @NonNull View vVoiceBgWhite) {
    this.root = rootView;
    this.chatBgCheckBox = cbChatBg;
    this.appellationLayout = clAppellation;
    this.voiceContentLayout = clVoiceContent;
    this.appellationEdit = etAppellation;
    this.imageFilter = iv;
    this.closeImage = ivClose;
    this.vipImage = ivIsVip;
    this.playVoiceImage = ivPlayVoice;
    this.roleInfoBgImage = ivRoleInfoBg;
    this.voiceTriangleImage = ivVoiceContentBgTriangle;
    this.firstLayout = rlFirst;
    this.groupLayout = rlGroup;
    this.imgLayout = rlImg;
    this.voiceLayout = rlVoice;
    this.scrollView = sv;
    this.callYouTitleText = tvCallYouTitle;
    this.customText = tvCustom;
    this.defaultText = tvDefault;
    this.introduceText = tvIntroduce;
    this.introduceTitleText = tvIntroduceTitle;
    this.jumpText = tvJump;
    this.voiceContentText = tvVoiceContent;
    this.wordsText = tvWords;
    this.playVoiceBgView = vPlayVoiceBg;
    this.voiceBgWhiteView = vVoiceBgWhite;
  }

  /**
   * Returns the rootView that was passed to bind, narrowed to ConstraintLayout by the cast made
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root have no container to turn
   * them into layout parameters.
   */
  @NonNull
  public static DialogRoleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is always false here, even when a parent is given. The parent then only supplies
    // layout parameters for the root, and inflate returns the layout root itself rather than the
    // parent, which is the view bind must receive; any attaching is done separately below.
    View root = inflater.inflate(AppResources.layout.dialog_role_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 25 views in a fixed order, from cb_chat_bg through v_voice_bg_white, and builds
   * the binding only when all of them are found. Each lookup searches the views beneath rootView.
   * A view found under a listed id but of another class fails its cast with ClassCastException
   * instead of being reported as missing.
   */
  @NonNull
  public static DialogRoleInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = AppResources.id.cb_chat_bg;
      AppCompatCheckBox cbChatBg = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbChatBg == null) {
        break missingId;
      }

      id = AppResources.id.cl_appellation;
      ConstraintLayout clAppellation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      // Every lookup follows the same pattern. For example, if cb_chat_bg is found but
      // cl_appellation is not, id has just been set to cl_appellation, this break fires, and the
      // exception names cl_appellation; the later lookups are never tried.
      if (clAppellation == null) {
        break missingId;
      }

      id = AppResources.id.cl_voice_content;
      ConstraintLayout clVoiceContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clVoiceContent == null) {
        break missingId;
      }

      id = AppResources.id.et_appellation;
      AppEditText etAppellation = (AppEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAppellation == null) {
        break missingId;
      }

      id = AppResources.id.iv;
      ImageFilterView iv = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = AppResources.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = AppResources.id.iv_is_vip;
      AppCompatImageView ivIsVip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIsVip == null) {
        break missingId;
      }

      id = AppResources.id.iv_play_voice;
      AppCompatImageView ivPlayVoice = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVoice == null) {
        break missingId;
      }

      id = AppResources.id.iv_role_info_bg;
      AppCompatImageView ivRoleInfoBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoleInfoBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_voice_content_bg_triangle;
      AppCompatImageView ivVoiceContentBgTriangle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceContentBgTriangle == null) {
        break missingId;
      }

      id = AppResources.id.rl_first;
      RelativeLayout rlFirst = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFirst == null) {
        break missingId;
      }

      id = AppResources.id.rlGroup;
      RelativeLayout rlGroup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGroup == null) {
        break missingId;
      }

      id = AppResources.id.rl_img;
      RelativeLayout rlImg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = AppResources.id.rl_voice;
      RelativeLayout rlVoice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = AppResources.id.sv;
      NestedScrollView sv = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = AppResources.id.tv_call_you_title;
      AppCompatTextView tvCallYouTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallYouTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_custom;
      AppCompatTextView tvCustom = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = AppResources.id.tv_default;
      AppCompatTextView tvDefault = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = AppResources.id.tv_introduce;
      AppCompatTextView tvIntroduce = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = AppResources.id.tv_introduce_title;
      TextView tvIntroduceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduceTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_jump;
      AppCompatTextView tvJump = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = AppResources.id.tv_voice_content;
      AppCompatTextView tvVoiceContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceContent == null) {
        break missingId;
      }

      id = AppResources.id.tv_words;
      AppCompatTextView tvWords = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      id = AppResources.id.v_play_voice_bg;
      View vPlayVoiceBg = ViewBindings.findChildViewById(rootView, id);
      if (vPlayVoiceBg == null) {
        break missingId;
      }

      id = AppResources.id.v_voice_bg_white;
      View vVoiceBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceBgWhite == null) {
        break missingId;
      }

      // Reached only after all 25 lookups returned non-null. rootView is cast to ConstraintLayout
      // here, so a root of another class throws ClassCastException even when every child is
      // present.
      return new DialogRoleInfoBinding((ConstraintLayout) rootView, cbChatBg, clAppellation,
          clVoiceContent, etAppellation, iv, ivClose, ivIsVip, ivPlayVoice, ivRoleInfoBg,
          ivVoiceContentBgTriangle, rlFirst, rlGroup, rlImg, rlVoice, sv, tvCallYouTitle, tvCustom,
          tvDefault, tvIntroduce, tvIntroduceTitle, tvJump, tvVoiceContent, tvWords, vPlayVoiceBg,
          vVoiceBgWhite);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the id's name instead of a number. It throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are signalled with NullPointerException, and callers of inflate see it too,
    // since inflate ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
