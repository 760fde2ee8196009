/*
 * Binds a summary row showing an avatar, an image, a book section with its label, day and month
 * expense texts and a time text. bind looks up seven children by ID in order and takes the root
 * itself as rlRoot, then hands all eight to the private constructor. A missing child stops the
 * lookups and surfaces as a NullPointerException naming its ID; the inflate overloads differ only
 * in how the root is created and attached.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.alrador.xiaoben.AppResources;

public final class ItemRlvChatHomeAiCateTotalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageFilterView ivAiAvatar;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlBook;

  /**
   * Same view as root, filled by casting rootView rather than by ID lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvDayExpend;

  @NonNull
  public final TextView tvMonthExpend;

  @NonNull
  public final TextView tvTime;

  private ItemRlvChatHomeAiCateTotalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView ivAiAvatar, @NonNull ImageView ivImage,
      @NonNull RelativeLayout rlBook, @NonNull RelativeLayout rlRoot, @NonNull TextView tvBook,
      @NonNull TextView tvDayExpend, @NonNull TextView tvMonthExpend, @NonNull TextView tvTime) {
    this.root = rootView;
    this.ivAiAvatar = ivAiAvatar;
    this.ivImage = ivImage;
    this.rlBook = rlBook;
    this.rlRoot = rlRoot;
    this.tvBook = tvBook;
    this.tvDayExpend = tvDayExpend;
    this.tvMonthExpend = tvMonthExpend;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRlvChatHomeAiCateTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlvChatHomeAiCateTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root, as bind expects.
    View root = inflater.inflate(AppResources.layout.item_rlv_chat_home_ai_cate_total, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRlvChatHomeAiCateTotalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = AppResources.id.iv_ai_avatar;
      ImageFilterView ivAiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAiAvatar == null) {
        break missingId;
      }

      id = AppResources.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = AppResources.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      // Not a lookup, so id is left at rl_book here; the next step overwrites it before any break,
      // so no stale ID is reported. A non-RelativeLayout root throws ClassCastException at this
      // cast.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = AppResources.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = AppResources.id.tv_day_expend;
      TextView tvDayExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvDayExpend == null) {
        break missingId;
      }

      id = AppResources.id.tv_month_expend;
      TextView tvMonthExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthExpend == null) {
        break missingId;
      }

      id = AppResources.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView was already cast for rlRoot, so reaching here means this cast succeeds; rootView
      // fills both root and rlRoot.
      return new ItemRlvChatHomeAiCateTotalBinding((RelativeLayout) rootView, ivAiAvatar, ivImage,
          rlBook, rlRoot, tvBook, tvDayExpend, tvMonthExpend, tvTime);
    }
    // If tv_day_expend is missing, the four earlier lookups passed and the message ends in
    // id/tv_day_expend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
