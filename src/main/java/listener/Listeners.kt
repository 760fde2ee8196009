package listener

import app.chart.model.PeriodFilter
import com.alrador.xiaoben.ui.widget.CustomBaseDialog
import com.evretec.library.recyclerview.viewholder.BaseViewHolder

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

interface DialogEventListener {
    fun onShowStart(dialog: CustomBaseDialog) {}
    fun onShowEnd(dialog: CustomBaseDialog) {}
    fun onHideEnd(dialog: CustomBaseDialog) {}
}

interface PointSelectListener {
    fun onPointSelected(entity: PeriodFilter)
}

/** Binds one row of an in-house quick adapter. */
interface BaseQuickAdapterListener<T> {
    fun onBind(holder: BaseViewHolder, item: T, position: Int)
}

/** A page whose form follows the screen orientation. */
interface ViewStateListener {
    fun onOrientationChanged(orientation: Int) {}
}

typealias AssetsCallback = callback.AssetsCallback
typealias BookCallback<T> = callback.BookCallback<T>
typealias BookSelectListener = callback.BookSelectListener
typealias Callback2<T> = callback.Callback2<T>
typealias ChargeListener = callback.ChargeListener
typealias DatePickCallback = callback.DatePickCallback
typealias DateSelectListener = callback.DateSelectListener
typealias MenuListener = callback.MenuListener
typealias OnChangeListener = callback.OnChangeListener
