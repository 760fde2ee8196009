/*
 * Builds a receipt-style summary of the bills for one day or a date range, lets the user place
 * stickers on it, and saves or shares it as an image. The launch extras set the source and the
 * starting date. initViews fills the header, date labels, list and click handlers, then asks the
 * view model for that day's bills. initData observes three view-model streams: bill data fills the
 * totals and the list, the sticker list starts the tutorial or the sticker layout, and the save
 * result sends the report and shows a toast. The activity keeps the full item list and the sticker
 * entries as its own state; the picker dialog and the sticker view's delete listener change those
 * sticker entries in place.
 */
package com.alrador.xiaoben.ui.activity.bill

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.popup.PopupTextStyle
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ReceiptPurchaseAdapter
import com.alrador.xiaoben.base.launchPermissionRequest
import com.alrador.xiaoben.callback.empty.NormalEmptyCallback
import callback.Callback2
import com.alrador.xiaoben.databinding.ActivityReceiptPurchaseBinding
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.ReceiptPurchaseItemData
import com.alrador.xiaoben.entity.bill.StickerItem
import com.alrador.xiaoben.entity.other.CalendarSectionEntity
import com.alrador.xiaoben.ui.dialog.BaseShareDialog
import com.alrador.xiaoben.ui.dialog.CourseVideoDialog
import com.alrador.xiaoben.ui.dialog.bill.ReceiptPurchaseShareDialog
import com.alrador.xiaoben.ui.dialog.bill.StickerPickerDialog
import com.alrador.xiaoben.ui.dialog.calendar.ReceiptDateDialog
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewToBitmapUtils
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.activity.bill.ReceiptPurchaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import image.ImageTarget
import image.loadImage

@AndroidEntryPoint
class ReceiptPurchaseActivity : Hilt_ReceiptPurchaseActivity<ActivityReceiptPurchaseBinding>() {

    companion object {
        /**
         * A null context returns without starting anything. A null year, month or day is stored as
         * a null extra, so the matching getIntExtra in initViews falls back to the current date
         * part.
         */
        fun start(
            context: Context?,
            sourceType: Int,
            year: Int? = null,
            month: Int? = null,
            day: Int? = null
        ) {
            context ?: return
            context.startActivity(Intent(context, ReceiptPurchaseActivity::class.java).apply {
                putExtra("SOURCE_TYPE", sourceType)
                putExtra("YEAR", year)
                putExtra("MONTH", month)
                putExtra("DAY", day)
            })
        }
    }

    /**
     * The view model holds the bill, sticker and save-result streams that initData observes.
     */
    private val viewModel: ReceiptPurchaseViewModel by viewModels()
    private val itemAdapter = ReceiptPurchaseAdapter()

    /**
     * Holds every row built from the latest bill, while the adapter may show only the first five;
     * the expand toggle switches between the two.
     */
    private val items = mutableListOf<ReceiptPurchaseItemData>()

    /**
     * Replaced on each sticker-list emission; its entries are changed in place (isSelect, x, y,
     * initCoordinate) by layout, the picker callback and the delete listener.
     */
    private var stickers: List<StickerItem> = ArrayList()

    /**
     * Read once when the activity is created; onResume compares it with the current state to
     * detect that the user became active after opening the screen.
     */
    private val isVip = SpUtil.isUserActive()

    /**
     * initViews sets only startDate; each date-dialog result replaces it with a copy, so the
     * dialog reopens on the last choice.
     */
    private var selectedDate = CalendarSectionEntity()

    /*页面来源*/
    private var sourceType = 0

    /*权限申请*/
    private var permissionCallback: BaseShareDialog.PermissionCallback? = null

    /**
     * Delivers the result to whatever callback requestStoragePermission stored just before
     * launching; a result other than RESULT_OK counts as denied.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            permissionCallback?.onGranted()
        } else {
            permissionCallback?.onDenied()
        }
    }


    /**
     *设置上报需要的信息
     */
    private fun reportGenerateReceipt() {
        // bill_num is the adapter's item count, so it counts the rows currently shown, not the
        // full items list.
        trackEvent(
            eventName = "generate_receipt",
            data = mapOf(
                "action" to "保存图片",
                "receipt" to mapOf(
                    "bill_num" to itemAdapter.itemCount,
                    "sticker_num" to stickers.size
                )
            )
        )
    }

    /*请求权限*/
    private fun requestStoragePermission(callback: BaseShareDialog.PermissionCallback?) {
        // Stored before the version check so that the launcher's result can reach it.
        permissionCallback = callback
        // On Android 10 (API 29) and above the callback is granted at once and no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback?.onGranted()
            return
        }

        permissionLauncher.launchPermissionRequest(
            this,
            getString(R.string.storage_permission_desc),
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /*存储权限*/
    private fun withStoragePermission(onGranted: () -> Unit) {
        requestStoragePermission(
            object : BaseShareDialog.PermissionCallback {
                override fun onGranted() = onGranted.invoke()

                override fun onDenied() {
                    ToastUtils2.showToast(
                        this@ReceiptPurchaseActivity,
                        R.string.storage_permission_denied_saving_failed
                    )
                }
            }
        )
    }

    /**
     *获取上报参数
     */
    private fun getSourceName(): String {
        // Maps the launch source to a tracking label; 0 and any unknown value count as the home
        // page.
        return when (sourceType) {
            1 -> "明细_流水tab"
            2 -> "明细_日历tab"
            else -> "首页"
        }
    }


    /**
     * Renders binding.cl to a bitmap, adding the top and bottom receipt images, 24dp vertical
     * padding and the background colour, with ivEditTime passed as the mask view. Callers treat a
     * null result as a failure and show a toast.
     */
    private fun captureReceipt(): Bitmap? {
        return ViewToBitmapUtils.toBitmap(
            context = this,
            view = binding.cl,
            config = ViewToBitmapUtils.CustomBackgroundConfig(
                topImageRes = R.mipmap.ic_receipt_purchase_top_bg,
                bottomImageRes = R.mipmap.ic_receipt_purchase_bottom_bg,
                verticalPadding = DimensionUtils.dpToPx(this, 24f).toFloat(),
                bgColor = ContextCompat.getColor(
                    this,
                    R.color.color_f9
                )
            ),
            maskView = binding.ivEditTime
        )
    }

    /**
     * 首次进入时播放贴纸教程视频，否则直接处理贴纸
     */
    private fun checkStickerPrompt() {
        // The flag is cleared before the video plays, so the tutorial appears only on the first
        // sticker-list load; when the video is dismissed, the normal sticker handling runs.
        if (SpUtil.isFirstShowStickerTutorial()) {
            SpUtil.setFirstShowStickerTutorial(false)
            showVideoIntro()
            return
        }

        addStickersOrShowPicker()
    }

    private fun saveBitmap(bitmap: Bitmap?) {
        // With a null bitmap the view model is never called, so the saved stream does not emit and
        // no report is sent.
        bitmap ?: run {
            ToastUtils2.showToast(this, R.string.save_failed)
            return
        }
        viewModel.saveBitmap(this, bitmap)
    }


    /**
     * ==贴纸模块==
     */

    //弹出选择贴纸dialog
    private fun showStickerPicker() {
        // Leaves edit mode before the picker opens. A null isAdd skips tracking, and every
        // callback re-runs the layout so that the view matches the changed selection.
        binding.sticker.exitEditMode()
        StickerPickerDialog.create(stickers)
            .setCallBack { isAdd ->
                when (isAdd) {
                    true -> agentPageClick(
                        "贴纸_添加",
                        mapOf("source" to getSourceName())
                    )

                    false -> agentPageClick(
                        "贴纸_移除",
                        mapOf("source" to getSourceName())
                    )

                    else -> {}
                }

                layoutStickers()
            }
            .showDialog(supportFragmentManager)
    }

    //将贴纸放到对应的预设位置
    private fun applyStickerPosition(position: Int, stickerItem: StickerItem?) {
        // Any position outside 1..3, including 0, leaves the sticker unchanged, so its x and y
        // stay at 0.
        when (position) {
            1 -> {
                stickerItem?.x = binding.sLocation1.x
                stickerItem?.y = binding.sLocation1.y
                stickerItem?.initCoordinate = 1
            }

            2 -> {
                stickerItem?.x = binding.sLocation2.x
                stickerItem?.y = binding.sLocation2.y
                stickerItem?.initCoordinate = 2
            }

            3 -> {
                stickerItem?.x = binding.sLocation3.x
                stickerItem?.y = binding.sLocation3.y
                stickerItem?.initCoordinate = 3
            }
        }
    }

    //布局贴纸
    private fun layoutStickers() {

        // Users who are not active get no stickers laid out at all.
        if (!SpUtil.isUserActive()) return
        val selectedStickers = mutableListOf<StickerItem>()
        //未被已选贴纸占用的预设位置
        val availableCoordinates = mutableListOf(1, 2, 3)
        // Collects the selected stickers and frees the slots they already hold. Example: A holds
        // slot 2, and B and C are new, so the free slots are [1, 3].
        stickers.forEach { stickerItem ->
            if (stickerItem.isSelect) {
                selectedStickers.add(stickerItem)
                val coordinate = stickerItem.initCoordinate
                if (coordinate in 1..3) {
                    availableCoordinates.removeAll { it == stickerItem.initCoordinate }
                }
            }
        }
        // Deferred through post so that the anchor views' x and y are read after layout rather
        // than before it.
        binding.sLocation3.post {
            var availableIndex = 0
            selectedStickers.forEach { stickerItem ->
                if (stickerItem.x == 0f && stickerItem.y == 0f) {
                    val coordinate = availableCoordinates.getOrNull(availableIndex)
                    applyStickerPosition(coordinate ?: 0, stickerItem)
                    availableIndex++
                }
            }
            // Hands the view the whole selected list, both the newly placed stickers and those
            // already positioned.
            binding.sticker.setNewStickerData(selectedStickers)
        }
    }


    /**
     * 如果贴纸个数不超过三个，则排版，否则会员弹出选择
     */
    private fun addStickersOrShowPicker() {
        // With three or fewer stickers they are laid out directly. With more, only active users
        // get the picker, and everyone else sees nothing.
        if (stickers.size <= 3) {
            layoutStickers()
        } else {
            if (!SpUtil.isUserActive()) return

            showStickerPicker()
        }
    }

    private fun showVideoIntro() {
        CourseVideoDialog.create(
            url = "https://media.example/Video/paster_android_new.mp4",
            sourceType = 12
        ).setOnDismissListener {
            // After the video, even one opened from the course button, the same sticker handling
            // runs again.
            addStickersOrShowPicker()
        }.showDialog(supportFragmentManager)
    }


    /**================= 选择时间 =================*/

    private fun showCalendar() {
        // 显示日历选择对话框
        ReceiptDateDialog.newInstance(selectedDate, object : Callback2<CalendarSectionEntity> {
          override fun onResult(t: CalendarSectionEntity) {
            val calendarSectionEntity = t
            selectedDate = calendarSectionEntity.copy()
            // Equal start and end strings mean a single day, which loads by year, month and day;
            // otherwise the bills load by the start and end timestamps. Both date labels get the
            // same text.
            if (calendarSectionEntity.startDateString == calendarSectionEntity.endDateString) {
                val dataText = calendarSectionEntity.startDateString
                binding.tvTime.text = dataText
                binding.tvTimeBudget.text = dataText
                viewModel.loadTodayBill(
                    DateUtil.yearOf(calendarSectionEntity.startDate),
                    DateUtil.monthOf(calendarSectionEntity.startDate),
                    calendarSectionEntity.startDay
                )
            } else {
                val dataText = calendarSectionEntity.rangeString
                binding.tvTime.text = dataText
                binding.tvTimeBudget.text = dataText
                viewModel.loadSectionBill(
                    calendarSectionEntity.startTimestamp,
                    calendarSectionEntity.endTimestamp
                )
            }
          }
        }).showDialog(supportFragmentManager)
    }


    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra gives 0, which getSourceName reports as the home page.
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        agentPageView(mapOf("source" to getSourceName()))
        //初始化日期·
        val year = intent.getIntExtra("YEAR", DateUtil.getCurrentYear())
        val month = intent.getIntExtra("MONTH", DateUtil.getCurrentMonth())
        val day = intent.getIntExtra("DAY", DateUtil.getCurrentDayOfMonth())
        selectedDate.startDate = DateUtil.getDateMillis(year, month, day)
        val user = SpUtil.getUser()
        val titleLayoutParams =
            binding.topBar.root.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the top bar below the status bar by setting its top margin to the status-bar
        // height.
        titleLayoutParams.topMargin = DimensionUtils.getStatusBarHeight(this@ReceiptPurchaseActivity)
        binding.topBar.root.layoutParams = titleLayoutParams
        //设置标题相关内容
        binding.topBar.ivBack.setOnClickListener { finish() }
        binding.ivHeadPortrait.loadImage(
            user.avatar,
            useCache = false,
            target = ImageTarget(binding.ivHeadPortrait)
        )
        binding.tvName.text = user.nickname

        binding.tvTimeBudget.text =
            getString(
                R.string.receipt_purchase_year_month_day,
                year,
                month,
                day
            )

        //设置时间相关
        binding.vEditTime.setOnClickListener(ViewUtils.createDebouncedClickListener {
            agentPageClick("时间选择", mapOf("source" to getSourceName()))
            showCalendar()
        })
        binding.tvTime.text = getString(
            R.string.receipt_purchase_year_month_day,
            year,
            month,
            day
        )
        binding.tvBillTitle.text =
            getString(R.string.receipt_purchase_today_ticket, user.nickname)

        //设置账单列表
        binding.rv.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                MarginDividerDecoration(context)
                    .setDividerSizeDp(15f)
            )
            adapter = itemAdapter
            // Sets the placeholder the adapter shows when the current list is empty.
            itemAdapter.setEmptyCallback(NormalEmptyCallback::class.java, PopupTextStyle(
                getString(R.string.string_time_accounting),
                iconRes = R.mipmap.ic_subassembly_count_down_15
            ))
        }
        binding.llExpandCollapse.setOnClickListener(ViewUtils.createDebouncedClickListener {
            // The toggle's current label decides the action: "unfold" shows every row, and "put
            // away" goes back to the first five.
            binding.tvExpandCollapse.text?.toString()?.let { expandText ->

                when (expandText) {
                    getString(R.string.string_unfold) -> {
                        itemAdapter.setNewData(items)
                        binding.tvExpandCollapse.setText(R.string.put_away)
                        binding.ivExpandCollapse.setImageResource(R.mipmap.ic_bill_list_collapse)
                    }

                    getString(R.string.put_away) -> {
                        val tempItems = mutableListOf<ReceiptPurchaseItemData>()
                        // getOrNull keeps this safe when there are fewer than five items.
                        for (i in 0..4) {
                            items.getOrNull(i)?.let {
                                tempItems.add(it)
                            }
                        }

                        itemAdapter.setNewData(tempItems)
                        binding.tvExpandCollapse.setText(R.string.string_unfold)
                        binding.ivExpandCollapse.setImageResource(R.mipmap.ic_bill_list_expand)
                    }

                    else -> {}
                }
            }
        })


        binding.ivShare.setOnClickListener(ViewUtils.createDebouncedClickListener {
            binding.sticker.exitEditMode()
            // Leaves sticker edit mode before capturing. A failed capture shows a toast and skips
            // both tracking and the dialog.
            val bitmap = captureReceipt() ?: run {
                ToastUtils2.showToast(this, R.string.share_failed)
                return@createDebouncedClickListener
            }
            agentPageClick("分享", mapOf("source" to getSourceName()))
            ReceiptPurchaseShareDialog.create(
                bitmap,
                itemAdapter.itemCount, stickers.size
            ).showDialog(supportFragmentManager)
        })

        binding.tvSave.setOnClickListener(ViewUtils.createDebouncedClickListener {
            agentPageClick("保存", mapOf("source" to getSourceName()))
            binding.sticker.exitEditMode()
            // Capture waits until permission is granted; a denial shows the saving-failed toast
            // and captures nothing.
            withStoragePermission {
                saveBitmap(captureReceipt())
            }
        })

        binding.tvCourse.setOnClickListener(ViewUtils.createDebouncedClickListener {
            agentPageClick("视频介绍", mapOf("source" to getSourceName()))
            showVideoIntro()

        })

        binding.tvButton.setOnClickListener(ViewUtils.createDebouncedClickListener {
            agentPageClick("添加贴纸", mapOf("source" to getSourceName()))
            // Users who are not active see the VIP guide dialog instead of the picker.
            if (!SpUtil.isUserActive()) {
                VipGuideDialog.create(117)
                    .showDialog(supportFragmentManager)
                return@createDebouncedClickListener
            }
            showStickerPicker()

        })

        binding.sticker.setDeleteListener {
            // Finds the first sticker with the deleted URL and resets it to unselected at the
            // origin with no slot. The next layout then frees that slot and treats the sticker as
            // new.
            stickers.find { stickerItem ->
                stickerItem.url == it
            }?.run {
                agentPageClick("贴纸_移除", mapOf("source" to getSourceName()))
                x = 0f
                y = 0f
                initCoordinate = 0
                isSelect = false
                isEdit = false
            }
        }


        // Loads the launch day's bills; the observers in initData fill the screen when the data
        // arrives.
        viewModel.loadTodayBill(year, month, day)
    }

    override fun getPageName(): String {
        return "生成小票页"
    }

    override fun getAdjustView(): View {
        return binding.spaceBar
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the sticker view's resources when the activity is destroyed.
        binding.sticker.release()
    }

    override fun onResume() {
        super.onResume()
        //开通VIP后，恢复贴纸
        if (!isVip && SpUtil.isUserActive()) {
            layoutStickers()
        }
    }


    override fun initData() {

        viewModel.getBill().observe(this) {

            // Cleared on each emission so that the rows of an earlier date are not kept.
            items.clear()

            // A null bill shows "0.00" for each total and leaves the list empty.
            binding.tvTodayExpenditureValue.text = it?.let { bill ->
                bill.expend.formatMoney()
            } ?: "0.00"
            binding.tvTodayIncomeValue.text = it?.let { bill ->
                bill.income.formatMoney()
            } ?: "0.00"
            binding.tvTodayBalanceValue.text = it?.let { bill ->
                bill.balance.formatMoney()
            } ?: "0.00"


            val billList = it?.billList

            // More than five bills shows the toggle and resets it to the collapsed state;
            // otherwise the toggle is hidden.
            if ((billList?.size ?: 0) > 5) {
                binding.llExpandCollapse.isVisible = true
                binding.tvExpandCollapse.setText(R.string.string_unfold)
                binding.ivExpandCollapse.setImageResource(R.mipmap.ic_bill_list_expand)
            } else {
                binding.llExpandCollapse.isVisible = false
            }

            val tempItems = mutableListOf<ReceiptPurchaseItemData>()

            // Only BillData entries become rows. The title is the label plus "-desc" when a
            // description exists, for example label "Food" and desc "lunch" give "Food-lunch", and
            // the quantity is always "1".
            billList?.filterIsInstance<BillData>()?.forEachIndexed { index, billItem ->

                val price = billItem.getShowMoney().formatMoney()
                var title = billItem.getTitleLabel() ?: ""
                if (billItem.desc.isNullOrEmpty().not()) {
                    title += "-" + billItem.desc
                }
                billItem.getShowMoney()
                val purchaseItemData = ReceiptPurchaseItemData(
                    classify = title,
                    num = "1",
                    money = price
                )

                items.add(purchaseItemData)

                // The first five rows are shown, matching the collapsed state set above.
                if (index < 5) {
                    tempItems.add(purchaseItemData)
                }
            }

            itemAdapter.setNewData(tempItems)
        }

        viewModel.getSections().observe(this) {
            // 贴纸列表加载完成
            binding.sticker.clearStickers()
            stickers = it
            checkStickerPrompt()
        }
        viewModel.getSaved().observe(this) {
            // The report is sent whether or not the save worked, before the toast is shown.
            reportGenerateReceipt()
            if (it) {
                ToastUtils2.showToast(this, R.string.save_success)
            } else {
                ToastUtils2.showToast(this, R.string.save_failed)
            }
        }

    }


}
