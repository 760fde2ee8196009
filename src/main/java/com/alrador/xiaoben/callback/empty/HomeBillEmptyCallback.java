/*
 * Fills the bill empty page from a ButtonInfo: a custom or default description and button text, a
 * remote image or the bundled hint image, and one JumpParams shared by three click targets. A
 * click on the image, the description or the button posts that JumpParams on the default EventBus
 * and then records a ui_click event.
 */
package com.alrador.xiaoben.callback.empty;

import org.jetbrains.annotations.Nullable;

import android.widget.ImageView;

import app.bill.event.JumpParams;
import app.popup.ButtonInfo;
import app.recycler.BaseViewHolder;

import com.alrador.xiaoben.R;
import com.alrador.xiaoben.utils.TDUtilsKt;

import image.ImageLoader;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.greenrobot.eventbus.EventBus;

/**
 * 账单空页面布局
 */
public final class HomeBillEmptyCallback extends BaseViewHolder {

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_bill_empty;
    }

    /**
     * Records the same page name and target name for all three click targets, so the event does
     * not show which of them was tapped.
     */
    private void agentClick() {
        TDUtilsKt.trackEvent("ui_click",
            MapsKt.mapOf(
                TuplesKt.to("page_name", "明细页体验自动记账按钮"),
                TuplesKt.to("target_name", "明细页体验自动记账按钮")
            ));
    }

    @Override
    public void bindData(@Nullable Object data) {
        if (!(data instanceof ButtonInfo)) return;
        // Fall back to the default texts when no custom text is given or it could not be set
        String desc = ((ButtonInfo) data).getDesc();
        if (desc == null || setText(R.id.tv_desc, desc) == null)
            setText(R.id.tv_desc, R.string.string_home_bill_empty_desc);
        String button = ((ButtonInfo) data).getBtnText();
        if (button == null || setText(R.id.tv_button, button) == null)
            setText(R.id.tv_button, R.string.string_home_bill_empty_button);
        ImageView imageView = (ImageView) getView(R.id.iv_image);
        if (imageView != null) {
            String image = ((ButtonInfo) data).getImgUrl();
            // Only null falls back to the bundled hint; any non-null URL, even an empty one, goes
            // to ImageLoader.
            if (image != null) ImageLoader.loadUrl(imageView, image);
            else imageView.setImageResource(R.mipmap.ic_home_bill_empty_hint);
        }
        // Built once per bind and captured by all three listeners, so each click posts this same
        // object.
        JumpParams params = new JumpParams(((ButtonInfo) data).getJumpType(), ((ButtonInfo) data).getJumpParam(), ((ButtonInfo) data).getJumpPageParams());
        setOnClickListener(R.id.iv_image, view -> {
            EventBus.getDefault().post(params);
            agentClick();
        });
        setOnClickListener(R.id.tv_desc, view -> {
            EventBus.getDefault().post(params);
            agentClick();
        });
        setOnClickListener(R.id.tv_button, view -> {
            EventBus.getDefault().post(params);
            agentClick();
        });
    }
}
