/*
 * Binds the views of the fragment_mine layout, rooted at a RelativeLayout, to typed public fields,
 * including the app's own CountDownTextView under cdtv_mine. The inflate overloads inflate that
 * layout and forward its root to bind. bind resolves eighteen child IDs in declaration order and
 * builds the binding only if all of them are present; otherwise it throws a NullPointerException
 * naming the first ID that was not found. Instances hold only these references, fixed at
 * construction.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.CountDownTextView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; getRoot returns it, while the eighteen child
   * views are public fields.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CountDownTextView countDownText;

  @NonNull
  public final ConstraintLayout activeLayout;

  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final ImageView editInfoImage;

  @NonNull
  public final AppCompatImageView vipIconImage;

  @NonNull
  public final ImageView vipLogoImage;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final ConstraintLayout vipDescLayout;

  @NonNull
  public final RelativeLayout userInfoLayout;

  @NonNull
  public final RelativeLayout vipEntranceLayout;

  @NonNull
  public final RecyclerView menuRecycler;

  @NonNull
  public final AppCompatTextView activeText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final AppCompatTextView goSeeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatTextView vipText;

  @NonNull
  public final TextView vipCenterText;

  @NonNull
  public final AppCompatTextView vipDescText;

  /**
   * Called only from bind, once every lookup has returned a view. Argument positions map
   * one-to-one onto fields with different names, such as cdtvMine to countDownText, rlvMenu to
   * menuRecycler and llDesc to descLayout, so reordering parameters means updating the call in
   * bind too.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull CountDownTextView cdtvMine,
      @NonNull ConstraintLayout clActive, @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivEditInfo,
      @NonNull AppCompatImageView ivVipIcon, @NonNull ImageView ivVipLogo, @NonNull ConstraintLayout llDesc,
      @NonNull ConstraintLayout llVipDesc, @NonNull RelativeLayout rlUserInfo,
      @NonNull RelativeLayout rlVipEntrance, @NonNull RecyclerView rlvMenu, @NonNull AppCompatTextView tvActive,
      @NonNull TextView tvDay, @NonNull AppCompatTextView tvGoSee, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvVip, @NonNull TextView tvVipCenter, @NonNull AppCompatTextView tvVipDesc) {
    this.rootLayout = rootView;
    this.countDownText = cdtvMine;
    this.activeLayout = clActive;
    this.avatarImage = ivAvatar;
    this.editInfoImage = ivEditInfo;
    this.vipIconImage = ivVipIcon;
    this.vipLogoImage = ivVipLogo;
    this.descLayout = llDesc;
    this.vipDescLayout = llVipDesc;
    this.userInfoLayout = rlUserInfo;
    this.vipEntranceLayout = rlVipEntrance;
    this.menuRecycler = rlvMenu;
    this.activeText = tvActive;
    this.dayText = tvDay;
    this.goSeeText = tvGoSee;
    this.nameText = tvName;
    this.vipText = tvVip;
    this.vipCenterText = tvVipCenter;
    this.vipDescText = tvVipDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Shortcut for inflating with no container: the root is left detached and without
   * container-specific layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it; the parent
   * given to the inflater only shapes the root's layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; with true the inflater
    // would return the parent, and bind would start from that instead.
    View root = inflater.inflate(AppResources.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so it still names the failed one after a break.
    int id;
    // Lookups run in a fixed sequence and stop at the first null. If cdtv_mine and cl_active are
    // found but iv_avatar is not, the remaining fifteen lookups are skipped and the exception
    // names iv_avatar.
    missingId: {
      id = AppResources.id.cdtv_mine;
      CountDownTextView cdtvMine = ViewBindings.findChildViewById(rootView, id);
      if (cdtvMine == null) {
        break missingId;
      }

      id = AppResources.id.cl_active;
      ConstraintLayout clActive = ViewBindings.findChildViewById(rootView, id);
      if (clActive == null) {
        break missingId;
      }

      id = AppResources.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.id.iv_edit_info;
      ImageView ivEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEditInfo == null) {
        break missingId;
      }

      id = AppResources.id.iv_vip_icon;
      AppCompatImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = AppResources.id.iv_vip_logo;
      ImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = AppResources.id.ll_desc;
      // ll_desc and ll_vip_desc must be ConstraintLayouts, as declared here, whatever their prefix
      // suggests. The type inferred for findChildViewById decides the cast, and a mismatch throws
      // ClassCastException.
      ConstraintLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = AppResources.id.ll_vip_desc;
      ConstraintLayout llVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (llVipDesc == null) {
        break missingId;
      }

      id = AppResources.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = AppResources.id.rl_vip_entrance;
      RelativeLayout rlVipEntrance = ViewBindings.findChildViewById(rootView, id);
      if (rlVipEntrance == null) {
        break missingId;
      }

      id = AppResources.id.rlv_menu;
      RecyclerView rlvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlvMenu == null) {
        break missingId;
      }

      id = AppResources.id.tv_active;
      AppCompatTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = AppResources.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = AppResources.id.tv_go_see;
      AppCompatTextView tvGoSee = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSee == null) {
        break missingId;
      }

      id = AppResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.id.tv_vip;
      AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = AppResources.id.tv_vip_center;
      TextView tvVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCenter == null) {
        break missingId;
      }

      id = AppResources.id.tv_vip_desc;
      AppCompatTextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      // Only reached with all eighteen views non-null. Several neighbours share a type, like the
      // ConstraintLayouts llDesc and llVipDesc, so swapping them would still compile but store
      // each view in the other's field.
      return new FragmentMineBinding((RelativeLayout) rootView, cdtvMine, clActive, ivAvatar,
          ivEditInfo, ivVipIcon, ivVipLogo, llDesc, llVipDesc, rlUserInfo, rlVipEntrance, rlvMenu,
          tvActive, tvDay, tvGoSee, tvName, tvVip, tvVipCenter, tvVipDesc);
    }
    // Converts the numeric ID into its resource name for the message, so a failure reports which
    // required ID the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
