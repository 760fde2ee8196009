package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.YearlyBill
import com.alrador.xiaoben.utils.DimensionUtils
import com.evretec.library.recyclerview.adapter.BaseQuickAdapter

/**
 * Spacing for the all-bills list: a gap above each group header except the first row. In the
 * month view (month > 0) the headers are the day rows (BillData with an empty clientId), in the
 * year view the month rows (YearlyBill).
 */
class DividerDecoration : RecyclerView.ItemDecoration() {
    private var month = 0

    fun setMonth(month: Int) {
        this.month = month
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position <= 0) return
        val item = (parent.adapter as? BaseQuickAdapter<*, *>)?.getItemOrNull(position)
        val isHeader = if (month > 0) item is BillData && item.clientId.isEmpty() else item is YearlyBill
        if (isHeader) outRect.top = DimensionUtils.dpToPx(parent.context, 10f)
    }
}
