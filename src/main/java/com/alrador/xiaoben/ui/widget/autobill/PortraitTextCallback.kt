/*
 * Writes a returned text into the portrait description field; nothing happens while the portrait
 * binding is null.
 */
package com.alrador.xiaoben.ui.widget.autobill

import callback.Callback2

/** 文本设置回调（竖屏） */
class PortraitTextCallback(private val floatView: AutoBillFloatView) : Callback2<String?> {
    override fun onResult(v: String?) {
        floatView.portraitBinding?.etDesc?.setText(v)
    }
}
