/*
 * Shows a bottom sheet listing assets so the user can pick one, reporting the pick through an
 * AssetsCallback and closing. create() sets the book id, entry source and display flags, and
 * configure() supplies the type filters and the listener. onViewReady subscribes to the view
 * model's richesList, and each onResume asks the view model to load with those filters, so results
 * flow through updateList into the adapter. The entry source picks the analytics label, what the
 * add button does and whether alternate auto sizing is used. List height is capped by orientation
 * both at setup and on rotation.
 */
package com.alrador.xiaoben.ui.dialog.riches

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import callback.AssetsCallback
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.AssetsAdapter
import com.alrador.xiaoben.databinding.DialogChooseRichesBinding
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.ui.activity.riches.AddRichesActivity
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.utils.trackUiView
import com.alrador.xiaoben.viewmodel.dialog.RichesChooseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseRichesDialog : HiltChooseRichesDialog<DialogChooseRichesBinding>() {
    /**
     * Defaults give entry source 0, which maps to the last label in sourceName, along with
     * refreshing on and the add text visible.
     */
    companion object {
        fun create(bookId: Long, entrySource: Int = 0, refreshEnabled: Boolean = true, showCloseButton: Boolean = true): ChooseRichesDialog {
            return ChooseRichesDialog().also {
                it.bookId = bookId
                it.entrySource = entrySource
                it.refreshEnabled = refreshEnabled
                it.showCloseButton = showCloseButton
            }
        }
    }

    private var bookId = 0L
    private var entrySource = 0
    private val viewModelDelegate: RichesChooseViewModel by viewModels()
    private var refreshEnabled = true
    private var showCloseButton = true
    private val adapter = AssetsAdapter()
    /**
     * typeList and typeIdList stay empty unless configure() sets them, and they are passed
     * unchanged to loadRiches on every resume.
     */
    private var typeList: List<Int> = ArrayList()
    private var typeIdList: List<Int> = ArrayList()
    private var listener: AssetsCallback? = null

    /**
     * Items that are not a Riche are ignored; otherwise the listener, if set, gets the asset and
     * the dialog closes with the state-loss variant so dismissal still works after state is saved.
     */
    private fun onItemClick(view: View, data: Any?, position: Int) {
        val riche = data as? Riche ?: return
        listener?.onAssetSelected(riche)
        dismissAllowingStateLoss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(view: View) {
        this.dismissAllowingStateLoss()
    }

    /**
     * Analytics label used in both the view and the add-click events; unlisted codes, including
     * the default 0, fall to the else label.
     */
    private val sourceName: String
        get() = when (entrySource) {
            2 -> "首页"
            4 -> "自动记账页"
            5 -> "新建资产"
            8 -> "截屏记账"
            9 -> "自动记账（通知）"
            else -> "常规记账页"
        }

    @Suppress("UNUSED_PARAMETER")
    private fun onAddClick(view: View) {
        val hostActivity = activity
        trackUiClick(getPageName(), "添加资产", mapOf("source" to sourceName))
        // From source 5 the add action closes both this dialog and the host activity instead of
        // opening AddRichesActivity, for example entrySource 5 leads to dismiss, then finish, then
        // return.
        if (entrySource == 5) {
            dismissAllowingStateLoss()
            hostActivity?.finish()
            return
        }
        AddRichesActivity.start(context, entrySource)
    }

    /**
     * Null or empty data shows the empty icon and hides the list without calling setData, so the
     * adapter keeps whatever items it held before.
     */
    private fun updateList(data: List<Any>?) {
        if (data.isNullOrEmpty()) {
            binding.emptyIcon.visibility = View.VISIBLE
            binding.assetRecyclerView.visibility = View.GONE
        } else {
            binding.emptyIcon.visibility = View.GONE
            binding.assetRecyclerView.visibility = View.VISIBLE
            adapter.setData(data)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Caps list height at 160 in landscape and 380 otherwise; onOrientationChanged applies the
        // same values on rotation.
        if (getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
            binding.assetRecyclerView.setMaxHeight(160f)
        } else {
            binding.assetRecyclerView.setMaxHeight(380f)
        }
        trackUiView(
            getPageName(), mapOf("source" to sourceName)
        )
        // showCloseButton drives the add text, not the close icon, and INVISIBLE keeps that view's
        // layout space.
        binding.addText.visibility = if (showCloseButton) View.VISIBLE else View.INVISIBLE
        // The book id is handed to the adapter as its selected id.
        adapter.selectedId = bookId
        binding.assetRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.assetRecyclerView.addItemDecoration(MarginDividerDecoration().setEdgeSizes(0, 0, 0, 0))
        binding.assetRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { view, data, position -> onItemClick(view, data, position) }
        binding.closeIcon.setOnClickListener {
            this.onCloseClick(it)
            ThinkingDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The add text goes through createDebouncedClickListener, while the close icon uses a
        // plain listener plus manual click tracking.
        binding.addText.setOnClickListener(createDebouncedClickListener { this.onAddClick(it) })
    }

    override fun getWindowAnimations(): Int {
        return R.style.dialog_from_bottom_anim
    }

    override fun isCancelOnTouchOutside(): Boolean =
         true

    override fun getGravity(): Int =
         Gravity.BOTTOM

    override fun getPageName(): String =
         "资产_资产选择弹窗"

    override fun getWidth(): Int =
         LayoutParams.MATCH_PARENT

    override fun getCustomView(): RelativeLayout =
         binding.mainLayout

    fun getViewModel(): RichesChooseViewModel {
        return viewModelDelegate
    }

    /**
     * True for entry sources 4, 8 and 9; for example, 8 passes both bounds, while 10 fails
     * entrySource < 10.
     */
    override fun usesAltAutoSize(): Boolean =
        entrySource == 4 ||
                (entrySource >= 8 &&
                        entrySource < 10)

    /**
     * Observes with the dialog as lifecycle owner, and each value loadRiches produces is routed
     * through updateList.
     */
    override fun onViewReady() {
        getViewModel().richesList.observe(this) { data ->
            updateList(data)
        }
    }

    fun configure(
        typeList: List<Int> = ArrayList(),
        typeIdList: List<Int> = ArrayList(),
        listener: AssetsCallback
    ): ChooseRichesDialog {
        this.typeList = typeList
        this.typeIdList = typeIdList
        this.listener = listener
        return this
    }

    override fun onOrientationChanged(orientation: Int) {
        super.onOrientationChanged(orientation)
        // Skips resizing while the dialog is not visible.
        if (!isVisible) return
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.assetRecyclerView.setMaxHeight(160f)
        } else {
            binding.assetRecyclerView.setMaxHeight(380f)
        }
    }

    override fun isTouchInsideView(event: MotionEvent?): Boolean {
        return isTouchInside(binding.mainLayout, event)
    }

    /**
     * Reloads on every resume, so coming back from AddRichesActivity refreshes the list;
     * refreshEnabled is forwarded to the view model as is.
     */
    override fun onResume() {
        super.onResume()
        getViewModel().loadRiches(typeList, typeIdList, refreshEnabled)
    }
}
