package listener

import com.alrador.xiaoben.ui.widget.CustomBaseDialog
import com.evretec.library.recyclerview.viewholder.BaseViewHolder

/* Listeners that name widget and adapter types; see Listeners.kt. */

interface DialogEventListener {
    fun onShowStart(dialog: CustomBaseDialog) {}
    fun onShowEnd(dialog: CustomBaseDialog) {}
    fun onHideEnd(dialog: CustomBaseDialog) {}
}

/** Binds one row of an in-house quick adapter. */
interface BaseQuickAdapterListener<T> {
    fun onBind(holder: BaseViewHolder, item: T, position: Int)
}

typealias AssetsCallback = callback.AssetsCallback
typealias BookSelectListener = callback.BookSelectListener
