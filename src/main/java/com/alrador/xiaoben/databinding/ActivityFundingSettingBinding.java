/*
 * Holds the nine required views of the activity_funding_setting layout, with a RelativeLayout as
 * its root. inflate creates the tree and hands it to bind. bind looks up each child by id in a
 * fixed order and builds the binding only if all nine were found. Several fields are named
 * differently from their layout ids, so maintainers must match them through the constructor's
 * assignments. For example, headView comes from haed and divider from line1.
 */
package com.alrador.xiaoben.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrador.xiaoben.AppResources;
import com.alrador.xiaoben.ui.widget.HeadView;

public final class ActivityFundingSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox tipsCheckBox;

    @NonNull
    public final ConstraintLayout tipsLayout;

    /**
     * Custom view found under the layout id haed.
     */
    @NonNull
    public final HeadView headView;

    /**
     * Untyped view found under the id line1, so only View methods are available on it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout ratioTipsLayout;

    /**
     * text1 and text2 come from the ids tv1 and tv2 respectively.
     */
    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView fundingSaveText;

    @NonNull
    public final TextView tipsText;

    /**
     * Parameter names follow the layout ids, and field names follow the assignments below. Any new
     * view must be added to the parameters, the fields and the call in bind in the same position.
     */
    private ActivityFundingSettingBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbTips,
            @NonNull ConstraintLayout clTips, @NonNull HeadView haed, @NonNull View line1,
            @NonNull RelativeLayout rlRatioTips, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tvFundingSave, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.tipsCheckBox = cbTips;
        this.tipsLayout = clTips;
        this.headView = haed;
        this.divider = line1;
        this.ratioTipsLayout = rlRatioTips;
        this.text1 = tv1;
        this.text2 = tv2;
        this.fundingSaveText = tvFundingSave;
        this.tipsText = tvTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and false, so the root is left
     * detached.
     */
    @NonNull
    public static ActivityFundingSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFundingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the inflated view returned here is
        // always the layout root, which bind requires.
        View root = inflater.inflate(AppResources.layout.activity_funding_setting, parent, false);
        if (attachToParent) {
            // The parent must not be null when attachToParent is true, because it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFundingSettingBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so on failure it names the view that was missing, not the
        // last one found.
        int id;
        // The labeled block replaces nine nested ifs: any null lookup breaks out to the throw
        // below, and only the full path reaches the return.
        missingId: {
            id = AppResources.id.cb_tips;
            CheckBox cbTips = ViewBindings.findChildViewById(rootView, id);
            if (cbTips == null) {
                break missingId;
            }

            id = AppResources.id.cl_tips;
            ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
            if (clTips == null) {
                break missingId;
            }

            // Looked up with the type HeadView, so the view under this id must be that class or a
            // subclass.
            id = AppResources.id.haed;
            HeadView haed = ViewBindings.findChildViewById(rootView, id);
            if (haed == null) {
                break missingId;
            }

            id = AppResources.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = AppResources.id.rl_ratio_tips;
            RelativeLayout rlRatioTips = ViewBindings.findChildViewById(rootView, id);
            if (rlRatioTips == null) {
                break missingId;
            }

            id = AppResources.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = AppResources.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = AppResources.id.tv_funding_save;
            TextView tvFundingSave = ViewBindings.findChildViewById(rootView, id);
            if (tvFundingSave == null) {
                break missingId;
            }

            id = AppResources.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a RelativeLayout, which matches the
            // type returned by getRoot.
            return new ActivityFundingSettingBinding((RelativeLayout) rootView, cbTips, clTips, haed, line1,
                    rlRatioTips, tv1, tv2, tvFundingSave, tvTips);
        }
        // If tv_tips were the only missing id, all eight earlier checks would pass and this
        // message would name tv_tips.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
