/*
 * Binds asset accounts into rows showing name, amount, description and a "not counted" marker.
 * When showAmount is false, the amount is replaced with the hidden-text string. A row click opens
 * the account's detail screen and is logged only when viewMode is 0.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.ui.activity.riches.RichesDetailActivity
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.utils.trackUiClick
import image.ImageTarget
import image.loadImage

class RichesAdapter(private val viewMode: Int) : SimpleAdapter<Riche>() {

    /**
     * Read only in convert, so toggling it changes rows only after they are rebound.
     */
    var showAmount: Boolean = true

    override fun convert(holder: BaseViewHolder, item: Riche, position: Int) {
        // context!! throws if the adapter has no context when amounts are hidden.
        val money = if (showAmount) item.rawMoney.formatMoney() else context!!.getString(R.string.str_hidden)
        val desc = item.desc
        val view = holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_money, money)
            .setVisible(R.id.tv_desc, !desc.isNullOrEmpty())
            .setText(R.id.tv_desc, item.desc)
            .setVisible(R.id.tv_not_counted, !item.totalAssets)
            .setItemClickListener<Riche> { view, o, position ->
                RichesDetailActivity.start(context!!, item.assetId)
                // Only viewMode 0 records the click, both through PrefsWriter and through
                // trackUiClick.
                if (viewMode == 0) {
                    PrefsWriter.putAll(context!!, "kl_asset_main_page",
                        mapOf("action" to "click", "target" to "某资产账户")
                    )
                    trackUiClick("资产_资产列表页", "某资产账户")
                }
            }
            .findView<ImageView>(R.id.iv_icon)!!
        view.loadImage(item.icon, R.mipmap.ic_cate_default, R.mipmap.ic_cate_default, false, ImageTarget(view))
    }

    /**
     * Every item uses the same row layout.
     */
    override fun getItemLayout(item: Riche, viewType: Int): Int = R.layout.item_riches
}
