/*
 * Renders a mixed list in which AssetsTitle items become section headings and Riche items become
 * asset rows. getItemLayout and convert both branch on the item's runtime type, so the layout
 * chosen for a position matches the binding applied to it. The Riche whose assetId equals
 * selectedId gets a circle behind its icon. Rows with assetId 0 or below hide the balance and show
 * a bundled icon instead of loading item.icon.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.riches.AssetsTitle
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.utils.formatMoney
import imageloader.ImageLoadCallback
import imageloader.loadUrl

class AssetsAdapter: SimpleAdapter<Any>() {

    var selectedId: Long = 0;

    override fun convert(
        holder: BaseViewHolder,
        item: Any,
        position: Int
    ) {
        if (item is AssetsTitle) {
            holder.setText(R.id.tv_title,item.title)
        } else if (item is Riche) {
            val isInit = item.assetId == selectedId
            holder
                .setBackgroundRes(R.id.iv_icon, when(isInit){
                    true ->  R.drawable.shape_circle_ffe823
                    false -> 0
                })
                .setText(R.id.tv_name,item.displayName)
                .setText(R.id.tv_balance,item.rawMoney.formatMoney())
                .setVisible(R.id.tv_balance,item.assetId > 0L)
                .findView<ImageView>(R.id.iv_icon)
                .let {
                    if(item.assetId > 0L){
                        it.loadUrl(item.icon,R.mipmap.ic_cate_default,R.mipmap.ic_cate_default,callback = ImageLoadCallback(it))
                    }else{
                        it.setImageResource(R.mipmap.ic_asset_other)
                    }
                }
        }
    }

    override fun getItemLayout(item: Any?, position: Int): Int {
        // Anything that is not an AssetsTitle, including a Riche, gets the asset row layout.
        return if(item is AssetsTitle) R.layout.item_choose_assets_title else R.layout.item_rlv_choose_assets
    }
}
