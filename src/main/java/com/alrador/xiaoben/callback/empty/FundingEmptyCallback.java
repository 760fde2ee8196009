/*
 * Shows one of two sections of the funding empty layout, chosen by the bold flag of a
 * PopupTextStyle.
 */
package com.alrador.xiaoben.callback.empty;

import org.jetbrains.annotations.Nullable;

import android.view.View;

import app.popup.PopupTextStyle;
import app.recycler.BaseViewHolder;

import com.alrador.xiaoben.R;

/**
 * 空布局
 */
public final class FundingEmptyCallback extends BaseViewHolder {

    @Override
    public int getLayoutId() {
        return R.layout.layout_funding_empty;
    }

    @Override
    public void bindClickListener(@Nullable View.OnClickListener listener) {
        // Keeps the base click binding and also makes the bottom section clickable.
        super.bindClickListener(listener);
        setOnClickListener(R.id.rl_bottom, listener);
    }

    @Override
    public void bindData(@Nullable Object data) {
        View llTop = getView(R.id.ll_top);
        View rlBottom = getView(R.id.rl_bottom);
        if (!(data instanceof PopupTextStyle)) return;
        // When bold is true, only the bottom section shows; when it is false, only the top section
        // shows. The two are never visible together.
        llTop.setVisibility(((PopupTextStyle) data).getBold() ? View.GONE : View.VISIBLE);
        rlBottom.setVisibility(!((PopupTextStyle) data).getBold() ? View.GONE : View.VISIBLE);
    }
}
