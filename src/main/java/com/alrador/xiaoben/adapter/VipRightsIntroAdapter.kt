package com.alrador.xiaoben.adapter

import com.evretec.library.recyclerview.adapter.d_2
import com.evretec.library.recyclerview.viewholder.c_2
import com.alrador.xiaoben.R
import vip.VipRights

/**
 * 会员权益介绍Viewpager的适配器
 */
class VipRightsIntroAdapter : d_2<VipRights>(R.layout.item_vp_vip_rights_intro) {
    override fun H(holder: c_2, item: VipRights, position: Int) {
        // The describe text shows only when the item's flag says so.
        holder.P(R.id.iv_content, item.introImgValue)
            .k0(R.id.tv_describe, item.isShowDescribeValue)
            .c0(R.id.tv_describe, item.describeValue)
    }
}
