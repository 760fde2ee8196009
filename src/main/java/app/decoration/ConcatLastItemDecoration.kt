/*
 * Gives the row at the very end of a ConcatAdapter's combined list a 29dp bottom offset by adding
 * up the item counts of its child adapters in order; other adapter types get no offset.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.utils.DimensionUtils

/**
 * 统一添加最后一个item的底部间距,方便适配器叠加使用
 **/
class ConcatLastItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val context = parent.context ?: return

        val adapter = parent.adapter
        if (adapter !is ConcatAdapter) {
            return
        }
        val adapters = adapter.adapters

        val position = parent.getChildAdapterPosition(view)
        if (position < 0) {
            return
        }

        // Running count of rows in earlier adapters; with child sizes 3 and 2, the last adapter
        // starts at 3, so its last row is position 4, the only position that matches.
        var preConcatSize = 0
        for (i in adapters.indices) {
            val adapterItem = adapters[i]
            val concatSize = adapterItem.itemCount
            val isLastConcat = i == adapters.size - 1
            val isLastItem = position == preConcatSize + concatSize - 1

            if (isLastConcat && isLastItem) {
                outRect.bottom = DimensionUtils.dpToPx(context, 29f)
                continue
            }
            preConcatSize += concatSize
        }
    }
}
