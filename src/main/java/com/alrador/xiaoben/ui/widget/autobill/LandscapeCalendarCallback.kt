/*
 * Landscape calendar flow. A calendar pick opens the time dialog with a callback that updates the
 * shared date dialog. A date pick stores the date, reports it with the book id and labels the
 * landscape time text.
 */
package com.alrador.xiaoben.ui.widget.autobill

import android.content.Context
import callback.DatePickListener
import com.alrador.xiaoben.R
import com.alrador.xiaoben.utils.DateUtil
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.util.Date

/** 日历选择回调（横屏） */
class LandscapeCalendarCallback(
    private val floatView: AutoBillFloatView,
    private val dateDialogRef: Ref.ObjectRef<AutoBillDateDialog>,
    private val context: Context
) : DatePickListener {

    override fun onCalendarSelected(v: Calendar) {
        floatView.floatBinding?.root?.let { root ->
            AutoBillTimeDialog.create(root, v, LandscapeDatePickedCallback(dateDialogRef)).show()
        }
    }

    override fun onDateSelected(v: Long) {
        floatView.date = Date(v)
        // The change is reported only when a book is set, and it passes the float view's
        // getCurrentDateMillis value rather than v.
        floatView.book?.let { book ->
            floatView.callback?.onDateBookChanged(book.id, floatView.getCurrentDateMillis())
        }
        val date = floatView.date!!
        // The current day shows the today string with the time; other days show the full year,
        // month, day and time.
        if (DateUtil.isSameDayAsNow(date)) {
            floatView.landscapeBinding?.tvTime?.text =
                context.getString(R.string.today, DateUtil.formatDate(date, " HH:mm"))
        } else {
            floatView.landscapeBinding?.tvTime?.text =
                DateUtil.formatDate(date, "yyyy.MM.dd HH:mm")
        }
    }
}
