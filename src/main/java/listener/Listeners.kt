package listener

import app.chart.model.PeriodFilter

/** Steps of a date title: previous, next and back to the current range. */
interface DateRangeListener {
    fun onPrevious(first: Int, second: Int) {}
    fun onPrev(first: Int, second: Int) = onPrevious(first, second)
    fun onNext(first: Int, second: Int) {}
    fun onReset() {}
}

interface DialogDismissListener {
    fun onDismissStart() {}
    fun onDismissEnd() {}
    fun onDetached() {}
}

fun interface PointSelectListener {
    fun onPointSelected(entity: PeriodFilter)
}

/** A page whose form follows the screen orientation. */
interface ViewStateListener {
    fun onOrientationChanged(orientation: Int) {}
}

typealias BookCallback<T> = callback.BookCallback<T>
typealias Callback2<T> = callback.Callback2<T>
typealias ChargeListener = callback.ChargeListener
typealias DatePickCallback = callback.DatePickCallback
typealias DateSelectListener = callback.DateSelectListener
typealias MenuListener = callback.MenuListener
typealias OnChangeListener = callback.OnChangeListener
