package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.adapter.FundingAdapter
import com.alrador.xiaoben.utils.DimensionUtils

/**
 * Budget list of the funding page: each first-level category budget starts a group
 * (FundingBillItem.isFirstInGroup), and every group after the first is set 10dp below the one
 * before it.
 */
class FundingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter as? FundingAdapter ?: return
        val position = parent.getChildAdapterPosition(view) - adapter.headerLayoutCount
        val item = adapter.getItemOrNull(position) ?: return
        if (item.isFirstInGroup && position > 0) {
            outRect.top = DimensionUtils.dpToPx(parent.context, 10f)
        }
    }
}
