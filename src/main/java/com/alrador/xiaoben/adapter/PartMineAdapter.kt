/*
 * Lists the user's parts, picking a row layout from partType and filling each row's iv_preview
 * either with a static icon or with a bitmap snapshot of an offscreen layout. convert dispatches
 * on widgetBaseId; most richer kinds parse the part's expand data, inflate a binding, apply alpha
 * and content, then capture the measured root through ImageUtils. Row clicks go to the listener
 * stored by setOnItemEditListener, and updateItems replaces the list after clearing the state
 * callback. For the quick-bookkeeping kind, category icons are decoded from local files and
 * recycled once the snapshot exists.
 */
package com.alrador.xiaoben.adapter

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.databinding.LayoutPartMiddleAssetPreviewBinding
import com.alrador.xiaoben.databinding.LayoutPartMiddleElectronicIncenseBurningIconBinding
import com.alrador.xiaoben.databinding.LayoutPartMiddleFastPaymentBinding
import com.alrador.xiaoben.databinding.LayoutPartMiddleFundingPreviewBinding
import com.alrador.xiaoben.databinding.LayoutPartMiddleQuickBookkeepingBinding
import com.alrador.xiaoben.databinding.LayoutPartSmallCountDownIconBinding
import com.alrador.xiaoben.entity.parts.BookTemplate
import com.alrador.xiaoben.entity.parts.PartAsset
import com.alrador.xiaoben.entity.parts.PartCategory
import com.alrador.xiaoben.entity.parts.PartChat
import com.alrador.xiaoben.entity.parts.PartCountDown
import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.entity.parts.ResData
import com.alrador.xiaoben.entity.parts.Thurification
import com.alrador.xiaoben.utils.ImageUtils
import imageloader.ImageLoader
import java.io.File

class PartMineAdapter : SimpleAdapter<PartData>() {

    /**
     * Gets the clicked row view, its item and the bound position; while null, row clicks do
     * nothing.
     */
    private var onItemEdit: ((View, PartData?, Int) -> Unit)? = null

    /**
     * Returns the adapter itself so configuration calls can be chained.
     */
    fun setSwipeEnabled(enabled: Boolean) = apply { if (enabled) enableSwiping() else disableSwiping() }

    /**
     * Chainable like setSwipeEnabled; a later call replaces the earlier listener.
     */
    fun setOnItemEditListener(listener: (View, PartData?, Int) -> Unit) = apply { onItemEdit = listener }

    /** Shows [items]; true when there are none, so the page shows its empty view. */
    fun updateItems(items: List<PartData>?): Boolean {
        // Runs before setNewData; a null items argument is passed on as null.
        clearStateCallback()
        setNewData(items?.toMutableList())
        // Null and empty lists both report true.
        return items.isNullOrEmpty()
    }

    /**
     * Skips null and already recycled bitmaps; any throwable from recycle is printed and
     * swallowed, so cleanup cannot stop the preview from being returned.
     */
    private fun recycleBitmap(bitmap: Bitmap?) {
        try {
            if (bitmap != null && !bitmap.isRecycled) {
                bitmap.recycle()
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Returns null for a null or empty path or a missing file; otherwise it returns
     * BitmapFactory.decodeFile's result, which is also null when the file cannot be decoded.
     */
    private fun decodeBitmap(path: String?): Bitmap? {
        if (path.isNullOrEmpty()) {
            return null
        }
        val file = File(path)
        if (!file.exists()) {
            return null
        }
        return BitmapFactory.decodeFile(file.absolutePath)
    }

    /**
     * Fills the four category slots from keys 0 to 3 of categories and snapshots the measured
     * root. A missing key or null value shows the add background; a present category gets the
     * bordered circle, its title, and its decoded icon or the default category icon when decoding
     * fails. alpha is on the 0-255 scale.
     */
    private fun composeBookkeepingPreview(
        binding: LayoutPartMiddleQuickBookkeepingBinding,
        categories: Map<Int, PartCategory?>,
        alpha: Int
    ): Bitmap? {
        // Maps 0-255 onto the view's 0f-1f range; for example, 255 gives 1f and 51 gives 0.2f.
        binding.ivBg.alpha = alpha.div(255f)
        // Holds only icons that decoded successfully, so exactly those are recycled after capture.
        val usedBitmaps = mutableListOf<Bitmap>()
        var first: PartCategory? = categories[0]
        if (first != null) {
            binding.ivFirstBg.setBackgroundResource(AppResources.drawable.shape_circle_fdf57f_border_2_fffee8)
            // decodeBitmap already handles a null, empty or missing path, so the default icon
            // covers all of those cases.
            first.localIcon.let {
                val bmp = decodeBitmap(it)
                if (bmp != null) {
                    usedBitmaps.add(bmp)
                    binding.ivFirst.setImageBitmap(bmp)
                } else {
                    binding.ivFirst.setImageResource(AppResources.mipmap.ic_cate_default)
                }
            }
            binding.tvFirst.text = first.title
        } else {
            // An absent slot shows only the add background and leaves its icon and title views
            // untouched.
            binding.ivFirstBg.setBackgroundResource(AppResources.mipmap.bg_app_widget_middle_quick_bookkeeping_add)
        }
        var second: PartCategory? = categories[1]
        if (second != null) {
            binding.ivSecondBg.setBackgroundResource(AppResources.drawable.shape_circle_fdf57f_border_2_fffee8)
            second.localIcon.let {
                val bmp = decodeBitmap(it)
                if (bmp != null) {
                    usedBitmaps.add(bmp)
                    binding.ivSecond.setImageBitmap(bmp)
                } else {
                    binding.ivSecond.setImageResource(AppResources.mipmap.ic_cate_default)
                }
            }
            binding.tvSecond.text = second.title
        } else {
            binding.ivSecondBg.setBackgroundResource(AppResources.mipmap.bg_app_widget_middle_quick_bookkeeping_add)
        }
        var third: PartCategory? = categories[2]
        if (third != null) {
            binding.ivThirdBg.setBackgroundResource(AppResources.drawable.shape_circle_fdf57f_border_2_fffee8)
            third.localIcon.let {
                val bmp = decodeBitmap(it)
                if (bmp != null) {
                    usedBitmaps.add(bmp)
                    binding.ivThird.setImageBitmap(bmp)
                } else {
                    binding.ivThird.setImageResource(AppResources.mipmap.ic_cate_default)
                }
            }
            binding.tvThird.text = third.title
        } else {
            binding.ivThirdBg.setBackgroundResource(AppResources.mipmap.bg_app_widget_middle_quick_bookkeeping_add)
        }
        var fourth: PartCategory? = categories[3]
        if (fourth != null) {
            binding.ivFourthBg.setBackgroundResource(AppResources.drawable.shape_circle_fdf57f_border_2_fffee8)
            fourth.localIcon.let {
                val bmp = decodeBitmap(it)
                if (bmp != null) {
                    usedBitmaps.add(bmp)
                    binding.ivFourth.setImageBitmap(bmp)
                } else {
                    binding.ivFourth.setImageResource(AppResources.mipmap.ic_cate_default)
                }
            }
            binding.tvFourth.text = fourth.title
        } else {
            binding.ivFourthBg.setBackgroundResource(AppResources.mipmap.bg_app_widget_middle_quick_bookkeeping_add)
        }
        // The capture must come before recycling, because the image views still reference the
        // decoded bitmaps while they are drawn.
        val result = ImageUtils.captureViewWithSize(
            binding.root,
            ImageUtils.measureView(binding.root)
        )
        // The decoded icons are only needed while the preview is rendered.
        usedBitmaps.forEach { recycleBitmap(it) }
        // Drops the references to the recycled bitmaps.
        usedBitmaps.clear()
        return result
    }

    /**
     * partType 0, 1 and 2 pick the mini, small and middle rows; any other value, including
     * negatives, gets the large row.
     */
    override fun getItemLayout(item: PartData, position: Int): Int {
        return when (item.partType) {
            0 -> {
                AppResources.layout.item_part_mine_mini
            }
            1 -> {
                AppResources.layout.item_part_mine_small
            }
            2 -> {
                AppResources.layout.item_part_mine_middle
            }
            else -> {
                AppResources.layout.item_part_mine_large
            }
        }
    }


    override fun convert(holder: BaseViewHolder, item: PartData, position: Int) {
        // The page's binder hooks each row's add and delete buttons, the edit listener the row
        super.convert(holder, item, position)
        // The lambda keeps the position from this bind, so the listener receives that value until
        // the row is bound again.
        holder.itemView.setOnClickListener { onItemEdit?.invoke(it, item, position) }
        // Set before the switch; the middle_funding branch overwrites it with a year or month
        // label built around the same text.
        holder.setText(AppResources.id.tv_name, item.getBarLabel())
        // Each branch writes iv_preview. When parseExpand gives a different type or null, the
        // fallback differs by kind: count-down, incense and asset use getIconResId, while chat and
        // bookkeeping use getPreviewIconResId.
        when (item.widgetBaseId) {
            "small_quick_chat" -> {
                val expand = item.parseExpand()
                if (expand is PartChat) {
                    // The chat kind loads its local icon path through ImageLoader instead of
                    // building a snapshot.
                    ImageLoader.loadImage(
                        holder.findView(AppResources.id.iv_preview),
                        expand.localIcon
                    )
                } else {
                    holder.setImageResource(AppResources.id.iv_preview, item.getPreviewIconResId())
                }
            }
            "small_count_down" -> {
                val expand = item.parseExpand()
                if (expand is PartCountDown) {
                    // Inflated with no parent; the capture size comes from measureView on this
                    // root.
                    val binding = LayoutPartSmallCountDownIconBinding.inflate(LayoutInflater.from(context))
                    binding.ivBg.alpha = item.getAlphaRatio()
                    // The part's resolved color is passed through ResData.resolveColor, the same
                    // conversion CustomBgAdapter applies to a resIcon, and then used as the
                    // background tint.
                    binding.ivBg.backgroundTintList = ColorStateList.valueOf(ResData.resolveColor(context!!, item.resolveColor(context!!)))
                    binding.ivCountDown.setImageResource(expand.getCountDownIcon())
                    binding.tvCountDownDesc.text = expand.getCountDownText(context!!)
                    // A new bitmap is built on every bind of this row.
                    val bitmap = ImageUtils.captureViewWithSize(
                        binding.root,
                        ImageUtils.measureView(binding.root)
                    )
                    holder.setImageBitmap(AppResources.id.iv_preview, bitmap)
                } else {
                    holder.setImageResource(AppResources.id.iv_preview, item.getIconResId())
                }
            }
            "middle_quick_bookkeeping" -> {
                val expand = item.parseExpand()
                if (expand is BookTemplate) {
                    val binding = LayoutPartMiddleQuickBookkeepingBinding.inflate(LayoutInflater.from(context))
                    // Passes the raw 0-255 alpha; the helper divides it itself, unlike the
                    // getAlphaRatio calls in other branches.
                    val bitmap = composeBookkeepingPreview(binding, expand.categories, item.alpha)
                    holder.setImageBitmap(AppResources.id.iv_preview, bitmap)
                } else {
                    holder.setImageResource(AppResources.id.iv_preview, item.getPreviewIconResId())
                }
            }
            "middle_electronic_incense_burning" -> {
                val expand = item.parseExpand()
                if (expand is Thurification) {
                    val binding = LayoutPartMiddleElectronicIncenseBurningIconBinding.inflate(LayoutInflater.from(context))
                    val icons = expand.icons
                    val coupletTextVisibility = expand.getCoupletVisibility()
                    // icons needs at least three entries; index 2 feeds both side images, so they
                    // always match.
                    binding.godOfWealthImage.setImageResource(icons[0])
                    binding.lngotImage.setImageResource(icons[1])
                    binding.leftImage.setImageResource(icons[2])
                    binding.rightImage.setImageResource(icons[2])
                    // Both couplet texts share one visibility value, so they show or hide
                    // together.
                    binding.leftCoupletText.visibility = coupletTextVisibility
                    binding.rightCoupletText.visibility = coupletTextVisibility
                    binding.leftCoupletText.text = expand.getLeftCoupletText()
                    binding.rightCoupletText.text = expand.getRightCoupletText()
                    binding.bgImage.alpha = item.getAlphaRatio()
                    val bitmap = ImageUtils.captureViewWithSize(
                        binding.root,
                        ImageUtils.measureView(binding.root)
                    )
                    holder.setImageBitmap(AppResources.id.iv_preview, bitmap)
                } else {
                    holder.setImageResource(AppResources.id.iv_preview, item.getIconResId())
                }
            }
            "middle_funding" -> {
                // Funding parts skip parseExpand; every one is rendered from this layout.
                val binding = LayoutPartMiddleFundingPreviewBinding.inflate(LayoutInflater.from(context))
                binding.ivBg.alpha = item.getAlphaRatio()
                // expandType 6 selects the year image and year label; any other value gets the
                // month variants.
                if (item.expandType == 6) {
                    binding.ivWidget.setImageResource(AppResources.mipmap.ic_part_middle_funding_year)
                    // The bar label is wrapped in a formatted string, replacing the plain label
                    // set earlier.
                    holder.setText(AppResources.id.tv_name, context!!.getString(AppResources.string.string_part_name_year, item.getBarLabel()))
                } else {
                    holder.setText(AppResources.id.tv_name, context!!.getString(AppResources.string.string_part_name_month, item.getBarLabel()))
                    binding.ivWidget.setImageResource(AppResources.mipmap.ic_part_middle_funding)
                }
                val bitmap = ImageUtils.captureViewWithSize(
                    binding.root,
                    ImageUtils.measureView(binding.root)
                )
                holder.setImageBitmap(AppResources.id.iv_preview, bitmap)
            }
            "middle_riche_preview" -> {
                val expand = item.parseExpand()
                // The three values come from the asset's own shown-text getters; this branch
                // formats nothing itself.
                if (expand is PartAsset) {
                    val binding = LayoutPartMiddleAssetPreviewBinding.inflate(LayoutInflater.from(context))
                    binding.showImage.setImageResource(expand.getVisibilityIcon())
                    binding.netRicheValue.text = expand.getNetRicheShown()
                    binding.totalRicheValue.text = expand.getTotalRicheShown()
                    binding.liabilitiesValue.text = expand.getLiabilitiesShown()
                    binding.ipImage.setImageResource(expand.getSmileIcon())
                    binding.bgImage.alpha = item.getAlphaRatio()
                    val bitmap = ImageUtils.captureViewWithSize(
                        binding.root,
                        ImageUtils.measureView(binding.root)
                    )
                    holder.setImageBitmap(AppResources.id.iv_preview, bitmap)
                } else {
                    holder.setImageResource(AppResources.id.iv_preview, item.getIconResId())
                }
            }
            "middle_fast_payment" -> {
                // Only the background alpha varies; the rest of this preview comes from the
                // layout.
                val binding = LayoutPartMiddleFastPaymentBinding.inflate(LayoutInflater.from(context))
                binding.bgImage.alpha = item.getAlphaRatio()
                val bitmap = ImageUtils.captureViewWithSize(
                    binding.root,
                    ImageUtils.measureView(binding.root)
                )
                holder.setImageBitmap(AppResources.id.iv_preview, bitmap)
            }
            else -> {
                // Any other widgetBaseId shows the static preview icon with no snapshot.
                holder.setImageResource(AppResources.id.iv_preview, item.getPreviewIconResId())
            }
        }

    }


}
