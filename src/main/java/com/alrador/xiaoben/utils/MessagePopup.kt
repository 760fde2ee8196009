/*
 * Shows a copy/delete/report/turn-to-text menu as a focusable PopupWindow above the anchor, or
 * below it when there is no room above. Each flag sets whether its button and a divider view show,
 * and every click closes the popup before calling the optional listener.
 */
package com.alrador.xiaoben.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.PopupMessageBinding

fun Context?.showPopup(
    anchor: View,
    showCopy: Boolean = true,
    showDelete: Boolean = true,
    showReport: Boolean = true,
    showTurnText: Boolean = false,
    turnTextCancel: Boolean = false,
    onCopyClick: View.OnClickListener? = null,
    onDeleteClick: View.OnClickListener? = null,
    onReportClick: View.OnClickListener? = null,
    onTurnTextClick: View.OnClickListener? = null
) {
    val binding = PopupMessageBinding.inflate(LayoutInflater.from(this))
    // 创建 PopupWindow
    val popupWindow = PopupWindow(
        binding.root,
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT, true
    )
    // The transparent background together with outside touch lets a tap outside the menu close it.
    popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    popupWindow.isOutsideTouchable = true
    // 获取 anchor 的位置
    val location = IntArray(2)
    anchor.getLocationOnScreen(location)
    val xOffset = location[0]
    var yOffset = location[1]

    // 测量 popupView 的宽高
    binding.root.measure(
        View.MeasureSpec.UNSPECIFIED,
        View.MeasureSpec.UNSPECIFIED
    )

    // 调整 popup 显示位置
    val popupHeight = binding.root.measuredHeight
    // Height comes from the unconstrained measure above, since the popup has no layout yet. Anchor
    // top 300 px with a 120 px popup gives 180, minus 5 dp; anchor top 80 px gives −40, so the
    // popup goes just under the anchor's bottom edge.
    yOffset -= popupHeight
    if (yOffset < 0) {
        yOffset = location[1] + anchor.height
    } else {
        yOffset = (yOffset - ScreenUtils.dpToPx(this, 5f)).toInt()
    }

    if (showDelete) {
        binding.delete.visibility = View.VISIBLE
    } else {
        binding.delete.visibility = View.GONE
        // third is hidden by this and by the report flag, so it stays only when both delete and
        // report show.
        binding.third.visibility = View.GONE
    }

    if (showCopy) {
        binding.copy.visibility = View.VISIBLE
    } else {
        binding.copy.visibility = View.GONE
        binding.first.visibility = View.GONE
    }

    if (showTurnText) {
        binding.turnText.visibility = View.VISIBLE
        if (turnTextCancel) {
            // turnTextCancel only picks the label; the same onTurnTextClick handles both.
            binding.turnText.setText(R.string.string_turn_text_cancel);
        } else {
            binding.turnText.setText(R.string.string_turn_text);
        }
    } else {
        binding.turnText.visibility = View.GONE
        binding.second.visibility = View.GONE
    }

    if (showReport) {
        binding.report.visibility = View.VISIBLE
    } else {
        binding.report.visibility = View.GONE
        binding.third.visibility = View.GONE
    }

    // 设置点击事件
    binding.copy.setOnClickListener(ViewUtils.createDebouncedClickListener { v: View ->
        popupWindow.dismiss()
        // Dismissal comes first, and a null handler just closes the menu.
        onCopyClick?.onClick(v)
    })
    binding.delete.setOnClickListener(ViewUtils.createDebouncedClickListener { v: View ->
        popupWindow.dismiss()
        onDeleteClick?.onClick(v)
    })
    binding.report.setOnClickListener(ViewUtils.createDebouncedClickListener { v: View ->
        popupWindow.dismiss()
        onReportClick?.onClick(v)
    })
    binding.turnText.setOnClickListener(ViewUtils.createDebouncedClickListener { v: View ->
        popupWindow.dismiss()
        onTurnTextClick?.onClick(v)
    })

    // NO_GRAVITY makes the offsets absolute screen coordinates, matching getLocationOnScreen.
    popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset, yOffset)
}
