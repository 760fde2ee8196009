/*
 * Displays a list of remark choices in a RecyclerView backed by `AutoBillRemarkAdapter`. Tapping a
 * row hides the whole view and passes the chosen string to the registered callback. `setItems`
 * loads the rows and the current choice. `setSelected` only moves the highlight.
 */
package com.alrador.xiaoben.ui.widget.autobill

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import callback.Callback2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.AutoBillRemarkAdapter
import com.alrador.xiaoben.databinding.LayoutAutoBillRemarkChooseBinding

class RemarkView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    RelativeLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val adapter = AutoBillRemarkAdapter()
    private lateinit var binding: LayoutAutoBillRemarkChooseBinding
    private var callback: Callback2<String?>? = null

    init {
        // Setting a click listener also makes the view clickable, so taps on its empty area are
        // consumed here and only recorded by the tracking helper.
        setOnClickListener { ThinkingDataAutoTrackHelper.trackViewOnClick(it) }
        // Inflated directly into this layout, so the binding root is attached as a child.
        binding = LayoutAutoBillRemarkChooseBinding.inflate(LayoutInflater.from(context), this)
        binding.rvRemark.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                MarginDividerDecoration(context)
                    .setDividerSizeDp(1F)
                    .setDividerColorRes(R.color.color_e))
            adapter = this@RemarkView.adapter
        }
        // The view is hidden before the callback runs, so the callback is free to show it again.
        adapter.setOnItemClickListener { _, selected, _ ->
            visibility = GONE
            callback?.onCallback(selected)
        }
    }

    /**
     * Unless `noMaxRemarkCount` is true, a null entry is appended to a non-empty list, and the
     * caller's list itself is changed: ["a", "b"] becomes ["a", "b", null]. A null or empty list
     * is passed on unchanged.
     */
    fun setItems(items: MutableList<String?>?, selected: String?, noMaxRemarkCount: Boolean = false) {
        if (!noMaxRemarkCount && !items.isNullOrEmpty()) {
            items.add(null)
        }
        adapter.remark = selected
        adapter.setList(items)
    }

    fun setOnCallbackListener(listener: Callback2<String?>?) {
        callback = listener
    }

    /**
     * A full refresh is used because the highlight can move between any two rows.
     */
    fun setSelected(string: String?) {
        adapter.remark = string
        adapter.notifyDataSetChanged()
    }
}
