/*
 * Passes a non-null calendar from the time dialog to the date dialog held in the shared ref; a
 * null result or an empty ref is ignored.
 */
package com.alrador.xiaoben.ui.widget.autobill

import callback.Callback2
import kotlin.jvm.internal.Ref
import java.util.Calendar

/** 日期选择回调 */
class DatePickedCallback(
    private val dateDialogRef: Ref.ObjectRef<AutoBillDateDialog>
) : Callback2<Calendar?> {
    override fun onResult(v: Calendar?) {
        val calendar = v ?: return
        dateDialogRef.element?.setCalendar(calendar)
    }
}
