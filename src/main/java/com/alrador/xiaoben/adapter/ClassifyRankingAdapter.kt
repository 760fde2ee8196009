/*
 * Binds each category ranking row: name, formatted amount, percentage share, a progress bar and
 * the category icon.
 */
package com.alrador.xiaoben.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.statistics.Ranking
import com.alrador.xiaoben.utils.formatMoney
import image.ImageLoadCallback
import image.loadImage

class ClassifyRankingAdapter : SimpleAdapter<Ranking>(R.layout.item_statistic_classify_ranking) {
    override fun convert(holder: BaseViewHolder, ranking: Ranking?, position: Int) {
        ranking ?: return
        // ratio is treated as a fraction and multiplied by 100 before formatting. For example,
        // 0.25 reaches the percentage string as 25.
        val imageView: ImageView? = holder
            .setText(R.id.tv_cate, ranking.name)
            .setText(R.id.tv_money, ranking.money.formatMoney())
            .setText(R.id.tv_proportion, context.getString(R.string.string_percentage, ranking.ratio * 100))
            .findView(R.id.iv_cate)
        // status is written straight into progress, so it is read on the bar's own max scale.
        holder.findView<ProgressBar>(R.id.pb).progress = ranking.status
        // iv_cate must exist in the layout, or this assertion throws. The default category image
        // stands in while loading and on failure.
        imageView!!.loadImage(
            ranking.icon,
            R.mipmap.ic_cate_default,
            R.mipmap.ic_cate_default,
            callback = ImageLoadCallback(imageView)
        )
    }
}
