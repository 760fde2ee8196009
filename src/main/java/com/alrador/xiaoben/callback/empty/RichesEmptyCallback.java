/*
 * Supplies the riches empty layout and keeps all other behaviour of BaseViewHolder.
 */
package com.alrador.xiaoben.callback.empty;

import app.recycler.BaseViewHolder;

import com.alrador.xiaoben.R;

/**
 * 空布局
 */
public final class RichesEmptyCallback extends BaseViewHolder {

    @Override
    public int getLayoutId() {
        return R.layout.layout_riches_empty;
    }
}
