/*
 * Bottom dialog listing stickers in a horizontal row, where each tap selects or removes a sticker
 * and reports it at once through the Callback2 given to setCallBack. The callback gets true when a
 * sticker is added and false when one is removed. Selection is stored on the StickerItem objects
 * themselves, at most three at a time, so the confirm and close buttons only dismiss. It reuses
 * the bill-image dialog layout, shows the tips text only when there are stickers, and sets an
 * empty-state view on the adapter.
 */
package com.alrador.xiaoben.ui.dialog.bill

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import recyclerview.callback.ItemBinder
import callback.Callback2
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.AddStickerAdapter
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.callback.empty.EmptyCallback
import com.alrador.xiaoben.databinding.DialogBillEditImageBinding
import com.alrador.xiaoben.entity.bill.StickerItem
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.showToastRes
import app.popup.PopupTextStyle

/**
 * 添加贴纸的底部弹窗
 */
class StickerPickerDialog : BaseDialog<DialogBillEditImageBinding>() {

    /**
     * Stickers passed to create; the three-sticker limit is counted over this list.
     */
    private var stickerList: List<StickerItem> = ArrayList()
    private var stickerAdapter: AddStickerAdapter = AddStickerAdapter()
    private var listener: Callback2<Boolean>? = null

    /**
     * Returns this so the call can be chained after create.
     */
    fun setCallBack(callBack: Callback2<Boolean>): StickerPickerDialog {
        listener = callBack
        return this
    }

    override fun getWindowAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun isCancelOnTouchOutside(): Boolean = false

    override fun getCustomView(): RelativeLayout = binding.rlMain

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun initViews(savedInstanceState: Bundle?) {
        binding.rlvImg.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(MarginDividerDecoration(context).setDividerSizeDp(10f))
            adapter = stickerAdapter
        }

        stickerAdapter.setEmptyCallback(
            EmptyCallback::class.java,
            PopupTextStyle(
                title = getString(R.string.receipt_purchase_sticker_empty_hint),
                iconRes = R.mipmap.img_sticker_not_data,
            )
        )

        stickerAdapter.setItemBinder(object : ItemBinder<StickerItem>() {
            override fun bind(holder: BaseViewHolder, item: StickerItem?, position: Int) {
                // Removing clears the selection, resets the placement fields x, y and
                // initCoordinate to 0, notifies every row with the "select" payload and reports
                // false.
                holder.setOnClickListener(R.id.iv_del, createDebouncedClickListener(block = { _ ->
                    item?.isSelect = false
                    stickerAdapter.notifyItemRangeChanged(0, stickerAdapter.itemCount, "select")
                    item?.x = 0f
                    item?.y = 0f
                    item?.initCoordinate = 0
                    listener?.onResult(false)
                }))

                // Selecting is refused with a toast once three items in stickerList are selected.
                // Otherwise the item is marked, every row is notified with the "select" payload
                // and true is reported.
                holder.setOnClickListener(R.id.iv_img, createDebouncedClickListener(block = { _ ->
                    val labelList = stickerList.filter { it.isSelect }
                    if (labelList.size >= 3) {
                        requireContext().showToastRes(R.string.string_add_max_number_sticker)
                        return@createDebouncedClickListener
                    }
                    item?.isSelect = true
                    stickerAdapter.notifyItemRangeChanged(0, stickerAdapter.itemCount, "select")
                    listener?.onResult(true)
                }))
            }
        })
        // Rows are bound to stickerList, and the tips text appears only when the list has items.
        stickerAdapter.setList(stickerList)
        if (stickerList.isNotEmpty()) {
            binding.tvTips.visibility = View.VISIBLE
        }

        // Both clicks go through the debounced listener; confirm does the same as close, because
        // each change was already reported on its own tap.
        binding.ivClose.setOnClickListener(createDebouncedClickListener(block = { onCancelClick(it) }))
        binding.tvConfirm.setOnClickListener(createDebouncedClickListener(block = { onCloseClick(it) }))
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    companion object Factory {
        fun create(list: List<StickerItem>): StickerPickerDialog {
            val dialog = StickerPickerDialog()
            dialog.stickerList = list
            return dialog
        }
    }
}
