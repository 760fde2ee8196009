/*
 * Shows sticker images in a list where a selected sticker gets a highlighted border and a visible
 * delete icon. A full bind sets the selection look and starts loading the image with a listener. A
 * "select" payload bind only redraws the selection look, so the image is not loaded again. The
 * listener keeps the view holder so its callbacks can show or hide that cell's loading view while
 * the image loads.
 */
package com.alrador.xiaoben.adapter

import android.view.View
import android.widget.ImageView
import coil.request.ImageRequest
import coil.request.ErrorResult
import coil.request.SuccessResult
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.bill.StickerItem
import image.ImageTarget
import image.loadImage
import image.loadImageRes

class AddStickerAdapter : SimpleAdapter<StickerItem>(R.layout.item_rlv_add_sticker) {

    override fun bindItem(holder: BaseViewHolder, item: StickerItem, position: Int) {
        // The drawable choice and delete-icon visibility here are repeated in bindPayloads, so
        // both places must change together.
        val imgV = holder.setBackgroundRes(R.id.v_bg, if (item.isSelect) R.drawable.shape_rectangle_corner_19_white_stroke_1dot5_ffc589 else R.drawable.shape_rectangle_corner_19_white_stroke_1dot5_f8f8f8)
            .setVisibility(R.id.iv_del, if (item.isSelect) View.VISIBLE else View.GONE)
            .findView<ImageView>(R.id.iv_img)
        // If the layout has no iv_img, the image load is skipped and the rest of the bind still
        // applies.
        if (imgV != null) {
            imgV.loadImage(item.url, crossfade = false, target = ImageTarget(imgV), listener = ImageLoadListener(holder))
        }
    }

    /**
     * Callers send the "select" payload when only the selection changed, so the image is left as
     * it is. Any other payload only reaches the super call.
     */
    override fun bindPayloads(holder: BaseViewHolder, item: StickerItem, position: Int, payloads: List<Any>) {
        super.bindPayloads(holder, item, position, payloads)
        if (payloads.contains("select")) {
            holder.setBackgroundRes(R.id.v_bg, if (item.isSelect) R.drawable.shape_rectangle_corner_19_white_stroke_1dot5_ffc589 else R.drawable.shape_rectangle_corner_19_white_stroke_1dot5_f8f8f8)
                .setVisibility(R.id.iv_del, if (item.isSelect) View.VISIBLE else View.GONE)
        }
    }

    /**
     * onStart shows and loads the loading view, and onSuccess hides it. onError and onCancel keep
     * the default behaviour and leave the loading view as it is.
     */
    class ImageLoadListener(private val viewHolder: BaseViewHolder) : ImageRequest.Listener {

        override fun onCancel(request: ImageRequest) {
            super.onCancel(request)
        }

        override fun onError(request: ImageRequest, result: ErrorResult) {
            super.onError(request, result)
        }

        override fun onStart(request: ImageRequest) {
            super.onStart(request)
            viewHolder.findView<ImageView>(R.id.iv_loading)?.apply {
                visibility = View.VISIBLE
                loadImageRes(R.mipmap.ic_loading)
            }
        }

        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            super.onSuccess(request, result)
            viewHolder.findView<ImageView>(R.id.iv_loading)?.apply {
                visibility = View.GONE
            }
        }

    }
}
