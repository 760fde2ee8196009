package com.alrador.xiaoben.ui.widget.autobill

import com.alrador.xiaoben.databinding.LayoutAutoBillFloatBinding
import com.alrador.xiaoben.databinding.LayoutAutoBillFloatLandscapeBinding
import com.alrador.xiaoben.databinding.LayoutAutoBillFloatPortraitBinding
import com.alrador.xiaoben.entity.autobill.MatchingData
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.ServerClock
import com.alrador.xiaoben.utils.WindowViewHost
import com.alrador.xiaoben.utils.trackUiClick
import java.util.Date

/**
 * The auto-bill confirmation form shown in a floating window (layout_auto_bill_float with its
 * portrait and landscape stubs). It holds the form's state, which the callbacks of this package
 * read and write, in the same fields as AutoBillInputActivity.
 */
class AutoBillFloatView(private val windowHost: WindowViewHost? = null) {

    /** Told when the date or the book changes, so the caller can recheck the budget. */
    interface Callback {
        fun onDateBookChanged(bookId: Long, dateMillis: Long)
    }

    var callback: Callback? = null

    var floatBinding: LayoutAutoBillFloatBinding? = null
    var portraitBinding: LayoutAutoBillFloatPortraitBinding? = null
    var landscapeBinding: LayoutAutoBillFloatLandscapeBinding? = null

    /** The recognition result; a missing category is filled in by the first one picked. */
    var matchingData: MatchingData? = null

    var billType: Int = 0
    var book: Book? = null
    var date: Date? = null
    var expendCategory: Classify? = null
    var incomeCategory: Classify? = null
    var expendRiche: Riche? = null
    var incomeRiche: Riche? = null

    /** The picked date, or now when none is picked. */
    fun getCurrentDateMillis(): Long = date?.time ?: ServerClock.currentTimeMillis()

    fun hideKeyboard() {
        floatBinding?.root?.let { KeyboardUtils.hideSoftInput(it) }
    }

    fun trackClick(element: String) {
        trackUiClick(PAGE_NAME, element, mutableMapOf("source" to "自动记账浮窗"))
    }

    /** Removes the window, if it is shown. */
    fun tryHide() {
        hideKeyboard()
        floatBinding?.root?.let { windowHost?.removeViewSafely(it) }
    }

    companion object {
        private const val PAGE_NAME = "自动记账_识别结果确认弹窗"
    }
}
