/*
 * Gives typed, non-null access to the eleven views of one layout resource whose root is a
 * RelativeLayout. inflate builds the view tree from that layout and hands it to bind. bind looks
 * up each view under the root, casts it to its widget class and passes them all to the private
 * constructor. A view that cannot be found stops binding with a NullPointerException naming its
 * resource ID, so a caller gets either every reference or none. The object holds no other state,
 * and its fields never change once it is built.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;

public final class LayoutChatHomeTopImmersiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageFilterView ivHead;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final AppCompatImageView ivSparkle;

    @NonNull
    public final LinearLayout llSparkle;

    @NonNull
    public final ConstraintLayout rlAiInfo;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final TextView tvAiCreateDesc;

    @NonNull
    public final TextView tvRelation;

    @NonNull
    public final AppCompatTextView tvSparkleLevel;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so bind is the only way to get an instance, and every field has passed its null
     * check there.
     */
    private LayoutChatHomeTopImmersiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageFilterView ivHead, @NonNull ImageView ivSetting, @NonNull AppCompatImageView ivSparkle,
            @NonNull LinearLayout llSparkle, @NonNull ConstraintLayout rlAiInfo, @NonNull RelativeLayout rlHead,
            @NonNull TextView tvAiCreateDesc, @NonNull TextView tvRelation,
            @NonNull AppCompatTextView tvSparkleLevel, @NonNull AppCompatTextView tvTitle) {
        this.root = rootView;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.ivSetting = ivSetting;
        this.ivSparkle = ivSparkle;
        this.llSparkle = llSparkle;
        this.rlAiInfo = rlAiInfo;
        this.rlHead = rlHead;
        this.tvAiCreateDesc = tvAiCreateDesc;
        this.tvRelation = tvRelation;
        this.tvSparkleLevel = tvSparkleLevel;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Looks up each view in a fixed order and writes its ID into id before each lookup, so a break
     * out of missingId leaves id holding the view that was not found. Example: if iv_back and
     * iv_head are found but iv_setting is not, the third check breaks and the message carries the
     * resource name of iv_setting. Views after the first missing one are never searched. A view
     * found with another class throws ClassCastException at its cast instead of the
     * NullPointerException.
     */
    @NonNull
    public static LayoutChatHomeTopImmersiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.iv_back;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = AppResources.id.iv_head;
            ImageFilterView ivHead = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = AppResources.id.iv_setting;
            ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = AppResources.id.iv_sparkle;
            AppCompatImageView ivSparkle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSparkle == null) {
                break missingId;
            }

            id = AppResources.id.ll_sparkle;
            LinearLayout llSparkle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSparkle == null) {
                break missingId;
            }

            id = AppResources.id.rl_ai_info;
            ConstraintLayout rlAiInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlAiInfo == null) {
                break missingId;
            }

            // rlHead is not looked up by ID: it is rootView itself, so it needs no null check and
            // always equals root. The cast throws ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout rlHead = (RelativeLayout) rootView;

            id = AppResources.id.tv_ai_create_desc;
            TextView tvAiCreateDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAiCreateDesc == null) {
                break missingId;
            }

            id = AppResources.id.tv_relation;
            TextView tvRelation = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRelation == null) {
                break missingId;
            }

            id = AppResources.id.tv_sparkle_level;
            AppCompatTextView tvSparkleLevel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSparkleLevel == null) {
                break missingId;
            }

            id = AppResources.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutChatHomeTopImmersiBinding((RelativeLayout) rootView, ivBack, ivHead,
                ivSetting, ivSparkle, llSparkle, rlAiInfo, rlHead, tvAiCreateDesc, tvRelation,
                tvSparkleLevel, tvTitle);
        }
        // Reached only through a break. getResourceName turns the int ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the root gets no layout params from a parent and is returned unattached.
     */
    @NonNull
    public static LayoutChatHomeTopImmersiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise.
     */
    @NonNull
    public static LayoutChatHomeTopImmersiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so it returns the layout's own root rather than
        // parent. parent only supplies layout params here, and any attaching is done by addView
        // below.
        View root = inflater.inflate(AppResources.layout.layout_chat_home_top_immersi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
