/*
 * Binds the chat-background settings layout, whose root is a NestedScrollView, to 27 typed
 * references and the root itself. Every inflate path funnels into bind. bind looks up 26 children
 * by ID in a fixed sequence; scrollView is the only field not found by lookup, because it is taken
 * from the root. The private constructor runs only after all lookups return views, so every public
 * field is guaranteed non-null. If any child is absent, bind throws, naming the first missing ID
 * in lookup order, and does not return a partial binding.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.EmptyControlVideo;
import com.alrador.xiaoben.ui.widget.PriorityRecyclerView;

public final class FragmentChatBgToChatSettingBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. It is the same object that the public scrollView field
   * holds.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatCheckBox cbChatBgSwitch;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * A constraint Flow helper. It is looked up by ID like the visible views and is just as
   * required.
   */
  @NonNull
  public final Flow fBg;

  @NonNull
  public final ImageFilterView ivAddBackgroundPicture;

  /**
   * Typed as the app's own EmptyControlVideo, so the layout view with this ID must be of that
   * class or a subclass.
   */
  @NonNull
  public final EmptyControlVideo ivBackgroundDynamic;

  @NonNull
  public final ImageFilterView ivBackgroundPicture;

  @NonNull
  public final AppCompatImageView ivBackgroundPictureAi;

  @NonNull
  public final AppCompatImageView ivDynamicAiTag;

  @NonNull
  public final AppCompatImageView ivDynamicNew;

  @NonNull
  public final AppCompatImageView ivSelectAddBackgroundPicture;

  @NonNull
  public final AppCompatImageView ivSelectDynamic;

  @NonNull
  public final AppCompatImageView ivSelectPicture;

  @NonNull
  public final PriorityRecyclerView rvChatMode;

  /**
   * Space views, which take up room without drawing, still have to be present, because bind checks
   * them like every other child.
   */
  @NonNull
  public final Space sCenter;

  @NonNull
  public final Space sSpace;

  /**
   * Not searched for by ID. bind sets it to the root itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvBackgroundPicture;

  @NonNull
  public final AppCompatTextView tvChatBg;

  @NonNull
  public final AppCompatTextView tvChatHint;

  @NonNull
  public final AppCompatTextView tvChatMode;

  @NonNull
  public final AppCompatTextView tvChatTitle;

  @NonNull
  public final AppCompatTextView tvCustom;

  @NonNull
  public final AppCompatTextView tvDefault;

  @NonNull
  public final AppCompatTextView tvDynamic;

  @NonNull
  public final View vBackgroundDynamic;

  @NonNull
  public final View vBackgroundPicture;

  @NonNull
  public final View vChatBg;

  /**
   * Takes the root plus 27 children, 28 arguments in all. Several neighbouring parameters share a
   * type, such as the AppCompatTextView run, so swapping two arguments still compiles and silently
   * binds the wrong view.
   */
  private FragmentChatBgToChatSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatCheckBox cbChatBgSwitch, @NonNull ConstraintLayout clBottom,
      @NonNull Flow fBg, @NonNull ImageFilterView ivAddBackgroundPicture,
      @NonNull EmptyControlVideo ivBackgroundDynamic,
      @NonNull ImageFilterView ivBackgroundPicture,
      @NonNull AppCompatImageView ivBackgroundPictureAi, @NonNull AppCompatImageView ivDynamicAiTag,
      @NonNull AppCompatImageView ivDynamicNew,
      @NonNull AppCompatImageView ivSelectAddBackgroundPicture,
      @NonNull AppCompatImageView ivSelectDynamic, @NonNull AppCompatImageView ivSelectPicture,
      @NonNull PriorityRecyclerView rvChatMode, @NonNull Space sCenter, @NonNull Space sSpace,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvBackgroundPicture,
      @NonNull AppCompatTextView tvChatBg, @NonNull AppCompatTextView tvChatHint,
      @NonNull AppCompatTextView tvChatMode, @NonNull AppCompatTextView tvChatTitle,
      @NonNull AppCompatTextView tvCustom, @NonNull AppCompatTextView tvDefault,
      @NonNull AppCompatTextView tvDynamic, @NonNull View vBackgroundDynamic,
      @NonNull View vBackgroundPicture, @NonNull View vChatBg) {
    this.rootView = rootView;
    this.cbChatBgSwitch = cbChatBgSwitch;
    this.clBottom = clBottom;
    this.fBg = fBg;
    this.ivAddBackgroundPicture = ivAddBackgroundPicture;
    this.ivBackgroundDynamic = ivBackgroundDynamic;
    this.ivBackgroundPicture = ivBackgroundPicture;
    this.ivBackgroundPictureAi = ivBackgroundPictureAi;
    this.ivDynamicAiTag = ivDynamicAiTag;
    this.ivDynamicNew = ivDynamicNew;
    this.ivSelectAddBackgroundPicture = ivSelectAddBackgroundPicture;
    this.ivSelectDynamic = ivSelectDynamic;
    this.ivSelectPicture = ivSelectPicture;
    this.rvChatMode = rvChatMode;
    this.sCenter = sCenter;
    this.sSpace = sSpace;
    this.scrollView = scrollView;
    this.tvBackgroundPicture = tvBackgroundPicture;
    this.tvChatBg = tvChatBg;
    this.tvChatHint = tvChatHint;
    this.tvChatMode = tvChatMode;
    this.tvChatTitle = tvChatTitle;
    this.tvCustom = tvCustom;
    this.tvDefault = tvDefault;
    this.tvDynamic = tvDynamic;
    this.vBackgroundDynamic = vBackgroundDynamic;
    this.vBackgroundPicture = vBackgroundPicture;
    this.vChatBg = vChatBg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBgToChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The root is returned without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBgToChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. Real attachment happens in the addView call that
    // follows.
    View root = inflater.inflate(AppResources.layout.fragment_chat_bg_to_chat_setting, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBgToChatSettingBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id holding exactly the ID that
    // failed. For example, if cb_chat_bg_switch and cl_bottom are found but f_bg is not, the
    // exception names f_bg, and the later 23 lookups never run.
    missingId: {
      id = AppResources.id.cb_chat_bg_switch;
      // findChildViewById is generic, so this assignment casts to AppCompatCheckBox. A view of
      // another type under this ID throws ClassCastException rather than taking the missing-view
      // path.
      AppCompatCheckBox cbChatBgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbChatBgSwitch == null) {
        break missingId;
      }

      id = AppResources.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = AppResources.id.f_bg;
      Flow fBg = ViewBindings.findChildViewById(rootView, id);
      if (fBg == null) {
        break missingId;
      }

      id = AppResources.id.iv_add_background_picture;
      ImageFilterView ivAddBackgroundPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBackgroundPicture == null) {
        break missingId;
      }

      // A miss here breaks out with id still set to iv_background_dynamic, even though the six
      // lookups before it succeeded.
      id = AppResources.id.iv_background_dynamic;
      EmptyControlVideo ivBackgroundDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundDynamic == null) {
        break missingId;
      }

      id = AppResources.id.iv_background_picture;
      ImageFilterView ivBackgroundPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundPicture == null) {
        break missingId;
      }

      id = AppResources.id.iv_background_picture_ai;
      AppCompatImageView ivBackgroundPictureAi = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundPictureAi == null) {
        break missingId;
      }

      id = AppResources.id.iv_dynamic_ai_tag;
      AppCompatImageView ivDynamicAiTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicAiTag == null) {
        break missingId;
      }

      id = AppResources.id.iv_dynamic_new;
      AppCompatImageView ivDynamicNew = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicNew == null) {
        break missingId;
      }

      // The ImageView references from here through ivSelectPicture are each cast to
      // AppCompatImageView, so plain ImageView widgets under these IDs would fail the cast.
      id = AppResources.id.iv_select_add_background_picture;
      AppCompatImageView ivSelectAddBackgroundPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAddBackgroundPicture == null) {
        break missingId;
      }

      id = AppResources.id.iv_select_dynamic;
      AppCompatImageView ivSelectDynamic = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDynamic == null) {
        break missingId;
      }

      id = AppResources.id.iv_select_picture;
      AppCompatImageView ivSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPicture == null) {
        break missingId;
      }

      id = AppResources.id.rv_chat_mode;
      // Cast to the app's PriorityRecyclerView type, not to the framework RecyclerView.
      PriorityRecyclerView rvChatMode = ViewBindings.findChildViewById(rootView, id);
      if (rvChatMode == null) {
        break missingId;
      }

      id = AppResources.id.s_center;
      Space sCenter = ViewBindings.findChildViewById(rootView, id);
      if (sCenter == null) {
        break missingId;
      }

      id = AppResources.id.s_space;
      Space sSpace = ViewBindings.findChildViewById(rootView, id);
      if (sSpace == null) {
        break missingId;
      }

      // The first place the root is cast, after 15 successful lookups. A root that is not a
      // NestedScrollView throws ClassCastException here, before the text-view lookups run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The lookups resume after the root is captured. The order of these steps is what decides
      // which ID the exception reports when several views are missing.
      id = AppResources.id.tv_background_picture;
      AppCompatTextView tvBackgroundPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvBackgroundPicture == null) {
        break missingId;
      }

      id = AppResources.id.tv_chat_bg;
      AppCompatTextView tvChatBg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatBg == null) {
        break missingId;
      }

      id = AppResources.id.tv_chat_hint;
      AppCompatTextView tvChatHint = ViewBindings.findChildViewById(rootView, id);
      if (tvChatHint == null) {
        break missingId;
      }

      id = AppResources.id.tv_chat_mode;
      AppCompatTextView tvChatMode = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMode == null) {
        break missingId;
      }

      id = AppResources.id.tv_chat_title;
      AppCompatTextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = AppResources.id.tv_custom;
      AppCompatTextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = AppResources.id.tv_default;
      AppCompatTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = AppResources.id.tv_dynamic;
      AppCompatTextView tvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamic == null) {
        break missingId;
      }

      id = AppResources.id.v_background_dynamic;
      // Declared only as View, so any widget type with this ID is accepted without a cast failure.
      View vBackgroundDynamic = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundDynamic == null) {
        break missingId;
      }

      id = AppResources.id.v_background_picture;
      View vBackgroundPicture = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundPicture == null) {
        break missingId;
      }

      id = AppResources.id.v_chat_bg;
      // The last required lookup. Passing it means all 26 searched children exist.
      View vChatBg = ViewBindings.findChildViewById(rootView, id);
      if (vChatBg == null) {
        break missingId;
      }

      // Repeats the root cast, which can no longer fail here because the same cast already
      // succeeded for scrollView. Arguments must follow the constructor's parameter order exactly.
      return new FragmentChatBgToChatSettingBinding((NestedScrollView) rootView, cbChatBgSwitch,
          clBottom, fBg, ivAddBackgroundPicture, ivBackgroundDynamic, ivBackgroundPicture,
          ivBackgroundPictureAi, ivDynamicAiTag, ivDynamicNew, ivSelectAddBackgroundPicture,
          ivSelectDynamic, ivSelectPicture, rvChatMode, sCenter, sSpace, scrollView,
          tvBackgroundPicture, tvChatBg, tvChatHint, tvChatMode, tvChatTitle, tvCustom, tvDefault,
          tvDynamic, vBackgroundDynamic, vBackgroundPicture, vChatBg);
    }
    // Reached only through a break, so id is the first lookup in sequence that returned null.
    // getResourceName converts it to the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
