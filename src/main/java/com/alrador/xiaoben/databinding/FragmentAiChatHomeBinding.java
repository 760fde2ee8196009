/*
 * Gathers the views of the fragment_ai_chat_home layout into one object that holds a final,
 * non-null field per view. The inflate overloads inflate that layout, optionally add it to a
 * parent, and pass its root to bind. bind looks up each child by ID in a fixed order. It either
 * calls the private constructor with all of them, or stops at the first ID it cannot find and
 * throws. Every field is assigned once in the constructor, so a binding stays tied to the single
 * view tree it was bound from, and getRoot hands back that tree's root.
 */
package com.alrador.xiaoben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.AppEditText;
import com.alrador.xiaoben.ui.widget.CountDownTextView;
import com.alrador.xiaoben.ui.widget.EmptyControlVideo;
import com.alrador.xiaoben.ui.widget.MilkTeaFloatView;

/**
 * Instances come only from bind, directly or through inflate, so holding one means every lookup in
 * bind succeeded against its root.
 */
public final class FragmentAiChatHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Each field's declared type has to match the class the layout uses for that ID, because bind
     * assigns the lookup result to a variable of the same type and a mismatch throws
     * ClassCastException there. Changing a view's type means changing the field, the constructor
     * parameter and the local in bind together.
     */
    @NonNull
    public final ConstraintLayout clCamera;
    @NonNull
    public final ConstraintLayout clUnlockWhisper;
    @NonNull
    public final ConstraintLayout clUnlockWhisperHint;
    @NonNull
    public final ConstraintLayout clUnlockWhisperHintClose;
    @NonNull
    public final AppEditText etInputMsg;
    @NonNull
    public final HorizontalScrollView hsvMenu;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final AppCompatImageView ivCamera;
    @NonNull
    public final ImageView ivCloseRecommentImmersion;
    @NonNull
    public final ImageFilterView ivHead;
    @NonNull
    public final AppCompatImageView ivSetting;
    @NonNull
    public final AppCompatImageView ivSparkle;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final AppCompatImageView ivUnlockWhisperHintClose;
    @NonNull
    public final AppCompatImageView ivVipFloat;
    @NonNull
    public final AppCompatImageView ivVipFloatClose;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llBtn;
    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final MilkTeaFloatView mtFloat;
    @NonNull
    public final RelativeLayout rlBackground;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlContent;
    /**
     * Typed ConstraintLayout despite sharing a prefix with the RelativeLayout fields around it;
     * the rl_head lookup in bind uses the same type.
     */
    @NonNull
    public final ConstraintLayout rlHead;
    @NonNull
    public final RelativeLayout rlRecommentImmersion;
    /**
     * Also a ConstraintLayout, like rlHead, and looked up as one under rl_vip_float.
     */
    @NonNull
    public final ConstraintLayout rlVipFloat;
    @NonNull
    public final RecyclerView rlvChat;
    @NonNull
    public final Space sBottom;
    /**
     * Declared as plain View, so only View methods are available without a cast, and the space_bar
     * lookup in bind accepts any view class.
     */
    @NonNull
    public final View spaceBar;
    @NonNull
    public final TextView tvAiCreateDesc;
    @NonNull
    public final TextView tvAssets;
    @NonNull
    public final AppCompatTextView tvBackgroundAi;
    @NonNull
    public final TextView tvBook;
    @NonNull
    public final TextView tvFunding;
    @NonNull
    public final TextView tvOldBill;
    @NonNull
    public final TextView tvPrintReceipt;
    @NonNull
    public final AppCompatTextView tvRelation;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final AppCompatTextView tvSparkleLevel;
    /**
     * Custom widget types such as this one are handled like any other view; bind only needs the
     * view under tv_time to be this class or a subclass.
     */
    @NonNull
    public final CountDownTextView tvTime;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvUnlockWhisperHint;
    @NonNull
    public final TextView tvVoice;
    @NonNull
    public final View vBottomBg;
    @NonNull
    public final View vRedDot;
    @NonNull
    public final View vTitleBg;
    @NonNull
    public final View vUnlockWhisperHintClose;
    @NonNull
    public final EmptyControlVideo videoView;
    /**
     * The binding keeps the ViewStub itself. A stub removes itself from the hierarchy when
     * inflated, so the views it brings in are not fields here and must be reached through the view
     * its inflate call returns. bind expects the stub still in place under vs_input.
     */
    @NonNull
    public final ViewStub vsInput;

    private FragmentAiChatHomeBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clCamera,
            @NonNull ConstraintLayout clUnlockWhisper, @NonNull ConstraintLayout clUnlockWhisperHint,
            @NonNull ConstraintLayout clUnlockWhisperHintClose, @NonNull AppEditText etInputMsg,
            @NonNull HorizontalScrollView hsvMenu, @NonNull AppCompatImageView ivBack, @NonNull ImageView ivBackground,
            @NonNull AppCompatImageView ivCamera, @NonNull ImageView ivCloseRecommentImmersion, @NonNull ImageFilterView ivHead,
            @NonNull AppCompatImageView ivSetting, @NonNull AppCompatImageView ivSparkle, @NonNull ImageView ivType,
            @NonNull AppCompatImageView ivUnlockWhisperHintClose, @NonNull AppCompatImageView ivVipFloat,
            @NonNull AppCompatImageView ivVipFloatClose, @NonNull LinearLayout llBottom, @NonNull LinearLayout llBtn,
            @NonNull LinearLayout llMenu, @NonNull LinearLayout llTitle, @NonNull MilkTeaFloatView mtFloat,
            @NonNull RelativeLayout rlBackground, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlContent,
            @NonNull ConstraintLayout rlHead, @NonNull RelativeLayout rlRecommentImmersion, @NonNull ConstraintLayout rlVipFloat,
            @NonNull RecyclerView rlvChat, @NonNull Space sBottom, @NonNull View spaceBar, @NonNull TextView tvAiCreateDesc,
            @NonNull TextView tvAssets, @NonNull AppCompatTextView tvBackgroundAi, @NonNull TextView tvBook,
            @NonNull TextView tvFunding, @NonNull TextView tvOldBill, @NonNull TextView tvPrintReceipt,
            @NonNull AppCompatTextView tvRelation, @NonNull TextView tvSend, @NonNull AppCompatTextView tvSparkleLevel,
            @NonNull CountDownTextView tvTime, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUnlockWhisperHint,
            @NonNull TextView tvVoice, @NonNull View vBottomBg, @NonNull View vRedDot, @NonNull View vTitleBg,
            @NonNull View vUnlockWhisperHintClose, @NonNull EmptyControlVideo videoView, @NonNull ViewStub vsInput) {
        // Plain reference assignments with no checks, so each field points at the live view inside
        // the inflated tree and changes made through it show in that tree.
        this.rootView = rootView;
        this.clCamera = clCamera;
        this.clUnlockWhisper = clUnlockWhisper;
        this.clUnlockWhisperHint = clUnlockWhisperHint;
        this.clUnlockWhisperHintClose = clUnlockWhisperHintClose;
        this.etInputMsg = etInputMsg;
        this.hsvMenu = hsvMenu;
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.ivCamera = ivCamera;
        this.ivCloseRecommentImmersion = ivCloseRecommentImmersion;
        this.ivHead = ivHead;
        this.ivSetting = ivSetting;
        this.ivSparkle = ivSparkle;
        this.ivType = ivType;
        this.ivUnlockWhisperHintClose = ivUnlockWhisperHintClose;
        this.ivVipFloat = ivVipFloat;
        this.ivVipFloatClose = ivVipFloatClose;
        this.llBottom = llBottom;
        this.llBtn = llBtn;
        this.llMenu = llMenu;
        this.llTitle = llTitle;
        this.mtFloat = mtFloat;
        this.rlBackground = rlBackground;
        this.rlBottom = rlBottom;
        this.rlContent = rlContent;
        this.rlHead = rlHead;
        this.rlRecommentImmersion = rlRecommentImmersion;
        this.rlVipFloat = rlVipFloat;
        this.rlvChat = rlvChat;
        this.sBottom = sBottom;
        this.spaceBar = spaceBar;
        this.tvAiCreateDesc = tvAiCreateDesc;
        this.tvAssets = tvAssets;
        this.tvBackgroundAi = tvBackgroundAi;
        this.tvBook = tvBook;
        this.tvFunding = tvFunding;
        this.tvOldBill = tvOldBill;
        this.tvPrintReceipt = tvPrintReceipt;
        this.tvRelation = tvRelation;
        this.tvSend = tvSend;
        this.tvSparkleLevel = tvSparkleLevel;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUnlockWhisperHint = tvUnlockWhisperHint;
        this.tvVoice = tvVoice;
        this.vBottomBg = vBottomBg;
        this.vRedDot = vRedDot;
        this.vTitleBg = vTitleBg;
        this.vUnlockWhisperHintClose = vUnlockWhisperHintClose;
        this.videoView = videoView;
        this.vsInput = vsInput;
    }

    /**
     * Returns the same root instance on every call, narrowed from the View type that ViewBinding
     * declares to RelativeLayout so callers can use its layout API without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a binding whose root is not attached anywhere. With no parent, the inflater has
     * nothing to build layout params for the root from, so the caller is left to attach it.
     */
    @NonNull
    public static FragmentAiChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing no parent and attachToParent false, so the manual addView never
        // runs on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAiChatHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the returned view is
        // the layout's own root rather than the parent. A non-null parent still supplies layout
        // params for that root.
        View root = inflater.inflate(AppResources.layout.fragment_ai_chat_home, parent, false);
        // Attaching is done here by hand instead. A true attachToParent with a null parent throws
        // NullPointerException, so callers passing true must pass a parent.
        if (attachToParent) parent.addView(root);
        // bind searches from root downward only, so whether root was attached makes no difference
        // to the lookups.
        return bind(root);
    }

    @NonNull
    public static FragmentAiChatHomeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID that was
        // being looked up, which the error path turns into a name.
        int id;
        // Every lookup either continues or breaks out of this block, and its only normal exit is
        // the return at its end, so code after the block runs only when a view was missing.
        // Lookups run in the listed order and stop at the first miss, so only that one ID is
        // reported even if several are absent.
        missingId: {
            id = AppResources.id.cl_camera;
            // findChildViewById returns null when it finds no view with this ID; otherwise the
            // result is cast to the declared type on assignment.
            ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, id);
            // A null here breaks out at once, so none of the later IDs are searched and the error
            // names cl_camera.
            if (clCamera == null) break missingId;

            id = AppResources.id.cl_unlock_whisper;
            ConstraintLayout clUnlockWhisper = ViewBindings.findChildViewById(rootView, id);
            if (clUnlockWhisper == null) break missingId;

            id = AppResources.id.cl_unlock_whisper_hint;
            ConstraintLayout clUnlockWhisperHint = ViewBindings.findChildViewById(rootView, id);
            if (clUnlockWhisperHint == null) break missingId;

            id = AppResources.id.cl_unlock_whisper_hint_close;
            ConstraintLayout clUnlockWhisperHintClose = ViewBindings.findChildViewById(rootView, id);
            if (clUnlockWhisperHintClose == null) break missingId;

            id = AppResources.id.et_input_msg;
            AppEditText etInputMsg = ViewBindings.findChildViewById(rootView, id);
            if (etInputMsg == null) break missingId;

            id = AppResources.id.hsv_menu;
            HorizontalScrollView hsvMenu = ViewBindings.findChildViewById(rootView, id);
            if (hsvMenu == null) break missingId;

            id = AppResources.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            // Worked case: if every earlier lookup succeeds but no view has iv_back, id holds
            // AppResources.id.iv_back at this point. The break then skips all remaining lookups
            // and the return, and the thrown message ends with that ID's resource name.
            if (ivBack == null) break missingId;

            id = AppResources.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) break missingId;

            id = AppResources.id.iv_camera;
            AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) break missingId;

            id = AppResources.id.iv_close_recomment_immersion;
            ImageView ivCloseRecommentImmersion = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseRecommentImmersion == null) break missingId;

            id = AppResources.id.iv_head;
            ImageFilterView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) break missingId;

            id = AppResources.id.iv_setting;
            AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) break missingId;

            id = AppResources.id.iv_sparkle;
            AppCompatImageView ivSparkle = ViewBindings.findChildViewById(rootView, id);
            if (ivSparkle == null) break missingId;

            id = AppResources.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) break missingId;

            id = AppResources.id.iv_unlock_whisper_hint_close;
            AppCompatImageView ivUnlockWhisperHintClose = ViewBindings.findChildViewById(rootView, id);
            if (ivUnlockWhisperHintClose == null) break missingId;

            id = AppResources.id.iv_vip_float;
            AppCompatImageView ivVipFloat = ViewBindings.findChildViewById(rootView, id);
            if (ivVipFloat == null) break missingId;

            id = AppResources.id.iv_vip_float_close;
            AppCompatImageView ivVipFloatClose = ViewBindings.findChildViewById(rootView, id);
            if (ivVipFloatClose == null) break missingId;

            id = AppResources.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) break missingId;

            id = AppResources.id.ll_btn;
            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBtn == null) break missingId;

            id = AppResources.id.ll_menu;
            LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
            if (llMenu == null) break missingId;

            id = AppResources.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) break missingId;

            id = AppResources.id.mt_float;
            MilkTeaFloatView mtFloat = ViewBindings.findChildViewById(rootView, id);
            if (mtFloat == null) break missingId;

            id = AppResources.id.rl_background;
            RelativeLayout rlBackground = ViewBindings.findChildViewById(rootView, id);
            if (rlBackground == null) break missingId;

            id = AppResources.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) break missingId;

            id = AppResources.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) break missingId;

            id = AppResources.id.rl_head;
            ConstraintLayout rlHead = ViewBindings.findChildViewById(rootView, id);
            if (rlHead == null) break missingId;

            id = AppResources.id.rl_recomment_immersion;
            RelativeLayout rlRecommentImmersion = ViewBindings.findChildViewById(rootView, id);
            if (rlRecommentImmersion == null) break missingId;

            id = AppResources.id.rl_vip_float;
            ConstraintLayout rlVipFloat = ViewBindings.findChildViewById(rootView, id);
            if (rlVipFloat == null) break missingId;

            id = AppResources.id.rlv_chat;
            RecyclerView rlvChat = ViewBindings.findChildViewById(rootView, id);
            if (rlvChat == null) break missingId;

            id = AppResources.id.s_bottom;
            Space sBottom = ViewBindings.findChildViewById(rootView, id);
            if (sBottom == null) break missingId;

            id = AppResources.id.space_bar;
            View spaceBar = ViewBindings.findChildViewById(rootView, id);
            if (spaceBar == null) break missingId;

            id = AppResources.id.tv_ai_create_desc;
            TextView tvAiCreateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAiCreateDesc == null) break missingId;

            id = AppResources.id.tv_assets;
            TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
            if (tvAssets == null) break missingId;

            id = AppResources.id.tv_background_ai;
            AppCompatTextView tvBackgroundAi = ViewBindings.findChildViewById(rootView, id);
            if (tvBackgroundAi == null) break missingId;

            id = AppResources.id.tv_book;
            TextView tvBook = ViewBindings.findChildViewById(rootView, id);
            if (tvBook == null) break missingId;

            id = AppResources.id.tv_funding;
            TextView tvFunding = ViewBindings.findChildViewById(rootView, id);
            if (tvFunding == null) break missingId;

            id = AppResources.id.tv_old_bill;
            TextView tvOldBill = ViewBindings.findChildViewById(rootView, id);
            if (tvOldBill == null) break missingId;

            id = AppResources.id.tv_print_receipt;
            TextView tvPrintReceipt = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintReceipt == null) break missingId;

            id = AppResources.id.tv_relation;
            AppCompatTextView tvRelation = ViewBindings.findChildViewById(rootView, id);
            if (tvRelation == null) break missingId;

            id = AppResources.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) break missingId;

            id = AppResources.id.tv_sparkle_level;
            AppCompatTextView tvSparkleLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvSparkleLevel == null) break missingId;

            id = AppResources.id.tv_time;
            CountDownTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) break missingId;

            id = AppResources.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;

            id = AppResources.id.tv_unlock_whisper_hint;
            AppCompatTextView tvUnlockWhisperHint = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlockWhisperHint == null) break missingId;

            id = AppResources.id.tv_voice;
            TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
            if (tvVoice == null) break missingId;

            id = AppResources.id.v_bottom_bg;
            View vBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (vBottomBg == null) break missingId;

            id = AppResources.id.v_red_dot;
            View vRedDot = ViewBindings.findChildViewById(rootView, id);
            if (vRedDot == null) break missingId;

            id = AppResources.id.v_title_bg;
            View vTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (vTitleBg == null) break missingId;

            id = AppResources.id.v_unlock_whisper_hint_close;
            View vUnlockWhisperHintClose = ViewBindings.findChildViewById(rootView, id);
            if (vUnlockWhisperHintClose == null) break missingId;

            id = AppResources.id.video_view;
            EmptyControlVideo videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) break missingId;

            id = AppResources.id.vs_input;
            ViewStub vsInput = ViewBindings.findChildViewById(rootView, id);
            // Last lookup; getting past it means every ID in the list was found.
            if (vsInput == null) break missingId;

            // rootView is cast only now, after all children are found, so a root that is not a
            // RelativeLayout fails here with ClassCastException rather than with the missing-view
            // error. Several neighbouring arguments share a type, such as the four
            // ConstraintLayouts at the start, so a reordering would still compile but put views in
            // the wrong fields.
            return new FragmentAiChatHomeBinding((RelativeLayout) rootView, clCamera, clUnlockWhisper, clUnlockWhisperHint, clUnlockWhisperHintClose, etInputMsg, hsvMenu, ivBack, ivBackground, ivCamera, ivCloseRecommentImmersion, ivHead, ivSetting, ivSparkle, ivType, ivUnlockWhisperHintClose, ivVipFloat, ivVipFloatClose, llBottom, llBtn, llMenu, llTitle, mtFloat, rlBackground, rlBottom, rlContent, rlHead, rlRecommentImmersion, rlVipFloat, rlvChat, sBottom, spaceBar, tvAiCreateDesc, tvAssets, tvBackgroundAi, tvBook, tvFunding, tvOldBill, tvPrintReceipt, tvRelation, tvSend, tvSparkleLevel, tvTime, tvTitle, tvUnlockWhisperHint, tvVoice, vBottomBg, vRedDot, vTitleBg, vUnlockWhisperHintClose, videoView, vsInput);
        }
        // Reached only through a break, with id naming the first view not found. getResourceName
        // turns it into the package:type/entry form, for example one ending in id/iv_back.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked and propagates out of bind and both inflate overloads. A
        // layout missing any required view therefore fails at bind time instead of leaving a null
        // field to fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
