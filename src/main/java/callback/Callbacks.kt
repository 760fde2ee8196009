package callback

import java.util.Calendar

/*
 * Result callbacks of the dialogs and pages. Where a dialog calls a callback under another name
 * than the page implements, the other name forwards to the implemented one.
 */

/** A single result; every name below delivers the same result to [onResult] (a lambda is one). */
fun interface Callback2<in T> {
    fun onResult(t: T)
    fun onSelect(t: T) = onResult(t)
    fun onSelected(t: T) = onResult(t)
    fun onDaysChanged(t: T) = onResult(t)
    fun onCallback(t: T) = onResult(t)
    fun onValueChanged(t: T) = onResult(t)
    fun a(t: T) = onResult(t)
}

interface BookCallback<T> {
    fun onResult(t: T) {}
    fun onSelected(t: T) = onResult(t)
}

/** A transfer or loan fee: amount and fee type. */
interface ChargeListener {
    fun onChargeChanged(fee: Double, feeType: Int) {}
    fun onConfirm(fee: Double, feeType: Int) = onChargeChanged(fee, feeType)
}

/** A picked day (month 1-12). */
interface DatePickCallback {
    fun onDateSelected(year: Int, month: Int, day: Int) {}
    fun onDatePicked(year: Int, month: Int, day: Int) = onDateSelected(year, month, day)
}

/** A picked day as a calendar, or as its epoch millis. */
interface DatePickListener {
    fun onCalendarSelected(v: Calendar) {}
    fun onPick(v: Calendar) = onCalendarSelected(v)
    fun onDateSelected(v: Long) {}
    fun onConfirm(v: Long) = onDateSelected(v)
}

/** A statistics range: its type, year, month and start/end millis. */
fun interface DateSelectListener {
    fun onDateSelected(type: Int, year: Int, month: Int, start: Long, end: Long)
}

fun interface OnChangeListener {
    fun onChange()
}

interface ValueCallback<T> {
    fun onResult(t: T)
}

interface ReminderSelectCallback {
    fun onReminderSelected(requestCode: Int, data: Int, selectPositionStr: String) {}
    fun onSelected(value: Int?) {}
}

interface MenuListener {
    fun edit() {}
    fun onToggleState() {}
    fun toggleEnabled() = onToggleState()
    fun onDelete() {}
    fun delete() = onDelete()
}

interface ScreenReceiver<T> {
    fun onResult(result: T?)
}
