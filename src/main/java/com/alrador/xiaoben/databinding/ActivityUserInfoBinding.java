/*
 * Wraps the user-info screen's inflated layout in an object that holds typed references to its
 * rows, icons, labels, value texts and a nested title-bar binding. Each inflate overload creates
 * the view tree and hands its root to bind. bind looks up every required child by id in a fixed
 * order and stops at the first one that is absent. In that case it throws a NullPointerException
 * naming the missing resource; otherwise it passes all references to the private constructor.
 * After construction the object never changes, and getRoot returns the root RelativeLayout.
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

/**
 * Instances can only be made through bind, because the constructor is private, so every instance
 * holds a full set of non-null views taken from one tree. Every field is final and is written once
 * in the constructor.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView phoneArrow;

    @NonNull
    public final ImageView qqArrow;

    @NonNull
    public final ImageView wechatArrow;

    @NonNull
    public final ImageView copyIcon;

    /**
     * This is a ConstraintLayout utility widget, not a plain ImageView, so bind looks it up with
     * that type.
     */
    @NonNull
    public final ImageFilterView profileImage;

    @NonNull
    public final RelativeLayout phoneNumRow;

    @NonNull
    public final RelativeLayout profileRow;

    @NonNull
    public final RelativeLayout qqRow;

    @NonNull
    public final RelativeLayout userIdRow;

    @NonNull
    public final RelativeLayout usernameRow;

    @NonNull
    public final RelativeLayout wechatRow;

    /**
     * A nested binding rather than a View: its root is the child with id top_bar, and its own
     * children are resolved by LayoutCommonTitleBinding.bind.
     */
    @NonNull
    public final LayoutCommonTitleBinding topBar;

    @NonNull
    public final TextView changePhoneText;

    @NonNull
    public final TextView changeQqText;

    @NonNull
    public final TextView changeWechatText;

    @NonNull
    public final TextView logoutText;

    @NonNull
    public final TextView phoneNumText;

    @NonNull
    public final TextView phoneNumLabelText;

    @NonNull
    public final TextView profileLabelText;

    @NonNull
    public final TextView qqText;

    @NonNull
    public final TextView qqLabelText;

    @NonNull
    public final TextView unsubscribeText;

    @NonNull
    public final TextView userIdText;

    @NonNull
    public final TextView userIdLabelText;

    @NonNull
    public final TextView usernameText;

    @NonNull
    public final TextView usernameLabelText;

    @NonNull
    public final TextView wechatText;

    @NonNull
    public final TextView wechatLabelText;

    /**
     * Arguments are positional and many share a type, so their order must match the call in bind
     * exactly. Swapping two TextView arguments would still compile but would wire the wrong
     * widgets to the public fields.
     */
    private ActivityUserInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivArrowPhone,
            @NonNull ImageView ivArrowQq,
            @NonNull ImageView ivArrowWechat,
            @NonNull ImageView ivCopy,
            @NonNull ImageFilterView ivProfile,
            @NonNull RelativeLayout rlPhoneNum,
            @NonNull RelativeLayout rlProfile,
            @NonNull RelativeLayout rlQq,
            @NonNull RelativeLayout rlUserId,
            @NonNull RelativeLayout rlUsername,
            @NonNull RelativeLayout rlWechat,
            @NonNull LayoutCommonTitleBinding topBar,
            @NonNull TextView tvChangePhone,
            @NonNull TextView tvChangeQq,
            @NonNull TextView tvChangeWechat,
            @NonNull TextView tvLogout,
            @NonNull TextView tvPhoneNum,
            @NonNull TextView tvPhoneNumLabel,
            @NonNull TextView tvProfileLabel,
            @NonNull TextView tvQq,
            @NonNull TextView tvQqLabel,
            @NonNull TextView tvUnsubscribe,
            @NonNull TextView tvUserId,
            @NonNull TextView tvUserIdLabel,
            @NonNull TextView tvUsername,
            @NonNull TextView tvUsernameLabel,
            @NonNull TextView tvWechat,
            @NonNull TextView tvWechatLabel) {
        this.rootLayout = rootView;
        this.phoneArrow = ivArrowPhone;
        this.qqArrow = ivArrowQq;
        this.wechatArrow = ivArrowWechat;
        this.copyIcon = ivCopy;
        this.profileImage = ivProfile;
        this.phoneNumRow = rlPhoneNum;
        this.profileRow = rlProfile;
        this.qqRow = rlQq;
        this.userIdRow = rlUserId;
        this.usernameRow = rlUsername;
        this.wechatRow = rlWechat;
        this.topBar = topBar;
        this.changePhoneText = tvChangePhone;
        this.changeQqText = tvChangeQq;
        this.changeWechatText = tvChangeWechat;
        this.logoutText = tvLogout;
        this.phoneNumText = tvPhoneNum;
        this.phoneNumLabelText = tvPhoneNumLabel;
        this.profileLabelText = tvProfileLabel;
        this.qqText = tvQq;
        this.qqLabelText = tvQqLabel;
        this.unsubscribeText = tvUnsubscribe;
        this.userIdText = tvUserId;
        this.userIdLabelText = tvUserIdLabel;
        this.usernameText = tvUsername;
        this.usernameLabelText = tvUsernameLabel;
        this.wechatText = tvWechat;
        this.wechatLabelText = tvWechatLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false and attaching happens separately. Inflating with attach
        // set to true would return the parent instead of the layout's own root, and bind would
        // then cast the wrong view.
        View root = inflater.inflate(AppResources.layout.activity_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads finish here, so an inflated tree that lacks a required child fails with
        // the same exception as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed, and the error path can name it.
        int id;
        // Every null check breaks out of this block, skipping the return and falling through to
        // the throw below. Only a run where all lookups succeed reaches the constructor call.
        missingId: {
            // Worked case: if iv_arrow_phone is found but iv_arrow_qq is not, id holds iv_arrow_qq
            // at the break, and the exception names that resource.
            id = AppResources.id.iv_arrow_phone;
            ImageView ivArrowPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowPhone == null) {
                break missingId;
            }

            id = AppResources.id.iv_arrow_qq;
            ImageView ivArrowQq = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowQq == null) {
                break missingId;
            }

            id = AppResources.id.iv_arrow_wechat;
            ImageView ivArrowWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowWechat == null) {
                break missingId;
            }

            id = AppResources.id.iv_copy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = AppResources.id.iv_profile;
            // The generic lookup takes its type from the variable. If a view with this id exists
            // but is of another type, a ClassCastException occurs here instead of the missing-view
            // message.
            ImageFilterView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = AppResources.id.rl_phone_num;
            RelativeLayout rlPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (rlPhoneNum == null) {
                break missingId;
            }

            id = AppResources.id.rl_profile;
            RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
            if (rlProfile == null) {
                break missingId;
            }

            id = AppResources.id.rl_qq;
            RelativeLayout rlQq = ViewBindings.findChildViewById(rootView, id);
            if (rlQq == null) {
                break missingId;
            }

            id = AppResources.id.rl_user_id;
            RelativeLayout rlUserId = ViewBindings.findChildViewById(rootView, id);
            if (rlUserId == null) {
                break missingId;
            }

            id = AppResources.id.rl_username;
            RelativeLayout rlUsername = ViewBindings.findChildViewById(rootView, id);
            if (rlUsername == null) {
                break missingId;
            }

            id = AppResources.id.rl_wechat;
            RelativeLayout rlWechat = ViewBindings.findChildViewById(rootView, id);
            if (rlWechat == null) {
                break missingId;
            }

            id = AppResources.id.top_bar;
            // Fetched as a plain View because only its existence is checked here; the typed
            // children inside it are resolved by the nested binding next.
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // Any missing child inside the title bar is reported by LayoutCommonTitleBinding.bind
            // with its own id, not through this method's id variable.
            LayoutCommonTitleBinding topBarBinding = LayoutCommonTitleBinding.bind(topBar);

            id = AppResources.id.tv_change_phone;
            TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePhone == null) {
                break missingId;
            }

            id = AppResources.id.tv_change_qq;
            TextView tvChangeQq = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeQq == null) {
                break missingId;
            }

            id = AppResources.id.tv_change_wechat;
            TextView tvChangeWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeWechat == null) {
                break missingId;
            }

            id = AppResources.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = AppResources.id.tv_phone_num;
            TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNum == null) {
                break missingId;
            }

            id = AppResources.id.tv_phone_num_label;
            TextView tvPhoneNumLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumLabel == null) {
                break missingId;
            }

            id = AppResources.id.tv_profile_label;
            TextView tvProfileLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileLabel == null) {
                break missingId;
            }

            id = AppResources.id.tv_qq;
            TextView tvQq = ViewBindings.findChildViewById(rootView, id);
            if (tvQq == null) {
                break missingId;
            }

            id = AppResources.id.tv_qq_label;
            TextView tvQqLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvQqLabel == null) {
                break missingId;
            }

            id = AppResources.id.tv_unsubscribe;
            TextView tvUnsubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvUnsubscribe == null) {
                break missingId;
            }

            id = AppResources.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = AppResources.id.tv_user_id_label;
            TextView tvUserIdLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUserIdLabel == null) {
                break missingId;
            }

            id = AppResources.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = AppResources.id.tv_username_label;
            TextView tvUsernameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUsernameLabel == null) {
                break missingId;
            }

            id = AppResources.id.tv_wechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            id = AppResources.id.tv_wechat_label;
            TextView tvWechatLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWechatLabel == null) {
                break missingId;
            }

            // Reached only after all lookups are non-null, so every @NonNull parameter of the
            // constructor holds. The cast depends on the layout's root being a RelativeLayout.
            return new ActivityUserInfoBinding((RelativeLayout) rootView,
                    ivArrowPhone,
                    ivArrowQq,
                    ivArrowWechat,
                    ivCopy,
                    ivProfile,
                    rlPhoneNum,
                    rlProfile,
                    rlQq,
                    rlUserId,
                    rlUsername,
                    rlWechat,
                    topBarBinding,
                    tvChangePhone,
                    tvChangeQq,
                    tvChangeWechat,
                    tvLogout,
                    tvPhoneNum,
                    tvPhoneNumLabel,
                    tvProfileLabel,
                    tvQq,
                    tvQqLabel,
                    tvUnsubscribe,
                    tvUserId,
                    tvUserIdLabel,
                    tvUsername,
                    tvUsernameLabel,
                    tvWechat,
                    tvWechatLabel);
        }
        // getResourceName returns the full package:type/entry form of the id, so the message
        // identifies the exact resource. It throws Resources.NotFoundException if the id is not a
        // known resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals that a required non-null view was absent. The throw is
        // reached only through a break, so id is always one of the ids assigned above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
