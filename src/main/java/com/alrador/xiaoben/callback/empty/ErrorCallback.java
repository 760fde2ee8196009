/*
 * Binds the load-failure layout from a PopupTextStyle and sends button clicks to the given
 * listener. Data of any other type leaves the layout as inflated.
 */
package com.alrador.xiaoben.callback.empty;

import org.jetbrains.annotations.Nullable;

import android.text.TextUtils;
import android.view.View;

import app.popup.PopupTextStyle;
import app.recycler.BaseViewHolder;

import com.alrador.xiaoben.R;

/**
 * 加载失败布局
 */
public final class ErrorCallback extends BaseViewHolder {

    @Override
    public int getLayoutId() {
        return R.layout.layout_error;
    }

    @Override
    public void bindClickListener(@Nullable View.OnClickListener listener) {
        setOnClickListener(R.id.tv_btn, listener);
    }

    @Override
    public void bindData(@Nullable Object data) {
        if (!(data instanceof PopupTextStyle)) return;
        setVisibility(R.id.tv_content, TextUtils.isEmpty(((PopupTextStyle) data).getTitle()) ? View.GONE : View.VISIBLE);
        // Unlike the empty layout, this button depends on bold alone, so an empty text still shows
        // it.
        setVisibility(R.id.tv_btn, !((PopupTextStyle) data).getBold() ? View.GONE : View.VISIBLE);
        setText(R.id.tv_content, ((PopupTextStyle) data).getTitle());
        // An empty text keeps the layout's own button label instead of blanking it.
        if (!TextUtils.isEmpty(((PopupTextStyle) data).getText())) setText(R.id.tv_btn, ((PopupTextStyle) data).getText());
    }
}
