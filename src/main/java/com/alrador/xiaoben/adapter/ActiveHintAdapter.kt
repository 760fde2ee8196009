/*
 * Shows a list of drawable resource ids as hint images: each untyped item is read as a number and
 * set as the image of the hint view.
 */
package com.alrador.xiaoben.adapter

import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.AppResources

class ActiveHintAdapter : SimpleAdapter<Any>(AppResources.layout.item_active_hint) {

    public override fun convert(holder: BaseViewHolder, item: Any, position: Int) {
        // Any item that is not a Number fails this cast with a ClassCastException; a Long or
        // Double is cut down to an Int id.
        bindHint(holder, (item as Number).toInt(), position)
    }

    protected fun bindHint(holder: BaseViewHolder, item: Int, position: Int) {
        holder.setImageResource(AppResources.id.iv_hint, item)
    }

}
