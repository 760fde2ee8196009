/*
 * Lets the user configure one home-screen widget before it is saved: the PartData from the
 * launching intent sizes the preview frame by partType, and widgetBaseId picks which preview and
 * settings stubs get inflated. Each widget kind keeps its editable model in locals of initViews,
 * which the stub listeners, dialogs and click handlers capture and change in place. The save
 * button turns the current model into an expandType plus expand data, copies alpha and background
 * color from the page, shows a progress dialog and calls the view model. The saveResult observer
 * registered in initData closes the page and, for a new widget, first asks to pin it. Background
 * color, background image, shape, border and effect choices all end in applyBackgroundColor,
 * applyBackgroundImage or applyShapeAndBorder, which redraw ivWidgetBg and the chat preview icon.
 */
package com.alrador.xiaoben.ui.activity.parts

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import recyclerview.callback.ItemBinder
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.CustomBgAdapter
import com.alrador.xiaoben.adapter.HorizontalResShowAdapter
import com.alrador.xiaoben.databinding.ActivityPartEditBinding
import com.alrador.xiaoben.databinding.LayoutPartMiddleAssetPreviewBinding
import com.alrador.xiaoben.databinding.LayoutPartMiddleElectronicIncenseBurningDisposeBinding
import com.alrador.xiaoben.databinding.LayoutPartMiddleElectronicIncenseBurningIconBinding
import com.alrador.xiaoben.databinding.LayoutPartMiddleFastPaymentBinding
import com.alrador.xiaoben.databinding.LayoutPartSmallCountDownDisposeBinding
import com.alrador.xiaoben.databinding.LayoutPartSmallCountDownIconBinding
import com.alrador.xiaoben.databinding.LayoutPartSmallQuickChatSettingBinding
import com.alrador.xiaoben.entity.bill.BillImg
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.parts.BookTemplate
import com.alrador.xiaoben.entity.parts.PartItem
import com.alrador.xiaoben.entity.parts.PartAsset
import com.alrador.xiaoben.entity.parts.PartCategory
import com.alrador.xiaoben.entity.parts.PartChat
import com.alrador.xiaoben.entity.parts.PartCountDown
import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.entity.parts.ResData
import com.alrador.xiaoben.entity.parts.Thurification
import com.alrador.xiaoben.entity.parts.toPartCategory
import com.alrador.xiaoben.layoutmanager.HorizontalScrollLinearLayoutManager
import com.alrador.xiaoben.ui.activity.vip.VipActivity
import com.alrador.xiaoben.ui.dialog.book.ChooseBookDialog
import com.alrador.xiaoben.ui.dialog.calendar.BillDayDialog
import com.alrador.xiaoben.ui.dialog.classify.SelectClassifyDialog
import com.alrador.xiaoben.ui.dialog.parts.DataFilteringDialog
import com.alrador.xiaoben.ui.widget.HeadView
import com.alrador.xiaoben.ui.widget.ShapeMergeImageView
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.JsonUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.createColorBitmap
import com.alrador.xiaoben.utils.composeBitmaps
import com.alrador.xiaoben.utils.debounceClickListener
import com.alrador.xiaoben.utils.getParcelableFromIntent
import com.alrador.xiaoben.utils.loadBitmapFromPath
import com.alrador.xiaoben.utils.openImagePickerForActivity
import com.alrador.xiaoben.utils.requestPinWidget
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.viewmodel.activity.parts.PartMineViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.bill.event.RefreshEvent
import image.ImageLoadCallback
import image.load
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref

/**
 * Hilt injects this activity, which is what lets viewModels() below supply PartMineViewModel.
 */
@AndroidEntryPoint
class PartEditActivity : Hilt_PartEditActivity<ActivityPartEditBinding>() {

    /**
     * The header handed back here is the same view whose back action initViews wires to finish().
     */
    override fun getAdjustView(): HeadView {
        return binding.head
    }

    /**
     * Its saveResult is observed in initData, and saveWidgetUser is called only from the save
     * button handler.
     */
    val viewModel: PartMineViewModel by viewModels()

    /**
     * The static refreshChatHead casts the Ref contents without checks, so chatRef must hold a
     * PartChat and iconRef a ShapeMergeImageView or null; anything else throws ClassCastException
     * before the instance method runs.
     */
    companion object {
        /** The posted avatar refresh (PartEditRunnable), with the chat data and icon refs. */
        @JvmStatic
        fun refreshChatHead(
            chatRef: Ref.ObjectRef<*>,
            activity: PartEditActivity,
            binding: LayoutPartSmallQuickChatSettingBinding,
            iconRef: Ref.ObjectRef<*>,
            shapeAdapter: HorizontalResShowAdapter,
            borderAdapter: HorizontalResShowAdapter,
            effectAdapter: HorizontalResShowAdapter,
        ) = activity.refreshChatHead(chatRef.element as PartChat, binding, iconRef.element as ShapeMergeImageView?, shapeAdapter, borderAdapter, effectAdapter)

        // A null context returns without doing anything. The ENTITY and SOURCE_TYPE keys are read
        // back by initViews, so both places must change together; sourceType defaults to 0 on both
        // sides.
        fun start(
            context: Context?,
            widgetData: PartData,
            sourceType: Int = 0,
        ) {
            context ?: return
            val intent = Intent(context, PartEditActivity::class.java)
            intent.putExtra("ENTITY", widgetData)
            intent.putExtra("SOURCE_TYPE", sourceType)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initViews from the intent extra, and replaced by the returned record after a
     * first save succeeds, which turns its rowId positive.
     */
    private lateinit var widgetData: PartData
    private var sourceType: Int = 0

    // 快速记账数据
    private var book: Book = SpUtil.getDefaultBook()

    override fun getPageName(): String
        {
            return "小组件设置页"
        }

    /**
     * One paint shared by ShapeStyleProvider and applyBackgroundImage. With DST_IN, what is drawn
     * keeps the existing pixels only where the drawn image has alpha, which is how a mask image
     * trims a color fill to its shape.
     */
    private val paint = Paint().apply {
        isAntiAlias = true
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    /**
     * A single Matrix reused for every composition, passed alongside the paint rather than created
     * per call.
     */
    private val matrix = Matrix()

    /**
     * Set when the quick chat settings stub inflates and null for every other kind; the background
     * color click handler reads rvBgImage from it.
     */
    var quickChatBinding: LayoutPartSmallQuickChatSettingBinding? = null
    /**
     * Background-image adapter of the quick chat settings. It stays null for the other kinds, and
     * the color click handler uses that null to choose plain tinting over image composition.
     */
    private var shapeAdapter: HorizontalResShowAdapter? = null
    /**
     * Created only for small_quick_chat and small_count_down, the same kinds that make rlColor
     * visible; the save handler reads it only while rlColor is visible, so other kinds never touch
     * it.
     */
    private lateinit var resBackgroundColorAdapter: CustomBgAdapter

    /**
     * Pairs with the register call at the start of initViews, which runs even when the page
     * finishes early for a missing entity, so unregistering here always has a matching
     * registration.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Any RefreshEvent posted while the page is registered closes it, delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinish(activity: RefreshEvent) {
        finish()
    }

    /**
     * The button is relabelled on every resume, so returning from VipActivity after becoming a
     * member swaps the upgrade prompt for the normal save label.
     */
    override fun onResume() {
        super.onResume()
        // 更新下右上角的提示文字
        if (widgetData.rowId > 0) { // 更新
            binding.tvSave.setText(R.string.string_save)
            binding.tvSave.setTextColor(ContextCompat.getColor(this, R.color.color_14))
            binding.tvSave.setBackgroundResource(R.drawable.shape_circle_fff561)
        } else { // 新增
            if (widgetData.isVip && !SpUtil.isUserActive()) {
                binding.tvSave.setText(R.string.string_upgrade_vip_unlocking)
                binding.tvSave.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.tvSave.setBackgroundResource(R.drawable.shape_circle_ffa22e)
            } else {
                binding.tvSave.setText(R.string.string_save_app_widget_to_mine)
                binding.tvSave.setTextColor(ContextCompat.getColor(this, R.color.color_14))
                binding.tvSave.setBackgroundResource(R.drawable.shape_circle_fff561)
            }
        }
    }

    /**
     * Only registers the save observer; the request itself is started by the save button in
     * initViews.
     */
    override fun initData() {
        viewModel.saveResult.observe(this) { ret ->
            if (ret == null) {
                // A null result carries nothing to show, so the progress dialog is left as it is.
                return@observe
            }
            // Closes the progress dialog that the save handler opened just before calling
            // saveWidgetUser.
            DialogManager.dismissForActivity(this)
            // rowId is checked before widgetData is replaced below, so the toast still tells apart
            // updating a stored widget from adding a new one.
            if (ret.isSuccess) {
                showToast(
                    if (widgetData.rowId > 0L) R.string.save_success
                    else R.string.string_app_widget_save_success
                )
                val data = ret.data
                // Only a new widget adopts the returned record; an update keeps the object it
                // already has.
                if (widgetData.rowId <= 0L && data != null) {
                    widgetData = data
                    binding.tvSave.setText(R.string.string_save)
                    // 新增成功后尝试把小组件添加到桌面
                    if (requestPinWidget(data)) {
                        finish()
                        return@observe
                    }
                }
                finish()
            } else {
                // On failure the message from the result is shown and the page stays open with the
                // user's edits intact.
                showToast(ret.msg)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Registered before the entity check so that onDestroy's unregister always has a matching
        // call.
        EventBus.getDefault().register(this)
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        // Without the ENTITY extra there is nothing to edit, so the page closes before widgetData
        // is ever assigned.
        val widget = intent.getParcelableFromIntent("ENTITY", PartData::class.java)
        if (widget == null) {
            finish()
            return
        }
        widgetData = widget
        // Runs after widgetData is set because the tracking payload reads rowId, barLabel and
        // isVip from it.
        trackWidgetView()
        binding.head.setHeadLeftAndTitle(1, widgetData.barLabel) {
            finish()
        }
        // Sizes the preview frame by partType: 0 gives 74 by 74 dp, 1 gives 162 by 162, 2 gives
        // 339 by 160 and 3 gives 339 by 355; any other value keeps the layout's own size. The same
        // frame is handed to saveWidgetUser.
        when (widgetData.partType) {
            0 -> {
                val layoutParams = binding.flWidget.layoutParams
                layoutParams.width = DimensionUtils.dpToPx(this, 74F)
                layoutParams.height = DimensionUtils.dpToPx(this, 74F)
                binding.flWidget.layoutParams = layoutParams
            }

            1 -> {
                val layoutParams = binding.flWidget.layoutParams
                layoutParams.width = DimensionUtils.dpToPx(this, 162F)
                layoutParams.height = DimensionUtils.dpToPx(this, 162F)
                binding.flWidget.layoutParams = layoutParams
            }

            2 -> {
                val layoutParams = binding.flWidget.layoutParams
                layoutParams.width = DimensionUtils.dpToPx(this, 339F)
                layoutParams.height = DimensionUtils.dpToPx(this, 160F)
                binding.flWidget.layoutParams = layoutParams
            }

            3 -> {
                val layoutParams = binding.flWidget.layoutParams
                layoutParams.width = DimensionUtils.dpToPx(this, 339F)
                layoutParams.height = DimensionUtils.dpToPx(this, 355F)
                binding.flWidget.layoutParams = layoutParams
            }
        }
        // 构造本地数据
        val expand = widgetData.parseExpand()
        // 电子焚香数据
        var thurification = Thurification()
        // 倒记日数据
        var countDown = PartCountDown()
        // 快速聊天数据
        var chatData: PartChat = PartChat()
        // 总资金预览
        var asset: PartAsset = PartAsset()
        // 快速记账 分类信息
        var categories: MutableMap<Int, PartCategory> = mutableMapOf()
        // 收支结余的收支项目标签 列表
        var balanceItems: MutableList<PartItem> = mutableListOf()
        // widgetBaseId chooses the widget kind here and again in the save handler, so the strings
        // in both places must match.
        val widgetBaseId = widgetData.widgetBaseId
        // 快速聊天和倒记日预览界面的背景颜色
        if (widgetBaseId == "small_quick_chat" || widgetBaseId == "small_count_down") {
            binding.rlColor.isVisible = true
            binding.ivWidgetBg.setBackgroundResource(R.drawable.shape_rectangle_corner_23_white)
            // 背景颜色列表
            resBackgroundColorAdapter = CustomBgAdapter()
            // A color click moves the selection and then, for quick chat, retints the
            // background-image list and redraws through applyBackgroundColor; for the countdown,
            // where shapeAdapter is null, it just tints the preview background.
            resBackgroundColorAdapter.setItemBinder(object : ItemBinder<ResData>() {
                override fun bind(holder: BaseViewHolder, item: ResData, position: Int) {
                    holder.itemView.setOnClickListener(debounceClickListener {
                        // The new position is stored before the redraw below, which reads the
                        // selected color back from this adapter.
                        resBackgroundColorAdapter.selectedPosition = position
                        resBackgroundColorAdapter.notifyDataSetChanged()

                        shapeAdapter?.let { adapter ->
                            adapter.setTintColor(ResData.resolveColor(
                                this@PartEditActivity, item.getIconResId()
                            ))

                            // rvBgImage gets a HorizontalScrollLinearLayoutManager when the quick
                            // chat settings inflate, which is why this cast is expected to hold.
                            val manager =
                                quickChatBinding?.rvBgImage?.layoutManager as HorizontalScrollLinearLayoutManager
                            val defaultColor =
                                ContextCompat.getColor(this@PartEditActivity, R.color.white)
                            // A white tint allows no background image: the selection goes back to
                            // the first entry, the model's bgImage to 0 and the list stops
                            // scrolling. Any other color unlocks scrolling again.
                            if (adapter.getTintColor() == defaultColor) {
                                // Reset to first item and disable scrolling
                                adapter.selectedPosition = 0
                                chatData.bgImage = 0 // reset selection
                                quickChatBinding?.rvBgImage?.scrollToPosition(0) // scroll to beginning
                                manager.setScrollEnabled(false)
                            } else {
                                manager.setScrollEnabled(true)
                            }

                            quickChatBinding?.rvBgImage?.requestLayout()
                            adapter.notifyDataSetChanged()
                            // selectedPosition decides the look: 0 plain tinted background, 1
                            // gradient, anything higher composes that image with the new tint.
                            applyBackgroundColor(adapter.selectedPosition, adapter.selectedResId)
                        } ?: run {
                            // 否则直接设置背景颜色
                            binding.ivWidgetBg.backgroundTintList =
                                ColorStateList.valueOf(
                                    ResData.resolveColor(
                                        this@PartEditActivity, item.getIconResId()
                                    )
                                )
                        }
                    })
                }
            })
            // Colors scroll horizontally with 10 dp gaps and come from ResData.listByType(3).
            binding.rvBackgroudColor.layoutManager = LinearLayoutManager(
                this@PartEditActivity, RecyclerView.HORIZONTAL, false
            )
            binding.rvBackgroudColor.addItemDecoration(
                MarginDividerDecoration(binding.rvBackgroudColor.context).setDividerSizeDp(10F)
            )
            binding.rvBackgroudColor.adapter = resBackgroundColorAdapter
            val list = ResData.listByType(3)
            resBackgroundColorAdapter.setList(list)
            // 选中标记
            val backgroundColor = widgetData.color
            // A stored color of exactly 0 selects and applies the first entry. For any other
            // value, a null one included, the loop looks for an entry with the same resolved
            // color.
            if (backgroundColor != null && backgroundColor.toInt() == 0) { // 默认选中第一个
                resBackgroundColorAdapter.selectedPosition = 0
                binding.ivWidgetBg.backgroundTintList =
                    ColorStateList.valueOf(
                        ResData.resolveColor(
                            binding.rvBackgroudColor.context, list[0].getIconResId()
                        )
                    )
            } else { // 循环判断，看选中了哪个颜色
                // The first matching entry wins; when none matches, the adapter's selection and
                // the preview tint are left as they were.
                for ((index, data) in list.withIndex()) {
                    val dataColor = ResData.resolveColor(
                        binding.rvBackgroudColor.context, data.getIconResId()
                    )
                    if (dataColor == widgetData.resolveColor(binding.rvBackgroudColor.context)) {
                        resBackgroundColorAdapter.selectedPosition = index
                        binding.ivWidgetBg.backgroundTintList = ColorStateList.valueOf(
                            widgetData.resolveColor(binding.rvBackgroudColor.context)
                        )
                        break
                    }
                }
            }
            // One refresh after the selection is settled, since the list was set before the
            // selected position was known.
            resBackgroundColorAdapter.notifyDataSetChanged()
            // 新建快速聊天时的默认透明度
            if (widgetData.rowId == 0L && widgetBaseId == "small_quick_chat") {
                widgetData.alpha = 38
            }
        }
        // 背景透明度指定
        binding.dpbBackgroundTransparency.configure(
            widgetData.alpha,
            255
        ) { value ->
            setPreviewAlpha(value.toInt())
        }
        // Applied once now so the preview matches the stored alpha before any drag.
        setPreviewAlpha(widgetData.alpha)
        // 设置数据到界面上显示
        when (widgetBaseId) {
            // 快速聊天
            "small_quick_chat" -> {
                // chatData is replaced only for a saved PartChat; the listeners below capture the
                // variable, so they see whichever object it holds.
                if (expand is PartChat) {
                    chatData = expand
                }
                // Filled in by the preview stub's inflate listener. The row listeners read it when
                // clicked, so they find it set even though the settings stub inflates first.
                var iconView: ShapeMergeImageView? = null
                binding.vsSmallQuickChat.setOnInflateListener { _, view ->
                    iconView = view.findViewById(R.id.iv_icon)
                }
                binding.vsSmallQuickChatSetting.setOnInflateListener { _, view ->
                    quickChatBinding = LayoutPartSmallQuickChatSettingBinding.bind(view)
                    // These three local adapters feed the shape, border and effect rows; inside
                    // this block the local shapeAdapter shadows the field, while this.shapeAdapter
                    // is a separate instance that drives the background-image row.
                    val shapeAdapter = HorizontalResShowAdapter()
                    val borderAdapter = HorizontalResShowAdapter()
                    val effectAdapter = HorizontalResShowAdapter()
                    this.shapeAdapter = HorizontalResShowAdapter()
                    quickChatBinding?.let { quickChatBinding ->
                        quickChatBinding.rvShape.layoutManager = LinearLayoutManager(
                            quickChatBinding.rvShape.context, RecyclerView.HORIZONTAL, false
                        )
                        quickChatBinding.rvShape
                            .addItemDecoration(
                                MarginDividerDecoration(quickChatBinding.rvShape.context).setDividerSizeDp(16F)
                            )
                        quickChatBinding.rvShape.adapter = shapeAdapter
                        shapeAdapter.setResClickListener(object : HorizontalResShowAdapter.OnResSelectedListener {
                            override fun onResSelected(resData: ResData, position: Int) {
                                // The adapter calls this before it moves its selection, so the picked
                                // position is read from the arguments here and in the listeners below.
                                chatData.shape = position
                                // 更改形状
                                iconView?.let { iconView ->
                                    iconView.setShape(position)
                                }
                            }
                        })
                        // Each row's selection is restored from the saved chat before its list is
                        // set, so the first bind already marks the stored choice.
                        shapeAdapter.selectedPosition = chatData.shape
                        shapeAdapter.setList(ResData.listByType(0))

                        quickChatBinding.rvBorder.layoutManager = LinearLayoutManager(
                            quickChatBinding.rvBorder.context, RecyclerView.HORIZONTAL, false
                        )
                        quickChatBinding.rvBorder
                            .addItemDecoration(
                                MarginDividerDecoration(quickChatBinding.rvBorder.context).setLeftRightEdgesDp(17F).setDividerSizeDp(16F)
                            )
                        quickChatBinding.rvBorder.adapter = borderAdapter
                        borderAdapter.setResClickListener(object : HorizontalResShowAdapter.OnResSelectedListener {
                            override fun onResSelected(resData: ResData, position: Int) {
                                chatData.border = position
                                // 更改边框
                                iconView?.let { iconView ->
                                    var borderBitmap: Bitmap? = null
                                    // Position 0 means no border, so a null bitmap clears it; any
                                    // other position decodes that entry's resource.
                                    if (position != 0) {
                                        borderBitmap = BitmapFactory.decodeResource(
                                            resources,
                                            (borderAdapter.data[position] as ResData).getIconResId()
                                        )
                                    }
                                    iconView.setBorder(borderBitmap)
                                }
                            }
                        })
                        borderAdapter.selectedPosition = chatData.border
                        borderAdapter.setList(ResData.listByType(1))

                        quickChatBinding.rvEffect.layoutManager = LinearLayoutManager(
                            quickChatBinding.rvEffect.context, RecyclerView.HORIZONTAL, false
                        )
                        quickChatBinding.rvEffect
                            .addItemDecoration(
                                MarginDividerDecoration(quickChatBinding.rvEffect.context).setLeftRightEdgesDp(17F).setDividerSizeDp(16F)
                            )
                        quickChatBinding.rvEffect.adapter = effectAdapter
                        effectAdapter.setResClickListener(object : HorizontalResShowAdapter.OnResSelectedListener {
                            override fun onResSelected(resData: ResData, position: Int) {
                                chatData.effect = position
                                // 更改特效
                                iconView?.let { iconView ->
                                    var effectBitmap: Bitmap? = null
                                    // Position 0 clears the effect; the base image is taken from
                                    // the icon itself, so nothing changes while the icon has no
                                    // bitmap yet.
                                    if (position != 0) {
                                        effectBitmap = BitmapFactory.decodeResource(
                                            resources,
                                            (effectAdapter.data[position] as ResData).getIconResId()
                                        )
                                    }
                                    iconView.getBitmap()?.let { iconView.setImages(it, effectBitmap) }
                                }
                            }
                        })
                        effectAdapter.selectedPosition = chatData.effect
                        effectAdapter.setList(ResData.listByType(2))


                        // 背景形状选中表现
                        val manager =
                            HorizontalScrollLinearLayoutManager(quickChatBinding.rvBgImage.context)
                        quickChatBinding.rvBgImage.layoutManager = manager
                        quickChatBinding.rvBgImage.addItemDecoration(
                            MarginDividerDecoration(quickChatBinding.rvBgImage.context).setLeftRightEdgesDp(17F).setDividerSizeDp(16F)
                        )

                        // Supplies this page's paint and matrix to the background-image adapter;
                        // only getPaint and getMatrix override the interface.
                        class ShapeStyleProvider(
                            private val activity: PartEditActivity,
                        ) : HorizontalResShowAdapter.ShapeStyleProvider {

                            // The adapter composes each background image over the tint with the
                            // page's shared DST_IN paint and matrix.
                            override fun getPaint(): Paint = activity.paint

                            override fun getMatrix(): Matrix = activity.matrix

                            fun isShapeStrokeRender(item: ResData): Boolean {
                                return true
                            }

                            // Builds a 15 dp rounded rectangle filled with the currently selected
                            // background color and outlined with a 1.5 dp orange stroke. It
                            // indexes the color adapter's data by selectedPosition, so that
                            // position must lie inside the list.
                            fun getSelectedBg(context: Context): Drawable {
                                val radius = DimensionUtils.dpToPx(context, 15F).toFloat()
                                return GradientDrawable().apply {
                                    shape = GradientDrawable.RECTANGLE
                                    cornerRadius = radius

                                    // 获取背景颜色选中项的颜色
                                    val backgroundColorAdapter =
                                        activity.resBackgroundColorAdapter
                                    val backgroundColorList = backgroundColorAdapter.data
                                    val selectedID =
                                        backgroundColorList[backgroundColorAdapter.selectedPosition].getIconResId()

                                    setColor(
                                        ResData.resolveColor(
                                            activity,
                                            selectedID
                                        )
                                    )
                                    gradientType = GradientDrawable.RECTANGLE

                                    setStroke(
                                        DimensionUtils.dpToPx(context, 1.5F),
                                        ContextCompat.getColor(context, R.color.warm_orange_ff9800)
                                    )
                                }
                            }


                            // Resolves the color of the given entry's resource through
                            // ResData.resolveColor.
                            fun getSelectedColor(item: ResData, context: Context): Int {
                                return ResData.resolveColor(
                                    context,
                                    item.getIconResId()
                                )
                            }
                        }

                        // The tint is set before the list so the first bind of the background
                        // images already uses the selected color.
                        this.shapeAdapter?.setTintColor(resBackgroundColorAdapter.getSelectedColor())
                        quickChatBinding.rvBgImage.adapter = this.shapeAdapter
                        // 资源点击逻辑
                        this.shapeAdapter?.setResClickListener(object : HorizontalResShowAdapter.OnResSelectedListener {
                            override fun onResSelected(resData: ResData, position: Int) {
                                chatData.bgImage = position
                                this@PartEditActivity.shapeAdapter?.let { adapter ->
                                    applyBackgroundColor(position, resData.getIconResId())
                                }
                            }
                        })
                        this.shapeAdapter?.setStyleProvider(ShapeStyleProvider(activity = this))
                        // Restores the saved background-image choice before the list arrives.
                        this.shapeAdapter?.selectedPosition = chatData.bgImage
                        // 加入背景资源
                        this.shapeAdapter?.setList(ResData.listByType(4))

                        // 未选中颜色或选中白色时，背景图片恢复到第一个且不可滚动
                        val backImageBgColor =
                            ContextCompat.getColor(quickChatBinding.rvBgImage.context, R.color.white)
                        // With no color selected, or white selected, the page forces the first
                        // color, the first background image and bgImage 0, and locks scrolling,
                        // matching what a click on white does.
                        if (resBackgroundColorAdapter.selectedPosition == -1 ||
                            resBackgroundColorAdapter.getSelectedColor() == backImageBgColor
                        ) {
                            resBackgroundColorAdapter.selectedPosition = 0
                            resBackgroundColorAdapter.notifyDataSetChanged()

                            this.shapeAdapter?.selectedPosition = 0
                            this.shapeAdapter?.setTintColor(backImageBgColor)

                            chatData.bgImage = 0
                            this.shapeAdapter?.notifyDataSetChanged()

                            manager.setScrollEnabled(false)
                        }

                        // Draws the starting background; white is only a fallback resource id for
                        // the image branch when the adapter has no selected resource.
                        applyBackgroundColor(
                            chatData.bgImage,
                            this.shapeAdapter?.selectedResId ?: R.color.white
                        )

                        // Tapping the head opens the image picker; a picked photo replaces the
                        // settings head and the preview icon.
                        quickChatBinding.ivHeadAdd.setOnClickListener(
                            debounceClickListener {
                                selectChatAvatar(
                                    chatData,
                                    quickChatBinding.ivHead,
                                    iconView,
                                    shapeAdapter,
                                    borderAdapter,
                                    effectAdapter
                                )
                            })

                        // Posted because the preview stub is inflated after this settings stub; by
                        // the time this runs iconView has been set, so the saved avatar, shape,
                        // border and effect reach the preview.
                        quickChatBinding.root.post {
                            refreshChatHead(chatData, quickChatBinding, iconView, shapeAdapter, borderAdapter, effectAdapter)
                        }

                    }
                }

                // Settings first, preview second: the order the iconView capture and the posted
                // refresh above are built around.
                binding.vsSmallQuickChatSetting.inflate()
                binding.vsSmallQuickChat.inflate()
            }

            // 总资产预览
            "middle_riche_preview" -> {
                // The asset model is edited in place by the toggle below and saved as-is with
                // expandType 11.
                if (expand is PartAsset) {
                    asset = expand
                }
                // Hides the stub's own background so the page's ivWidgetBg shows through, binds
                // the values, and on each visibility tap flips isShow and binds again so the shown
                // texts are re-read.
                binding.vsMiddleRiche.setOnInflateListener { _, view ->
                    val layoutBinding = LayoutPartMiddleAssetPreviewBinding.bind(view)
                    layoutBinding.bgImage.isInvisible = true
                    bindAssetPreview(asset, layoutBinding)
                    layoutBinding.showView.setOnClickListener(debounceClickListener {
                        asset.isShow = !asset.isShow
                        bindAssetPreview(asset, layoutBinding)
                    })
                }
                binding.vsMiddleRiche.inflate()
            }

            // 快速记账
            "middle_quick_bookkeeping" -> {
                // A saved template supplies both the book and the category slots; toMutableMap
                // makes a new map, so slot edits never touch the template object.
                if (expand is BookTemplate) {
                    book = expand.toBook()
                    categories = expand.categories.toMutableMap()
                }
                // Kept so a book change can redraw the same grid after inflation.
                var categoryView: View? = null
                binding.vsMiddleQuickBookkeeping.setOnInflateListener { _, view ->
                    categoryView = view
                    bindCategoryGrid(view, categories)
                }
                // Inflating runs the listener above straight away, so the grid is bound before the
                // book picker can be used.
                binding.vsMiddleQuickBookkeeping.inflate()
                // 账本显示部分
                binding.llSelectTitle.isVisible = true
                binding.tvSelectTitle.isVisible = true
                binding.tvSelectTitle.setText(R.string.string_book_select)
                binding.llSelect.isVisible = true
                binding.tvSelected.setHint(R.string.string_book_select_hint)
                binding.tvSelected.text = book.name
                // 账本选择处理
                binding.llSelect.setOnClickListener(debounceClickListener {
                    ChooseBookDialog.newInstance(book.id, 1, 11)
                        .setBookListener(object : callback.BookCallback<Book> {
                            override fun onResult(book: Book) {
                            // 账本改变后，清空已有的分类选择
                            if (book.id != this@PartEditActivity.book.id) {
                                categories.clear()
                                // 刷新页面
                                bindCategoryGrid(categoryView, categories)
                            }
                            // 记录账本
                            this@PartEditActivity.book = book
                            binding.tvSelected.text = book.name
                            }
                        })
                        .showDialog(supportFragmentManager)
                })
            }

            "small_count_down" -> {
                // The countdown shares the color row set up earlier; its color clicks only tint
                // the preview because shapeAdapter stays null here.
                binding.rlColor.isVisible = true
                if (expand is PartCountDown) {
                    countDown = expand
                }
                // Both bindings are captured by the listeners below; bindCountDownIcon does
                // nothing while the icon binding is null.
                var countDownIconLayout: LayoutPartSmallCountDownIconBinding? = null
                var countDownDisposeLayout: LayoutPartSmallCountDownDisposeBinding? = null
                binding.vsSmallCountDownIcon.setOnInflateListener { _, view ->
                    countDownIconLayout = LayoutPartSmallCountDownIconBinding.bind(view)
                    // 显示倒计时
                    bindCountDownIcon(countDown, countDownIconLayout)
                }
                binding.vsSmallCountDownDispose.setOnInflateListener { _, view ->
                    countDownDisposeLayout = LayoutPartSmallCountDownDisposeBinding.bind(view)
                    // The title is filled in before the text watcher is attached further down, so
                    // loading the stored title does not count as an edit.
                    countDownDisposeLayout?.let { layout ->
                        layout.etContent.setText(countDown.title)
                        layout.tvDateValue.text = countDown.getDayLabel()
                        // 日期选择
                        layout.vDateBg.setOnClickListener(debounceClickListener {
                            // Only the day of the picked date is stored; year and month are
                            // ignored. The label and preview icon are refreshed from the model
                            // afterwards.
                            BillDayDialog.create(countDown.day, object : callback.DatePickCallback {
                                override fun onDateSelected(year: Int, month: Int, day: Int) {
                                    countDown.day = day
                                    layout.tvDateValue.text = countDown.getDayLabel()
                                    // 刷新数据
                                    bindCountDownIcon(countDown, countDownIconLayout)
                                }

                            })
                                .showDialog(supportFragmentManager)
                        })
                        // 文字内容监听
                        layout.etContent.doAfterTextChanged { text ->
                            countDown.title = text.toString()
                            // 刷新数据
                            bindCountDownIcon(countDown, countDownIconLayout)
                        }
                    }
                }
                // Icon preview first, so the editor's callbacks always find the preview binding
                // set.
                binding.vsSmallCountDownIcon.inflate()
                binding.vsSmallCountDownDispose.inflate()
            }

            "middle_electronic_incense_burning" -> {
                // Whether today's incense is done decides between showing the progress view and
                // the plain image in the preview; the rest comes from bindIncenseViews.
                if (expand is Thurification) {
                    thurification = expand
                }
                // This kind uses its own fixed picture behind the preview instead of a tinted
                // shape.
                binding.ivWidgetBg.setBackgroundResource(R.mipmap.ic_subassembly_thurification_bg)
                // 图标预览
                var iconLayoutBinding: LayoutPartMiddleElectronicIncenseBurningIconBinding? = null
                // 编辑页
                var disposeLayoutBinding: LayoutPartMiddleElectronicIncenseBurningDisposeBinding? =
                    null
                // When this runs the editor stub is not inflated yet, so bindIncenseViews gets a
                // null editor binding and updates only the preview; the editor's listener binds
                // both again.
                binding.vsMiddleElectronicIncenseBurningIcon.setOnInflateListener { _, view ->
                    iconLayoutBinding =
                        LayoutPartMiddleElectronicIncenseBurningIconBinding.bind(view)
                    iconLayoutBinding?.bgImage?.let {
                        it.isInvisible = true
                    }
                    // 根据状态切换图片与进度显示
                    if (thurification.isThurificationToday) {
                        iconLayoutBinding?.godOfWealthImage?.isInvisible = true
                        iconLayoutBinding?.godOfWealthProgress?.isInvisible = false
                    } else {
                        iconLayoutBinding?.godOfWealthImage?.isInvisible = false
                        iconLayoutBinding?.godOfWealthProgress?.isVisible = false
                    }
                    // 绑定图标
                    bindIncenseViews(thurification, iconLayoutBinding, disposeLayoutBinding)
                }
                binding.vsMiddleElectronicIncenseBurningDispose.setOnInflateListener { _, view ->
                    disposeLayoutBinding =
                        LayoutPartMiddleElectronicIncenseBurningDisposeBinding.bind(view)
                    // 绑定界面数据
                    bindIncenseViews(thurification, iconLayoutBinding, disposeLayoutBinding)
                    // The radio listener is attached before the stored type is checked, so
                    // checking it fires the listener, which sets the same type and rebinds. A type
                    // outside 0 to 2 leaves no button checked. The couplet texts are set before
                    // their watchers are added, so loading them is not treated as an edit.
                    disposeLayoutBinding?.let { disposeLayoutBinding ->
                        // 选中监听
                        disposeLayoutBinding.rgBothSides.setOnCheckedChangeListener { _, checkedId ->
                            if (checkedId == R.id.rb_candle) {
                                thurification.type = 0
                                bindIncenseViews(
                                    thurification,
                                    iconLayoutBinding,
                                    disposeLayoutBinding
                                )
                            } else if (checkedId == R.id.rb_couplet) {
                                thurification.type = 1
                                bindIncenseViews(
                                    thurification,
                                    iconLayoutBinding,
                                    disposeLayoutBinding
                                )
                            } else if (checkedId == R.id.rb_nothing) {
                                thurification.type = 2
                                bindIncenseViews(
                                    thurification,
                                    iconLayoutBinding,
                                    disposeLayoutBinding
                                )
                            }
                        }

                        // 绑定值
                        when (thurification.type) {
                            0 -> {
                                disposeLayoutBinding.rbCandle.isChecked = true
                            }

                            1 -> {
                                disposeLayoutBinding.rbCouplet.isChecked = true
                            }

                            2 -> {
                                disposeLayoutBinding.rbNothing.isChecked = true
                            }
                        }
                        // 左边的文字内容
                        disposeLayoutBinding.etLeftContent.setText(thurification.leftCouplet)
                        // 右边内容
                        disposeLayoutBinding.etRightContent.setText(thurification.rightCouplet)

                        // 文字内容监听
                        disposeLayoutBinding.etLeftContent.doAfterTextChanged { text ->
                            thurification.leftCouplet = text.toString()
                            // 刷新数据
                            iconLayoutBinding?.leftCoupletText?.text = thurification.leftCoupletText
                        }
                        // Typing updates the model and only the matching preview text, without a
                        // full rebind.
                        disposeLayoutBinding.etRightContent.doAfterTextChanged { text ->
                            // 记录数据
                            thurification.rightCouplet = text.toString()
                            // 刷新数据
                            iconLayoutBinding?.rightCoupletText?.text = thurification.rightCoupletText
                        }
                    }
                }

                binding.vsMiddleElectronicIncenseBurningIcon.inflate()

                binding.vsMiddleElectronicIncenseBurningDispose.inflate()
            }

            "middle_fast_payment" -> {
                // Only hides the stub's own background; this kind saves no expand data.
                binding.vsMiddleFastPayment.setOnInflateListener { _, view ->
                    val layoutBinding = LayoutPartMiddleFastPaymentBinding.bind(view)
                    layoutBinding.bgImage.isInvisible = true
                }
                binding.vsMiddleFastPayment.inflate()
            }

            "middle_funding" -> {
                // The radio listener swaps the text colors and the preview image between the year
                // and month variants and reports the choice to the tracking helper.
                binding.ivWidgetBg.setBackgroundResource(R.mipmap.ic_part_funding_bg)
                binding.llSelectTitle.isVisible = true
                binding.tvSelectTitle.isVisible = true
                binding.tvSelectTitle.text = getString(R.string.string_funding_part_type_title)
                binding.rgFunding.isVisible = true
                binding.rgFunding.setOnCheckedChangeListener { group, checkedId ->
                    if (checkedId == binding.rbYear.id) {
                        binding.rbYear.setTextColor(getColor(R.color.color_14))
                        binding.rbMonth.setTextColor(getColor(R.color.color_b5b5b5))
                        binding.ivWidget.setImageResource(R.mipmap.ic_part_middle_funding_year)
                    } else {
                        binding.rbYear.setTextColor(getColor(R.color.color_b5b5b5))
                        binding.rbMonth.setTextColor(getColor(R.color.color_14))
                        binding.ivWidget.setImageResource(R.mipmap.ic_part_middle_funding)
                    }
                    ThinkingDataAutoTrackHelper.trackRadioGroup(group, checkedId)
                }
                // The stored expandType selects the radio: 6 checks year and anything else checks
                // month. The save handler writes 7 for month and 6 otherwise, so a widget saved as
                // year reopens as year.
                if (widgetData.expandType == 6) {
                    binding.rbYear.isChecked = true
                } else {
                    binding.rbMonth.isChecked = true
                }
                binding.tvSelectTitle.setText(R.string.string_funding_part_type_title)
            }

            "middle_income_expend_balance" -> {
                // 将标签列表转化为文字显示
                var itemNames = ""
                // The list is cast without checking its element type. Names are joined with the
                // separator shown, so items named A and B display as A、B, and an empty list leaves
                // the label empty.
                if (expand is MutableList<*>) {
                    @Suppress("UNCHECKED_CAST")
                    balanceItems = expand as MutableList<PartItem>
                    for (item in balanceItems) {
                        if (itemNames.isNotEmpty()) {
                            itemNames += "、"
                        }
                        itemNames += item.name
                    }
                }
                binding.ivWidget.setImageResource(widgetData.getIconResId())
                binding.llSelectTitle.isVisible = true
                binding.tvSelectTitle.isVisible = true
                binding.tvSelectTitle.setText(R.string.string_data_filtering)
                binding.llSelect.isVisible = true
                binding.tvSelected.setHint(R.string.string_data_filtering_select_hint)
                binding.tvSelected.text = itemNames
                // The dialog starts from the current items; its result replaces the list and
                // rebuilds the label the same way as above, and the save handler later checks that
                // the list is not empty.
                binding.llSelect.setOnClickListener(debounceClickListener {
                    DataFilteringDialog.newInstance(balanceItems)
                        .setCallback { items ->
                            balanceItems = items.toMutableList()
                            // 将数据回显到界面
                            itemNames = ""
                            for (item in balanceItems) {
                                if (itemNames.isNotEmpty()) {
                                    itemNames += "、"
                                }
                                itemNames += item.name
                            }
                            binding.tvSelected.text = itemNames
                        }
                        .showDialog(supportFragmentManager)
                })
            }

            else -> {
                // Kinds without an editor just show their static preview icon.
                binding.ivWidget.setImageResource(widgetData.getIconResId())
            }
        }
        // 描述文字展示
        binding.tvDesc.text = widgetData.getDescription()


        // 右上角按钮点击
        binding.tvSave.setOnClickListener(debounceClickListener {
            val isVip = SpUtil.isUserActive()
            // Stored widgets just log the save. A new VIP widget for a user who is not active logs
            // the upgrade, opens VipActivity and stops; the label is refreshed in onResume after
            // returning.
            when (widgetData.rowId > 0) {
                true -> {
                    trackSaveEvent("保存")
                }

                false -> {
                    if (widgetData.isVip && !isVip) {
                        trackSaveEvent("升级VIP解锁")
                        VipActivity.start(
                            this@PartEditActivity,
                            110
                        )
                        return@debounceClickListener
                    } else {
                        trackSaveEvent("保存到我的小组件")
                    }
                }
            }
            // 组件的扩展数据
            val partData = when (widgetBaseId) {
                "small_quick_chat" -> {
                    widgetData.expandType = 8
                    chatData
                }

                "middle_riche_preview" -> {
                    widgetData.expandType = 11
                    asset
                }

                "middle_quick_bookkeeping" -> {
                    if (categories.isEmpty()) {
                        showToast(R.string.string_category_select_hint)
                        return@debounceClickListener
                    }
                    widgetData.expandType = 2
                    // The saved summary of the current book carries the same category map that the
                    // grid edits.
                    book.toSummary().apply {
                        this.categories = categories
                    }
                }

                "small_count_down" -> {
                    if (countDown.title.isEmpty()) {
                        showToast(R.string.string_input_countdown_content)
                        return@debounceClickListener
                    }
                    widgetData.expandType = 10
                    countDown
                }

                "middle_electronic_incense_burning" -> {
                    widgetData.expandType = 9
                    thurification
                }

                "middle_funding" -> {
                    // Month checked saves 7, otherwise 6, matching the reverse mapping used when
                    // the page opens.
                    widgetData.expandType =
                        if (binding.rbMonth.isChecked) {
                            7
                        } else {
                            6
                        }
                    null
                }

                "middle_income_expend_balance" -> {
                    if (balanceItems.isEmpty()) {
                        showToast(R.string.string_data_filtering_select_hint)
                        return@debounceClickListener
                    }
                    widgetData.expandType = 5
                    // This kind writes its expand JSON directly and passes null as the extra
                    // model.
                    widgetData.expand = JsonUtil.toJson(balanceItems)
                    null
                }

                else -> {
                    null
                }
            }
            // Shown only after validation has passed, and dismissed by the saveResult observer.
            DialogManager.showForActivity(this)
            // 背景透明度
            widgetData.alpha = binding.dpbBackgroundTransparency.progress
            // A visible color row implies resBackgroundColorAdapter was created, so reading it
            // here cannot hit the uninitialized lateinit.
            if (binding.rlColor.isVisible) {
                widgetData.color = resBackgroundColorAdapter.getSelectedColor()
            }
            // Passes the preview frame together with the updated widget and its model; the result
            // comes back through saveResult.
            viewModel.saveWidgetUser(widgetData, partData, binding.flWidget)
        })
    }

    /**
     * The source is decided by rowId: a stored widget is counted as opened from the user's own
     * widget page, a new one from the store page. The nested map carries the widget label and its
     * VIP flag.
     */
    private fun trackSaveEvent(name: String) {
        val source = if (widgetData.rowId > 0) "我的小组件页" else "小组件商店页"
        agentPageClick(
            name,
            mapOf(
                "source" to source,
                "widget" to mapOf(
                    "name" to widgetData.barLabel,
                    "is_vip_exclusive" to widgetData.isVip
                )
            )
        )
    }
    /**
     * Same source rule and payload as trackSaveEvent, sent as a page view once the entity is
     * known.
     */
    private fun trackWidgetView() {
        val source = if (widgetData.rowId > 0) "我的小组件页" else "小组件商店页"
        agentPageView(
            mapOf(
                "source" to source,
                "widget" to mapOf(
                    "name" to widgetData.barLabel,
                    "is_vip_exclusive" to widgetData.isVip
                )
            )
        )
    }

    // Shows the saved (or default) avatar in the settings head and, through applyShapeAndBorder,
    // in the preview icon.
    private fun refreshChatHead(
        chatData: PartChat,
        quickChatBinding: LayoutPartSmallQuickChatSettingBinding,
        iconView: ShapeMergeImageView?,
        shapeAdapter: HorizontalResShowAdapter,
        borderAdapter: HorizontalResShowAdapter,
        effectAdapter: HorizontalResShowAdapter,
    ) {
        // 有自定义头像时优先加载，否则使用默认头像
        var bitmap: Bitmap?
        if (!chatData.originalIcon.isNullOrEmpty()) {
            // A saved path that no longer decodes, for example a deleted file, falls back to the
            // default head image instead of leaving the head blank.
            bitmap = BitmapFactory.decodeFile(chatData.originalIcon)
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(
                    resources,
                    R.mipmap.ic_part_small_quick_chat_head
                )
            }
        } else {
            bitmap = BitmapFactory.decodeResource(
                resources,
                R.mipmap.ic_part_small_quick_chat_head
            )
        }
        // The settings head shows the plain image; the shape, border and effect are applied only
        // to the preview icon.
        quickChatBinding.ivHead.setImageBitmap(bitmap)
        applyShapeAndBorder(
            iconView,
            bitmap!!,
            shapeAdapter,
            borderAdapter,
            effectAdapter
        )
    }

    //设置图形、边框和特效
    private fun applyShapeAndBorder(
        iconView: ShapeMergeImageView?,
        bitmap: Bitmap,
        shapeAdapter: HorizontalResShowAdapter,
        borderAdapter: HorizontalResShowAdapter,
        effectAdapter: HorizontalResShowAdapter,
    ) {
        // Without a preview icon there is nothing to decorate.
        iconView ?: return

        // 设置形状
        iconView.setShape(shapeAdapter.selectedPosition)
        // 设置边框
        val border = if (borderAdapter.selectedPosition != 0) {
            BitmapFactory.decodeResource(
                resources,
                (borderAdapter.data[borderAdapter.selectedPosition] as ResData).getIconResId()
            )
        } else null
        iconView.setBorder(border)

        // 设置图片（原图 + 特效）
        val effect = if (effectAdapter.selectedPosition != 0) {
            BitmapFactory.decodeResource(
                resources,
                (effectAdapter.data[effectAdapter.selectedPosition] as ResData).getIconResId()
            )
        } else null

        iconView.setImages(bitmap, effect)
    }

    // 0：纯色背景，1：渐变背景，其他：按背景图片裁剪
    private fun applyBackgroundColor(shapeType: Int, resId: Int) {
        // The selected background color is both the flat tint and the top of the gradient.
        val fallbackColor = resBackgroundColorAdapter.getSelectedColor()
        when (shapeType) {
            // Plain background: the shared public picture tinted with the selected color, with any
            // gradient foreground removed.
            0 -> {
                binding.ivWidgetBg.setBackgroundResource(R.mipmap.ic_part_public_bg)
                binding.ivWidgetBg.foreground = null
                binding.ivWidgetBg.backgroundTintList = ColorStateList.valueOf(fallbackColor)
            }

            // Gradient: runs from the selected color at the top to white at the bottom with 15 dp
            // corners; it is set as the foreground, and the background and tint are cleared so
            // nothing shows underneath.
            1 -> {
                val shape = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(fallbackColor, Color.WHITE)
                ).apply {
                    cornerRadius =
                        DimensionUtils.dpToPx(this@PartEditActivity, 15F).toFloat()
                }
                binding.ivWidgetBg.background = null
                binding.ivWidgetBg.backgroundTintList = null
                binding.ivWidgetBg.foreground = shape
            }

            else -> {
                // Posted so the composition runs after layout, since applyBackgroundImage sizes
                // its color bitmap from the view's width and height.
                binding.ivWidgetBg.post {
                    applyBackgroundImage(resId)
                }
            }
        }
    }

    /**
     * Fills a bitmap the size of ivWidgetBg with the background-image adapter's tint, or white
     * when there is no adapter, and trims it with the picked image as a mask using the shared
     * DST_IN paint and 15 dp corners.
     */
    private fun applyBackgroundImage(resId: Int) {
        val colorBitmap = createColorBitmap(
            shapeAdapter?.getTintColor() ?: ContextCompat.getColor(this, R.color.white),
            binding.ivWidgetBg.width,
            binding.ivWidgetBg.height
        )
        val maskBitmap = BitmapFactory.decodeResource(resources, resId)!!
        val bitmap = composeBitmaps(
            colorBitmap,
            maskBitmap,
            null,
            colorBitmap.width,
            colorBitmap.height,
            paint,
            matrix,
            DimensionUtils.dpToPx(this, 15F).toFloat()
        )
        // Both inputs are recycled after composing, so composeBitmaps must return a new bitmap
        // rather than one of them.
        colorBitmap.recycle()
        maskBitmap.recycle()
        val drawable = BitmapDrawable(resources, bitmap)

        // The composed picture becomes the plain background; the foreground and tint are cleared
        // so a previous gradient or flat color cannot cover or recolor it.
        binding.ivWidgetBg.foreground = null
        binding.ivWidgetBg.backgroundTintList = null
        binding.ivWidgetBg.background = drawable
    }

    /**
     * Maps the 0 to 255 stored alpha onto the view's 0 to 1 range: 38 gives about 0.149, 255 gives
     * 1.0.
     */
    private fun setPreviewAlpha(alpha: Int) {
        binding.ivWidgetBg.alpha = alpha / 255F
    }

    /**
     * Every value comes from the asset's getters, so it is called again after isShow changes to
     * refresh the icons and the amount texts.
     */
    private fun bindAssetPreview(asset: PartAsset, layoutBinding: LayoutPartMiddleAssetPreviewBinding) {
        layoutBinding.showImage.setImageResource(asset.visibilityIcon)
        layoutBinding.ipImage.setImageResource(asset.smileIcon)
        layoutBinding.netRicheValue.text = asset.netRicheShown
        layoutBinding.totalRicheValue.text = asset.totalRicheShown
        layoutBinding.liabilitiesValue.text = asset.liabilitiesShown
    }

    private fun selectChatAvatar(
        chat: PartChat,
        headView: ImageFilterView,
        iconView: ShapeMergeImageView?,
        shapeAdapter: HorizontalResShowAdapter,
        borderAdapter: HorizontalResShowAdapter,
        effectAdapter: HorizontalResShowAdapter,
    ) {
        // Passes straight to pickChatAvatar with the same arguments.
        pickChatAvatar(chat, headView, iconView, shapeAdapter, borderAdapter, effectAdapter)
    }

    private fun pickChatAvatar(
        chat: PartChat,
        headView: ImageFilterView,
        iconView: ShapeMergeImageView?,
        shapeAdapter: HorizontalResShowAdapter,
        borderAdapter: HorizontalResShowAdapter,
        effectAdapter: HorizontalResShowAdapter,
    ) {
        // Only the first result is used, and only when it has a local path that loads into a
        // bitmap. The path is then stored in the chat model, so the save keeps it and
        // refreshChatHead reloads it next time. A failed load changes nothing.
        openImagePickerForActivity(this, 1, true, true, object : OnResultCallbackListener<BillImg> {
            override fun onResult(result: ArrayList<BillImg>?) {
                if (result.isNullOrEmpty()) {
                    return
                }
                result[0].localFilePath?.let { localPath ->
                    // 显示图片
                    val originBitmap = this@PartEditActivity.loadBitmapFromPath(localPath)
                    if (originBitmap != null) {
                        chat.originalIcon = localPath
                        // 显示原图
                        headView.setImageBitmap(originBitmap)

                        applyShapeAndBorder(
                            iconView,
                            originBitmap,
                            shapeAdapter,
                            borderAdapter,
                            effectAdapter
                        )
                    }
                }
            }

            // Cancelling leaves the current avatar as it is.
            override fun onCancel() {}
        })
    }

    //设置图标
    private fun bindCountDownIcon(
        countDown: PartCountDown,
        countDownIconLayout: LayoutPartSmallCountDownIconBinding?,
    ) {
        // A null layout, before the icon stub inflates, makes this a no-op.
        countDownIconLayout?.apply {
            ivCountDown.setImageResource(countDown.countDownIcon)
            tvCountDownDesc.setText(countDown.getCountDownText(this@PartEditActivity))
        }
    }

    /**
     * Draws the four fixed slots, keyed 0 to 3 in the category map, and wires their taps. A
     * missing key shows the add placeholder with no icon or text. The map is shared with the save
     * handler and the book picker, so edits here are what gets saved.
     */
    private fun bindCategoryGrid(
        view: View?,
        categories: MutableMap<Int, PartCategory>
    ) {
        // Before the stub inflates there is no view, so a book change at that point only clears
        // the map.
        view ?: return
        // 分类内容显示
        val llFirst = view.findViewById<View>(R.id.ll_first)!!
        val llSecond = view.findViewById<View>(R.id.ll_second)!!
        val llThird = view.findViewById<View>(R.id.ll_third)!!
        val llFourth = view.findViewById<View>(R.id.ll_fourth)!!
        val iconView1 = view.findViewById<ImageView>(R.id.iv_first)!!
        val iconViewBg1 = view.findViewById<ImageView>(R.id.iv_first_bg)!!
        val desc1 = view.findViewById<TextView>(R.id.tv_first)!!
        val iconView2 = view.findViewById<ImageView>(R.id.iv_second)!!
        val iconViewBg2 = view.findViewById<ImageView>(R.id.iv_second_bg)!!
        val desc2 = view.findViewById<TextView>(R.id.tv_second)!!

        val iconView3 = view.findViewById<ImageView>(R.id.iv_third)!!
        val iconViewBg3 = view.findViewById<ImageView>(R.id.iv_third_bg)!!
        val desc3 = view.findViewById<TextView>(R.id.tv_third)!!

        val iconView4 = view.findViewById<ImageView>(R.id.iv_fourth)!!
        val iconViewBg4 = view.findViewById<ImageView>(R.id.iv_fourth_bg)!!
        val desc4 = view.findViewById<TextView>(R.id.tv_fourth)!!

        // A filled slot gets the highlighted circle, the category icon with the default icon as
        // placeholder, and its title.
        val category1 = categories[0]
        if (category1 != null) {
            iconViewBg1.setBackgroundResource(R.drawable.shape_circle_fdf57f_border_2_fffee8)
            iconView1.load(
                category1.icon,
                R.mipmap.ic_cate_default,
                callback = ImageLoadCallback(iconView1)
            )
            desc1.text = category1.title
        } else {
            iconViewBg1.setBackgroundResource(R.mipmap.bg_app_widget_middle_quick_bookkeeping_add)
            iconView1.setImageDrawable(null)
            desc1.text = ""
        }
        val category2 = categories[1]
        if (category2 != null) {
            iconViewBg2.setBackgroundResource(R.drawable.shape_circle_fdf57f_border_2_fffee8)
            iconView2.load(
                category2.icon,
                R.mipmap.ic_cate_default,
                callback = ImageLoadCallback(iconView2)
            )
            desc2.text = category2.title
        } else {
            iconViewBg2.setBackgroundResource(R.mipmap.bg_app_widget_middle_quick_bookkeeping_add)
            iconView2.setImageDrawable(null)
            desc2.text = ""
        }
        val category3 = categories[2]
        if (category3 != null) {
            iconViewBg3.setBackgroundResource(R.drawable.shape_circle_fdf57f_border_2_fffee8)
            iconView3.load(
                category3.icon,
                R.mipmap.ic_cate_default,
                callback = ImageLoadCallback(iconView3)
            )
            desc3.text = category3.title
        } else {
            iconViewBg3.setBackgroundResource(R.mipmap.bg_app_widget_middle_quick_bookkeeping_add)
            iconView3.setImageDrawable(null)
            desc3.text = ""
        }

        val category4 = categories[3]
        if (category4 != null) {
            iconViewBg4.setBackgroundResource(R.drawable.shape_circle_fdf57f_border_2_fffee8)
            iconView4.load(
                category4.icon,
                R.mipmap.ic_cate_default,
                callback = ImageLoadCallback(iconView4)
            )
            desc4.text = category4.title
        } else {
            iconViewBg4.setBackgroundResource(R.mipmap.bg_app_widget_middle_quick_bookkeeping_add)
            iconView4.setImageDrawable(null)
            desc4.text = ""
        }

        // 点击响应
        llFirst.setOnClickListener(debounceClickListener {
            if (book.id > 0 && book.name.isNotEmpty()) {
                SelectClassifyDialog.create(
                    category1?.toClassify(),
                    book
                )
                    .setOnSelectListener { classify ->
                        val category = classify.toPartCategory()
                        // The chosen category is written into the shared map and the slot's views
                        // are updated in place without rebinding the whole grid.
                        categories[0] = category
                        // 更新视图数据,背景，文本
                        iconViewBg1.setBackgroundResource(R.drawable.shape_circle_fdf57f_border_2_fffee8)
                        iconView1.load(
                            category.icon,
                            R.mipmap.ic_cate_default,
                            callback = ImageLoadCallback(iconView1)
                        )
                        desc1.text = category.title
                    }
                    .showDialog(supportFragmentManager)
            } else { // 提示用户选择账本
                showToast(R.string.please_select_bill_book_hint)
            }
        })
        // Same flow as the first slot, for key 1.
        llSecond.setOnClickListener(debounceClickListener {
            if (book.id > 0 && book.name.isNotEmpty()) {
                SelectClassifyDialog.create(
                    category2?.toClassify(),
                    book
                )
                    .setOnSelectListener { classify ->
                        val category = classify.toPartCategory()
                        categories[1] = category
                        // 更新视图数据,背景，文本
                        iconViewBg2.setBackgroundResource(R.drawable.shape_circle_fdf57f_border_2_fffee8)
                        iconView2.load(
                            category.icon,
                            R.mipmap.ic_cate_default,
                            callback = ImageLoadCallback(iconView2)
                        )
                        desc2.text = category.title
                    }
                    .showDialog(supportFragmentManager)
            } else { // 提示用户选择账本
                showToast(R.string.please_select_bill_book_hint)
            }
        })
        // Same flow as the first slot, for key 2.
        llThird.setOnClickListener(debounceClickListener {
            if (book.id > 0 && book.name.isNotEmpty()) {
                SelectClassifyDialog.create(
                    category3?.toClassify(),
                    book
                )
                    .setOnSelectListener { classify ->
                        val category = classify.toPartCategory()
                        categories[2] = category
                        // 更新视图数据,背景，文本
                        iconViewBg3.setBackgroundResource(R.drawable.shape_circle_fdf57f_border_2_fffee8)
                        iconView3.load(
                            category.icon,
                            R.mipmap.ic_cate_default,
                            callback = ImageLoadCallback(iconView3)
                        )
                        desc3.text = category.title
                    }
                    .showDialog(supportFragmentManager)
            } else { // 提示用户选择账本
                showToast(R.string.please_select_bill_book_hint)
            }
        })
        // Same flow as the first slot, for key 3.
        llFourth.setOnClickListener(debounceClickListener {
            if (book.id > 0 && book.name.isNotEmpty()) {
                SelectClassifyDialog.create(
                    category4?.toClassify(),
                    book
                )
                    .setOnSelectListener { classify ->
                        val category = classify.toPartCategory()
                        categories[3] = category
                        // 更新视图数据,背景，文本
                        iconViewBg4.setBackgroundResource(R.drawable.shape_circle_fdf57f_border_2_fffee8)
                        iconView4.load(
                            category.icon,
                            R.mipmap.ic_cate_default,
                            callback = ImageLoadCallback(iconView4)
                        )
                        desc4.text = category.title
                    }
                    .showDialog(supportFragmentManager)
            } else { // 提示用户选择账本
                showToast(R.string.please_select_bill_book_hint)
            }
        })
    }

    /**
     * Either binding may be null, and each one present is updated on its own. icons must hold at
     * least three entries: index 0 for the main image, 1 for the ingot and 2 for both side images.
     * One couplet visibility value is applied to the couplet texts in the preview and to every
     * couplet input in the editor.
     */
    private fun bindIncenseViews(
        thurification: Thurification,
        iconLayoutBinding: LayoutPartMiddleElectronicIncenseBurningIconBinding?,
        disposeLayoutBinding: LayoutPartMiddleElectronicIncenseBurningDisposeBinding?,
    ) {
        // 数据绑定
        val icons = thurification.icons
        val coupletVisibility = thurification.coupletVisibility

        iconLayoutBinding?.let { layoutBinding ->
            layoutBinding.godOfWealthImage.setImageResource(icons[0])
            layoutBinding.lngotImage.setImageResource(icons[1])
            layoutBinding.leftImage.setImageResource(icons[2])
            layoutBinding.rightImage.setImageResource(icons[2])
            layoutBinding.leftCoupletText.visibility = coupletVisibility
            layoutBinding.rightCoupletText.visibility = coupletVisibility
            layoutBinding.leftCoupletText.text = thurification.leftCoupletText
            layoutBinding.rightCoupletText.text = thurification.rightCoupletText
        }

        disposeLayoutBinding?.let { layoutBinding ->
            layoutBinding.vLeftBg.visibility = coupletVisibility
            layoutBinding.tvLeftArrow.visibility = coupletVisibility
            layoutBinding.etLeftContent.visibility = coupletVisibility
            layoutBinding.ivLeftArrow.visibility = coupletVisibility
            layoutBinding.vRightBg.visibility = coupletVisibility
            layoutBinding.tvRightArrow.visibility = coupletVisibility
            layoutBinding.etRightContent.visibility = coupletVisibility
            layoutBinding.ivRightArrow.visibility = coupletVisibility
        }
    }
}
