/*
 * Handles the portrait date picker. A calendar pick opens a time dialog whose result is fed back
 * to the shared date dialog. A final date pick stores the date, reports it with the book id and
 * relabels the portrait time text.
 */
package com.alrador.xiaoben.ui.widget.autobill

import android.content.Context
import callback.DatePickListener
import com.alrador.xiaoben.R
import com.alrador.xiaoben.utils.DateUtil
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.util.Date

/** 日历选择回调（竖屏） */
class CalendarDialogCallback(
    private val floatView: AutoBillFloatView,
    private val dateDialogRef: Ref.ObjectRef<AutoBillDateDialog>,
    private val context: Context
) : DatePickListener {

    override fun onCalendarSelected(v: Calendar) {
        // Nothing opens while the float binding or its root is null.
        floatView.floatBinding?.root?.let { root ->
            AutoBillTimeDialog.create(root, v, DatePickedCallback(dateDialogRef)).show()
        }
    }

    override fun onDateSelected(v: Long) {
        floatView.date = Date(v)
        // 时间变化回调
        floatView.book?.let { book ->
            floatView.callback?.onDateBookChanged(book.id, floatView.getCurrentDateMillis())
        }
        // 更新时间文本
        val date = floatView.date!!
        // A date on the current day shows as the today string plus the time; any other day shows
        // year, month, day and time.
        if (DateUtil.isSameDayAsNow(date)) {
            floatView.portraitBinding?.tvTime?.text =
                context.getString(R.string.today, DateUtil.formatDate(date, " HH:mm"))
        } else {
            floatView.portraitBinding?.tvTime?.text =
                DateUtil.formatDate(date, "yyyy.MM.dd HH:mm")
        }
    }
}
