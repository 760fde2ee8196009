/*
 * Shows a year, a year.month or a date range in a title bar with previous and next arrows, and
 * reports arrow and title taps to a DateRangeListener. The constructor inflates the layout,
 * applies optional size attributes and sets debounced click handlers. The arrow handlers step the
 * stored year and month, redraw through updateDisplay and then notify the listener. Call
 * updateDisplay before the arrows are used, so they step from a real period.
 */
package com.alrador.xiaoben.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import listener.DateRangeListener
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.LayoutDateAndTitleBinding
import com.alrador.xiaoben.utils.createDebouncedClickListener

/**
 * 日期 切换 控件
 */
class DateToTitleView: LinearLayout {

    private var listener: DateRangeListener? = null
    private val binding: LayoutDateAndTitleBinding
    /**
     * These hold the period shown last. A month of 0 or below means year mode, where the arrows
     * step by whole years.
     */
    private var year: Int = 0
    private var month: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {

        binding = LayoutDateAndTitleBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DateAndTitle)
        val leftW = typedArray.getDimensionPixelSize(R.styleable.DateAndTitle_left_width, 0)
        val leftSize = typedArray.getDimensionPixelSize(R.styleable.DateAndTitle_left_size, 0)
        val rightW = typedArray.getDimensionPixelSize(R.styleable.DateAndTitle_right_width, 0)
        val rightSize = typedArray.getDimensionPixelSize(R.styleable.DateAndTitle_right_size, 0)
        // Each size attribute defaults to 0, which keeps the size set in the layout; only a
        // positive value overrides it.
        if (leftW > 0) {
            val params = binding.rlLeft.layoutParams
            params.width = leftW
            binding.rlLeft.layoutParams = params
        }
        if (leftSize > 0) {
            val params = binding.ivLeft.layoutParams
            params.width = leftSize
            params.height = leftSize
            binding.ivLeft.layoutParams = params
        }
        if (rightW > 0) {
            val params = binding.rlRight.layoutParams
            params.width = rightW
            binding.rlRight.layoutParams = params
        }
        if (rightSize > 0) {
            val params = binding.ivRight.layoutParams
            params.width = rightSize
            params.height = rightSize
            binding.ivRight.layoutParams = params
        }
        // Steps back one period. In year mode only the year changes, and January wraps to December
        // of the previous year, so 2024.01 becomes 2023.12.
        binding.rlLeft.setOnClickListener(createDebouncedClickListener { view -> //上一月
            if (month <= 0) {
                year--
            } else if (month == 1) {
                month = 12
                year--
            } else {
                month--
            }
            updateDisplay(year, month)
            listener?.onPrev(year, month)
        })
        // Steps forward one period. December wraps to January of the next year, so 2023.12 becomes
        // 2024.01.
        binding.rlRight.setOnClickListener(createDebouncedClickListener { view -> //后一月
            if (month <= 0) {
                year++
            } else if (month == 12) {
                month = 1
                year++
            } else {
                month++
            }
            updateDisplay(year, month)
            listener?.onNext(year, month)
        })
        // A tap on the date text only notifies the listener and leaves the display unchanged.
        binding.tvDate.setOnClickListener(createDebouncedClickListener { view ->
            listener?.onReset()
        })
        typedArray.recycle()
    }

    /**
     * Picks one of four formats. It shows the year only when month <= 0, year.month when day <= 0,
     * and a single day when the start equals the end. Otherwise it shows a range in a smaller
     * orange font, such as 2024.01.05 - 2024.02.10. Only year and month are stored, so the day and
     * range are dropped on the next arrow step.
     */
    @SuppressLint("SetTextI18n")
    fun updateDisplay(year: Int, month: Int, day: Int = 0, E_year: Int = 0, E_month: Int = 0, E_day: Int = 0) {
        // 存储当前年月信息
        this.year = year
        this.month = month
        if (month <= 0) {
            binding.tvDate.setTextColor(context.getColor(R.color.color_000d08))
            binding.tvDate.textSize = 12.0f
            binding.tvDate.text = "$year"
        } else if (day <= 0) {
            binding.tvDate.setTextColor(context.getColor(R.color.color_000d08))
            binding.tvDate.textSize = 12.0f
            // 使用格式化字符串补零
            binding.tvDate.text = String.format("%d.%02d", year, month)
        } else if (year == E_year && month == E_month && day == E_day) {
            binding.tvDate.setTextColor(context.getColor(R.color.color_000d08))
            binding.tvDate.text = String.format("%d.%02d.%02d", year, month, day)
            binding.tvDate.textSize = 12.0f
        } else {
            binding.tvDate.setTextColor(context.getColor(R.color.color_ffa433))
            binding.tvDate.textSize = 9.5f
            binding.tvDate.text =
                String.format("%d.%02d.%02d - %d.%02d.%02d", year, month, day, E_year, E_month, E_day)
        }

        // 更新箭头显示状态
        binding.rlLeft.visibility = if (E_year > 0) GONE else VISIBLE
        // A positive end year marks range mode and hides both arrows; any call with E_year 0 shows
        // them again.
        binding.rlRight.visibility = if (E_year > 0) GONE else VISIBLE
    }

    fun setListener(onDateTitleListener: DateRangeListener) {
        this.listener = onDateTitleListener
    }

}
