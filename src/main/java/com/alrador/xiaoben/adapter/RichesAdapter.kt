package com.alrador.xiaoben.adapter

import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.d_2
import com.evretec.library.recyclerview.viewholder.c_2
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.ui.activity.riches.RichesDetailActivity
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.utils.trackUiClick
import x2.b_2
import x2.e

/**
 * Only viewMode 0 logs account clicks; every mode opens the detail page.
 */
class RichesAdapter(private val viewMode: Int) : d_2<Riche>() {

    /**
     * When false, str_hidden is shown in place of the formatted amount.
     */
    var showAmount: Boolean = true

    override fun H(holder: c_2, item: Riche, position: Int) {
        val money = if (showAmount) item.rawMoney.formatMoney() else d0().getString(R.string.str_hidden)
        val desc = item.desc
        // tv_not_counted is shown for assets not counted in total assets.
        val view = holder.c0(R.id.tv_name, item.name)
            .c0(R.id.tv_money, money)
            .k0(R.id.tv_desc, !desc.isNullOrEmpty())
            .c0(R.id.tv_desc, item.desc)
            .k0(R.id.tv_not_counted, !item.isTotalAssets)
            .R { view, o, position ->
                RichesDetailActivity.launcher.start(d0(), item.assetId)
                if (viewMode == 0) {
                    PrefsWriter.putAll(d0(), "kl_asset_main_page",
                        mapOf("action" to "click", "target" to "某资产账户")
                    )
                    trackUiClick("资产_资产列表页", "某资产账户")
                }
            }
            .c<ImageView>(R.id.iv_icon)!!
        view.e(item.icon, R.mipmap.ic_cate_default, R.mipmap.ic_cate_default, false, b_2(view))
    }

    override fun l0(item: Riche, viewType: Int): Int = R.layout.item_riches
}
