/*
 * Shows the loading layout and loads the loading image through ImageLoader on every bind, whatever
 * the data.
 */
package com.alrador.xiaoben.callback.empty;

import org.jetbrains.annotations.Nullable;

import android.widget.ImageView;

import app.recycler.BaseViewHolder;

import com.alrador.xiaoben.R;

import image.ImageLoader;

/**
 * 加载布局
 */
public final class LoadingCallback extends BaseViewHolder {

    @Override
    public int getLayoutId() {
        return R.layout.layout_loading;
    }

    @Override
    public void bindData(@Nullable Object data) {
        // Runs the base binding first; apart from that call, the data is not used.
        super.bindData(data);
        ImageView img = (ImageView) getView(R.id.iv_loading);
        if (img == null) return;
        ImageLoader.loadRes(img, R.mipmap.ic_loading);
    }
}
