/*
 * Shows a bottom sheet where up to three bill images are added, previewed and removed, and hands
 * the chosen images back through resultListener on confirm. The adapter list holds the images
 * followed by one null entry that acts as the add slot. The slot is dropped when the grid fills
 * and added back after a delete. pickImages opens the picker with a limit worked out from the
 * adapter size, and PictureResultCallback merges the picked images into that same list. Confirming
 * returns the images only when isVip is true, which create or onResume sets; otherwise a VIP guide
 * is shown.
 */
package com.alrador.xiaoben.ui.dialog.bill

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.get
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import recyclerview.callback.ItemBinder
import callback.Callback2
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evretec.library.imagepreview.GPreviewBuilder
import com.evretec.library.recyclerview.decoration.GridDividerDecoration
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BillEditImagePreViewAdapter
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.base.trackClick
import com.alrador.xiaoben.databinding.DialogBillEditImageBinding
import com.alrador.xiaoben.entity.bill.BillImg
import com.alrador.xiaoben.entity.bill.BillImgViewInfo
import com.alrador.xiaoben.ui.activity.gallery.BillDetailsBrowsingActivity
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.openImagePickerForFragment
import java.io.File

/**
 * 票据创建/编辑时的图片添加弹窗
 */
class BillImageEditDialog : BaseDialog<DialogBillEditImageBinding>() {
    /**
     * Images passed to create, which fill the grid at start; refreshIfEmpty also uses them to tell
     * whether the dialog started empty.
     */
    private var selectedImages: List<BillImg>? = null
    /**
     * Receives the images when the user confirms.
     */
    private var resultListener: Callback2<ArrayList<BillImg>>? = null
    /**
     * When true, the picker opens automatically even if images were passed in.
     */
    private var forceRefresh = false
    /**
     * Gates both confirming and the automatic picker; it starts from create and may become true in
     * onResume.
     */
    private var isVip = false
    private val imageAdapter = BillEditImagePreViewAdapter()
    /**
     * Below this limit the adapter holds one extra null add slot, so two images give a data size
     * of 3.
     */
    private val maxImageCount = 3

    override fun initViews(savedInstanceState: Bundle?) {

        // A null item is the add slot and wires only the add button; a real image wires delete and
        // preview.
        imageAdapter.setItemBinder(object : ItemBinder<BillImg>() {
            override fun bind(holder: BaseViewHolder, item: BillImg?, position: Int) {
                if (item == null) {
                    holder.setOnClickListener(R.id.iv_image_add) {
                        trackClick("添加")
                        pickImages()
                    }
                } else {
                    holder.setOnClickListener(R.id.iv_img_delete) {
                        trackClick("图片_删除")
                        // The position is read at click time because earlier deletes shift items;
                        // NO_POSITION is ignored.
                        val currentPosition = holder.adapterPosition
                        if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                        imageAdapter.removeAt(currentPosition)
                        val imageCount = imageAdapter.dataSize
                        // If the last item is still an image, there is no add slot because the
                        // grid was full, so one is appended; e.g. deleting one of three images
                        // leaves two images plus the slot.
                        val lastItem = imageAdapter.getItemOrNull(imageCount - 1)
                        if (lastItem != null) {
                            imageAdapter.addData(null)
                        }
                    }
                    holder.setOnClickListener(R.id.iv_image_item) {
                        trackClick("浏览图片")
                        // The preview needs a host activity; the click does nothing once the
                        // dialog is detached.
                        val activity = this@BillImageEditDialog.activity ?: return@setOnClickListener
                        val viewInfos = buildViewInfos()
                        GPreviewBuilder.from(activity)
                            .to(BillDetailsBrowsingActivity::class.java)
                            .setData(viewInfos)
                            .setCurrentIndex(holder.adapterPosition)
                            .setSingleFling(true)
                            .setShowCloseButton(true)
                            .setShowIndicator(false)
                            .setType(GPreviewBuilder.IndicatorType.Dot)
                            .start()
                    }
                }
            }
        })


        // Fills the grid with the passed images, then appends the add slot when there is room.
        imageAdapter.setList(selectedImages)

        if (imageAdapter.dataSize < maxImageCount) {
            imageAdapter.addData(null)
        }

        val recyclerView = binding.rlvImg
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView.addItemDecoration(GridDividerDecoration(requireContext()).setDividerSizeDp(6f))
        (recyclerView.itemAnimator as DefaultItemAnimator).apply {
            addDuration = 0
            removeDuration = 0
            moveDuration = 0
            changeDuration = 0
            supportsChangeAnimations = false
        }
        recyclerView.adapter = imageAdapter

        binding.tvConfirm.setOnClickListener { this@BillImageEditDialog.onConfirmClick(it) }
        binding.ivClose.setOnClickListener { this@BillImageEditDialog.onCancelClick(it) }

        // After 300 ms the picker opens by itself when there are no images yet or forceRefresh was
        // set, as long as the add slot is present. refreshIfEmpty checks again that the view still exists.
        binding.root.postDelayed({
            this@BillImageEditDialog.refreshIfEmpty()
        }, 300)

        this@BillImageEditDialog.agentPageView()
    }

    override fun getWindowAnimations(): Int = R.style.dialog_from_bottom_anim

    override fun isCancelOnTouchOutside(): Boolean = false

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getPageName(): String = "添加图片弹窗"

    override fun getCustomView(): RelativeLayout = binding.rlMain

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun isTouchInsideView(event: MotionEvent?): Boolean {
        return isTouchInside(binding.rlMain, event)
    }

    override fun onResume() {
        super.onResume()
        // This picks up a membership that became active after the dialog was created; it runs only
        // once, because isVip then stays true.
        if (!isVip && AccountManager.isUserActive()) {
            isVip = true
            binding.tvConfirm.text = getString(R.string.confirm)
        }
    }

    /** PictureSelector 自定义结果回调，处理图片选择后的合并逻辑。 */
    class PictureResultCallback(private val count: Int, private val dialog: BillImageEditDialog) : OnResultCallbackListener<BillImg> {
        /**
         * count is the adapter size when the picker opened, add slot included, so index count - 1
         * is the slot. When count + newCount reaches 4 (maxImageCount + 1), the grid fills: the
         * slot is removed and the results are appended. For example, count 2 with 2 picks gives
         * [img, new, new], and the slot position is reported as changed with the rest as inserted.
         * Otherwise the results go in before the slot, so count 2 with 1 pick gives [img, new,
         * slot]. An empty or null result leaves the list untouched.
         */
        override fun onResult(result: ArrayList<BillImg>?) {
            if (result == null || result.isEmpty()) return
            val newCount = result.size
            if (count + newCount >= 4) {
                dialog.imageAdapter.data.removeAt(count - 1)
                dialog.imageAdapter.data.addAll(result)
                dialog.imageAdapter.notifyItemChanged(count - 1)
                // With count 3 the single new image takes the slot's place, so nothing is
                // inserted.
                if (count < 3) {
                    dialog.imageAdapter.notifyItemRangeInserted(count, newCount - 1)
                }
            } else {
                dialog.imageAdapter.data.addAll(count - 1, result)
                dialog.imageAdapter.notifyItemRangeInserted(count - 1, result.size)
            }
        }

        override fun onCancel() {}
    }

    private fun onConfirmClick(view: View) {
        trackClick("确定")
        if (isVip) {
            resultListener?.onResult(imageAdapter.getNonNullImages())
            dismissAllowingStateLoss()
        } else {
            // Non-VIP users see the guide instead, and this dialog stays open.
            VipGuideDialog.create(116).showDialog(childFragmentManager)
        }
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun refreshIfEmpty() {
        if (isViewDestroyed()) return
        // Only VIP users get the automatic picker.
        if (!isVip) return
        val hasImages = !selectedImages.isNullOrEmpty()
        if (hasImages && !forceRefresh) return
        // A non-null last item means the grid is full with no add slot, so there is nothing to
        // pick.
        if (imageAdapter.getItemOrNull(imageAdapter.dataSize - 1) != null) return
        pickImages()
    }

    private fun pickImages() {
        if (isViewDestroyed()) return
        // currentCount includes the add slot, so maxImageCount + 1 - currentCount is the room
        // left; e.g. one image plus the slot gives 3 + 1 - 2 = 2.
        val currentCount = imageAdapter.dataSize
        openImagePickerForFragment(
            this@BillImageEditDialog,
            maxImageCount + 1 - currentCount,
            true,
            false,
            PictureResultCallback(currentCount, this@BillImageEditDialog),
        )
    }

    private fun buildViewInfos(): List<BillImgViewInfo> {
        val infos = ArrayList<BillImgViewInfo>()
        val count = imageAdapter.dataSize
        for (i in 0 until count) {
            val billImg = imageAdapter.getItemOrNull(i) ?: continue
            // The window position of grid child i gives the start bounds for the preview
            // transition.
            val child = binding.rlvImg[i]
            val imageView = child.findViewById<ImageView>(R.id.iv_image_item)!!
            val location = IntArray(2)
            imageView.getLocationInWindow(location)
            val info = BillImgViewInfo().apply {
                bounds = Rect(location[0], location[1], location[0] + imageView.width, location[1] + imageView.height)
                scropUrl = billImg.scaledFileUrl
            }
            // A local file is used first when its path is non-empty and the file exists; any
            // exception during the check counts as no local file.
            val localFilePath = try {
                billImg.localFilePath?.let { path ->
                    if (path.isNotEmpty() && File(path).exists()) path else null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (localFilePath != null) {
                info.setPath(localFilePath)
                info.url = billImg.remoteUrl
                infos.add(info)
            } else {
                val remoteUrl = billImg.remoteUrl
                if (!remoteUrl.isNullOrEmpty()) {
                    info.setPath(remoteUrl)
                    info.url = remoteUrl
                    infos.add(info)
                }
            }
        }
        return infos
    }

    companion object Factory {
        fun create(
            list: List<BillImg>?,
            forceRefresh: Boolean = false,
            isVip: Boolean = false,
            listener: Callback2<ArrayList<BillImg>>
        ): BillImageEditDialog {
            val dialog = BillImageEditDialog()
            dialog.selectedImages = list
            dialog.resultListener = listener
            dialog.forceRefresh = forceRefresh
            dialog.isVip = isVip
            return dialog
        }
    }
}
