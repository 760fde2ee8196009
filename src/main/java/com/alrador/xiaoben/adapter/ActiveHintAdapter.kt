package com.alrador.xiaoben.adapter

import com.evretec.library.recyclerview.adapter.d_2
import com.evretec.library.recyclerview.viewholder.c_2
import com.alrador.xiaoben.AppResources

class ActiveHintAdapter : d_2<Any>(AppResources.layout.item_active_hint) {

    public override fun H(holder: c_2, item: Any, position: Int) {
        // Items must be Numbers. Any other type throws ClassCastException here.
        bindHint(holder, (item as Number).toInt(), position)
    }

    protected fun bindHint(holder: c_2, item: Int, position: Int) {
        holder.P(AppResources.id.iv_hint, item)
    }

}
