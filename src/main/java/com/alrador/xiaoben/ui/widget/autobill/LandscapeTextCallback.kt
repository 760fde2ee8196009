/*
 * Puts a returned text, null included, into the landscape description field when that binding
 * exists.
 */
package com.alrador.xiaoben.ui.widget.autobill

import callback.Callback2

/** 文本设置回调（横屏） */
class LandscapeTextCallback(private val floatView: AutoBillFloatView) : Callback2<String?> {
    override fun onResult(v: String?) {
        floatView.landscapeBinding?.etDesc?.setText(v)
    }
}
