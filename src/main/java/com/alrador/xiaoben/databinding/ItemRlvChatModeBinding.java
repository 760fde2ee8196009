/*
 * Inflates the item_rlv_chat_mode layout and holds its ConstraintLayout root plus three descendant
 * views under names that differ from their ids: chatModeIcon from iv_chat_mode, chatModeName from
 * tv_chat_mode_name and select from v_select. Both inflate overloads end in bind. bind creates an
 * instance only when all three views are found, and throws NullPointerException otherwise.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvChatModeBinding implements ViewBinding {
  /**
   * bind casts rootView to ConstraintLayout, so a layout with any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chatModeIcon;

  @NonNull
  public final AppCompatTextView chatModeName;

  /**
   * select is a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View select;

  /**
   * Parameter names follow the view ids while the fields use other names; the mapping from each id
   * to its field is fixed here.
   */
  private ItemRlvChatModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChatMode, @NonNull AppCompatTextView tvChatModeName,
      @NonNull View vSelect) {
    this.rootView = rootView;
    this.chatModeIcon = ivChatMode;
    this.chatModeName = tvChatModeName;
    this.select = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlvChatModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, as addView is called on it.
   */
  @NonNull
  public static ItemRlvChatModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.item_rlv_chat_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvChatModeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves id at the lookup that failed, which the throw below turns into a resource
    // name; lookups run iv_chat_mode, tv_chat_mode_name, v_select.
    missingId: {
      id = AppResources.id.iv_chat_mode;
      AppCompatImageView ivChatMode = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMode == null) {
        break missingId;
      }

      id = AppResources.id.tv_chat_mode_name;
      AppCompatTextView tvChatModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatModeName == null) {
        break missingId;
      }

      id = AppResources.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // Reached only when all three views were found, so a missing view is reported before a wrong
      // root type.
      return new ItemRlvChatModeBinding((ConstraintLayout) rootView, ivChatMode, tvChatModeName,
          vSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
