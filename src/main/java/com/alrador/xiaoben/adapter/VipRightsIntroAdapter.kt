/*
 * Binds each VipRights page to an intro image and a description, and shows the description only
 * when isShowDescribe is set.
 */
package com.alrador.xiaoben.adapter

import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import vip.VipRights

/**
 * 会员权益介绍Viewpager的适配器
 */
class VipRightsIntroAdapter : SimpleAdapter<VipRights>(R.layout.item_vp_vip_rights_intro) {
    override fun convert(holder: BaseViewHolder, item: VipRights, position: Int) {
        // The description text is set even when it is hidden.
        holder.setImageResource(R.id.iv_content, item.introImg)
            .setVisible(R.id.tv_describe, item.isShowDescribe)
            .setText(R.id.tv_describe, item.describe)
    }
}
