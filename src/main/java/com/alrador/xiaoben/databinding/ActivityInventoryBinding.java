/*
 * Binds the activity_inventory layout: a ConstraintLayout root with an icon, a nested title
 * binding and seven text views. inflate builds the tree and calls bind. bind looks up each id in
 * turn and wraps the top_bar subtree with LayoutCommonTitleBinding.bind before continuing. The
 * binding is built only after all nine lookups succeed; the first missing one ends bind with an
 * exception naming that id. Field names differ from the ids only in ordering and suffixes, for
 * example aiHintText comes from tv_ai_hint.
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

public final class ActivityInventoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Nested binding for the included top_bar layout, built in bind from that layout's root view.
     */
    @NonNull
    public final LayoutCommonTitleBinding topBarBinding;

    @NonNull
    public final AppCompatTextView aiHintText;

    @NonNull
    public final AppCompatTextView aiRuleText;

    @NonNull
    public final AppCompatTextView internetContentProviderText;

    @NonNull
    public final AppCompatTextView privacyPolicyText;

    @NonNull
    public final AppCompatTextView thirdPartyShareText;

    @NonNull
    public final AppCompatTextView userAgreementText;

    @NonNull
    public final AppCompatTextView userCollectText;

    /**
     * Parameters follow the lookup order in bind. A new view needs a parameter, a field and a
     * constructor argument, all in the same position.
     */
    private ActivityInventoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivIcon, @NonNull LayoutCommonTitleBinding topBar,
            @NonNull AppCompatTextView tvAiHint, @NonNull AppCompatTextView tvAiRule,
            @NonNull AppCompatTextView tvInternetContentProvider, @NonNull AppCompatTextView tvPrivacyPolicy,
            @NonNull AppCompatTextView tvThirdPartyShare, @NonNull AppCompatTextView tvUserAgreement,
            @NonNull AppCompatTextView tvUserCollect) {
        this.rootView = rootView;
        this.iconImage = ivIcon;
        this.topBarBinding = topBar;
        this.aiHintText = tvAiHint;
        this.aiRuleText = tvAiRule;
        this.internetContentProviderText = tvInternetContentProvider;
        this.privacyPolicyText = tvPrivacyPolicy;
        this.thirdPartyShareText = tvThirdPartyShare;
        this.userAgreementText = tvUserAgreement;
        this.userCollectText = tvUserCollect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never delegated to the inflater, so bind always receives the layout's own
        // root instead of the parent.
        View root = inflater.inflate(AppResources.layout.activity_inventory, parent, false);
        // Needs a non-null parent when true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInventoryBinding bind(@NonNull View rootView) {
        // Survives the labeled block, so after a break it identifies the view that failed to be
        // found.
        int id;
        missingId: {
            id = AppResources.id.iv_icon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // top_bar must be the id on the include itself, since its view is found here and then
            // passed whole to the nested bind.
            id = AppResources.id.top_bar;
            View topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups. A problem inside the title layout
            // is therefore handled by LayoutCommonTitleBinding.bind, before any tv_ lookup runs.
            LayoutCommonTitleBinding binding_topBar = LayoutCommonTitleBinding.bind(topBar);

            id = AppResources.id.tv_ai_hint;
            AppCompatTextView tvAiHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAiHint == null) {
                break missingId;
            }

            id = AppResources.id.tv_ai_rule;
            AppCompatTextView tvAiRule = ViewBindings.findChildViewById(rootView, id);
            if (tvAiRule == null) {
                break missingId;
            }

            // Each following text view is required. Removing one from the layout makes every later
            // inflate of this binding throw, naming that id.
            id = AppResources.id.tv_internet_content_provider;
            AppCompatTextView tvInternetContentProvider = ViewBindings.findChildViewById(rootView, id);
            if (tvInternetContentProvider == null) {
                break missingId;
            }

            id = AppResources.id.tv_privacy_policy;
            AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = AppResources.id.tv_third_party_share;
            AppCompatTextView tvThirdPartyShare = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdPartyShare == null) {
                break missingId;
            }

            id = AppResources.id.tv_user_agreement;
            AppCompatTextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            id = AppResources.id.tv_user_collect;
            AppCompatTextView tvUserCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCollect == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout at the top of the layout. Argument order must
            // match the constructor's parameter list, because several arguments share the type
            // AppCompatTextView and a swap would still compile.
            return new ActivityInventoryBinding((ConstraintLayout) rootView, ivIcon, binding_topBar, tvAiHint,
                    tvAiRule, tvInternetContentProvider, tvPrivacyPolicy, tvThirdPartyShare, tvUserAgreement,
                    tvUserCollect);
        }
        // For example, if tv_user_collect is missing, all earlier checks pass, id still equals
        // AppResources.id.tv_user_collect, and its resource name is the one reported.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
