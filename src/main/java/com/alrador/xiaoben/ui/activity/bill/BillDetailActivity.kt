/*
 * Shows one bill, loaded by its client id, and lets the user delete it, edit it, add or browse its
 * images, or open the auto-billing settings. start passes the id and type as intent extras, and
 * initViews reads them and wires the click handlers and the image grid. onResume asks the view
 * model to reload the bill each time the screen returns. The observers in initData then react to
 * the view model's results: bill data fills the views, an image group opens the previewer, an
 * image count chooses between a VIP dialog and image editing, and a delete result either closes
 * the screen or shows a toast.
 */
package com.alrador.xiaoben.ui.activity.bill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import recyclerview.callback.ItemBinder
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.evretec.library.imagepreview.GPreviewBuilder
import com.evretec.library.recyclerview.decoration.GridDividerDecoration
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.BillImgAdapter
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityBillDetailBinding
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.BillImg
import com.alrador.xiaoben.ui.activity.autobill.AutoBillSettingActivity
import com.alrador.xiaoben.ui.activity.gallery.BillDetailsBrowsingActivity
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.formatRoundedMoney
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.viewmodel.activity.bill.BillDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.bill.event.BillImageGroup
import imageloader.ImageLoadCallback
import imageloader.load
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BillDetailActivity : Hilt_BillDetailActivity<ActivityBillDetailBinding>() {

    companion object {
        /**
         * A null context returns without doing anything. The extra keys "ID" and "TYPE" must match
         * the keys that initViews reads.
         */
        fun start(context: Context?, bill: BillData) {
            if (context == null) return
            val intent = Intent(context, BillDetailActivity::class.java)
            intent.putExtra("ID", bill.clientId)
            intent.putExtra("TYPE", bill.type)
            context.startActivity(intent)
        }
    }

    val viewModel: BillDetailViewModel by viewModels()
    /**
     * Stays empty until initViews reads the intent. onResume uses it to look up the bill, so it
     * must be set before the first resume.
     */
    private var billId = ""
    /**
     * The values 1000 and 1001 select the interest display path in initData. They also force the
     * expense or income label and the funding row.
     */
    private var billType = 0

    private val imageAdapter = BillImgAdapter()

    /**
     * Writes an action/target pair under this page's key through PrefsWriter.putAll.
     */
    private fun trackEvent(action: String, target: String) {
        PrefsWriter.putAll(this, "xb_bill_detail_page", mapOf("action" to action, "target" to target))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.rlTopBar.tvTitle.text = getString(R.string.string_bill_detail_title)
        binding.rlTopBar.ivBack.setOnClickListener(ViewUtils.createDebouncedClickListener { finish() })

        // A missing ID extra becomes an empty string, so the screen finishes before any listener
        // is set.
        billId = intent.getStringExtra("ID") ?: ""
        billType = intent.getIntExtra("TYPE", 0)
        if (billId.isEmpty()) {
            finish()
            return
        }
        //判断是否是自动记账用户
        binding.tvToAutoBill.visibility = if (SpUtil.isAutoBill()) View.GONE else View.VISIBLE
        //删除账单
        binding.tvDelete.setOnClickListener(ViewUtils.createDebouncedClickListener {
            DeleteConfirmDialog()
                .setTitle(getString(R.string.delete_bill))
                .setMessage(HtmlStrings.getHtmlString(
                    this@BillDetailActivity,
                    R.string.delete_bill_hint,
                ))
                .setConfirmText(getString(R.string.string_cate_delete))
                .setCountdownEnabled(false)
                .setEqualWeight(true)
                .setConfirmStyle(R.drawable.shape_circle_ff788b, R.color.white)
                .setCancelStyle(R.drawable.shape_circle_ed, R.color.color_14)
                .setConfirmListener { _ ->
                    val bill = viewModel.billLiveData.value ?: return@setConfirmListener
                    viewModel.deleteBill(bill, billType)
                }
                .showDialog(supportFragmentManager)
            agentPageClick("删除")
        })
        //编辑账单
        binding.tvEdit.setOnClickListener(ViewUtils.createDebouncedClickListener { _ ->
            val billData = viewModel.billLiveData.value ?: return@createDebouncedClickListener
            // Passes the constant 3 together with the current bill, and only once the bill has
            // loaded.
            BillEditActivity.startWithData(this, 3, billData)
            agentPageClick("编辑")
        })
        //图片适配器
        imageAdapter.setItemBinder(object : ItemBinder<BillImg>() {
            // A null model marks the trailing add cell appended in initData. That cell gets only
            // the add listener and returns early. Because these listeners are plain lambdas, each
            // exit path calls trackViewOnClick by hand.
            override fun bind(holder: BaseViewHolder, model: BillImg?, p: Int) {
                if (model == null) {
                    holder.setOnClickListener(R.id.iv_image_add) { view ->
                        val billData = viewModel.billLiveData.value
                        if (billData == null) {
                            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                            return@setOnClickListener
                        }
                        agentPageClick("添加图片")

                        // A bill that already has images, or an active user, goes straight to
                        // image editing. Otherwise the image count is requested, and the
                        // billImageCount observer decides what happens next.
                        if (!billData.images.isNullOrEmpty() || SpUtil.isUserActive()) {
                            BillEditActivity.startForImgEdit(this@BillDetailActivity, billData, true)
                        } else {
                            viewModel.loadBillImageCount()
                        }
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                    }
                    return
                }

                holder.setOnClickListener(R.id.iv_image_item) { view ->
                    val billData = viewModel.billLiveData.value
                    if (billData == null) {
                        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                        return@setOnClickListener
                    }
                    agentPageClick("浏览图片")

                    // The tapped position p and the RecyclerView go to the view model. The
                    // position in the resulting group later sets the preview's starting index.
                    viewModel.loadBillImgInfoList(billData, p, binding.rlvImg)
                    ThinkingDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        })
        // Three columns, matching the three-cell cap applied in initData.
        binding.rlvImg.layoutManager = GridLayoutManager(binding.rlvImg.context, 3)
        binding.rlvImg.addItemDecoration(
            GridDividerDecoration(binding.rlvImg.context)
                .setDividerSizeDp(12f)
        )
        (binding.rlvImg.itemAnimator as DefaultItemAnimator).apply {
            addDuration = 0L
            changeDuration = 0L
            moveDuration = 0L
            removeDuration = 0L
            supportsChangeAnimations = false
        }
        binding.rlvImg.adapter = imageAdapter
        //跳转自动记账
        binding.tvToAutoBill.setOnClickListener(ViewUtils.createDebouncedClickListener { view ->
            AutoBillSettingActivity.start(this, 3)
            trackEvent("click", "自动记账")
            agentPageClick("自动记账")
        })

        trackEvent("view", "页面")
        agentPageView()
    }

    override fun getPageName(): String {
        return "账单详情页"
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes changes made in the edit screen show up on return.
        viewModel.selectBillByClientId(billId)
    }

    override fun initData() {
        viewModel.billLiveData.observe(this) { billData: BillData? ->
            if (null == billData) {
                finish()
                return@observe
            }

            // Checks run in order, so bill type 1 or billType 1001 gives expense before type 2 or
            // 1000 is tested. With no match the label is null, and the type row is hidden below.
            val typeLabel: CharSequence? = when {
                billData.type == 1 || billType == 1001 -> {
                    getString(R.string.string_exp)
                }

                billData.type == 2 || billType == 1000 -> {
                    getString(R.string.string_income)
                }

                else -> {
                    null
                }
            }

            val money: Double
            val cate: String?
            var axis: CharSequence?
            val desc: String?

            if (billType in 1000..<1002) {
                money = billData.interest

                cate = billData.getInterestLabel()
                val billDesc = billData.describeAccount()
                // With no account description, only the interest title is shown. Otherwise both
                // are combined in a formatted string, with a null title replaced by "".
                desc = if (billDesc.isNullOrEmpty()) {
                    billData.interestTitle
                } else {
                    getString(R.string.assets_interest_desc, billDesc, billData.interestTitle ?: "")
                }
                axis = when (billData.interestReckonType) {
                    1 -> {
                        billData.fromAssetsName
                    }
                    2 -> {
                        billData.toAssetsName
                    }
                    else -> {
                        null
                    }
                }
                binding.ivCate.load(
                    billData.getInterestDisplayIcon(),
                    R.mipmap.ic_cate_default,
                    R.mipmap.ic_cate_default,
                    callback = ImageLoadCallback(binding.ivCate)
                )
            } else {
                money = billData.money

                cate = billData.getTitleLabel()
                axis = billData.describeAccount()
                desc = billData.desc
                binding.ivCate.load(
                    billData.getSubOrBaseIcon(),
                    R.mipmap.ic_cate_default,
                    R.mipmap.ic_cate_default,
                    callback = ImageLoadCallback(binding.ivCate)
                )
            }

            // An amount of exactly 0.0 closes the screen instead of showing the bill.
            if (0.0 == money) {
                finish()
                return@observe
            }

            // An empty or null account text falls back to the "not included in account" string.
            if (axis.isNullOrEmpty()) {
                axis = getString(R.string.not_included_in_account)
            }

            binding.tvCate.text = cate
            binding.tvMoney.text = formatRoundedMoney(money)

            if (!typeLabel.isNullOrEmpty()) {
                binding.tvType.text = typeLabel
                binding.tvTypeLabel.visibility = View.VISIBLE
                binding.tvType.visibility = View.VISIBLE
                binding.viewLineDate.visibility = View.VISIBLE
            } else {
                binding.tvTypeLabel.visibility = View.GONE
                binding.tvType.visibility = View.GONE
                binding.viewLineDate.visibility = View.GONE
            }

            binding.tvDate.text = DateUtil.formatMillis(billData.day, "yyyy.MM.dd HH:mm")
            binding.tvBook.text = billData.bookName
            binding.tvDesc.text = desc
            binding.tvAssets.text = axis
            // The list is replaced, then a null add cell is appended while fewer than three items
            // exist. For example, two images make three cells, the last being the add cell. Three
            // images leave no add cell.
            imageAdapter.setList(billData.images)
            if (imageAdapter.itemCount < 3) {
                imageAdapter.addData(null)
            }
            imageAdapter.notifyDataSetChanged()

            // This branch only ever makes the funding row visible. In other cases the row keeps
            // whatever visibility it had before.
            if (billData.isExpense() || billType == 1001) {
                binding.tvFunding.text = billData.getFundingLabel()
                binding.viewLineFunding.visibility = View.VISIBLE
                binding.tvFundingLabel.visibility = View.VISIBLE
                binding.tvFunding.visibility = View.VISIBLE
            }
        }
        //预览图片
        viewModel.billImgInfoList.observe(this) { info: BillImageGroup ->
            EventBus.getDefault().postSticky(info)

            GPreviewBuilder.from(this)
                .to(BillDetailsBrowsingActivity::class.java)
                .setSingleFling(true)
                .setCurrentIndex(info.position)
                .setShowCloseButton(true)
                .setShowIndicator(false)
                .start()

        }
        viewModel.billImageCount.observe(this) { billImageCount: Int ->
            val bill = viewModel.billLiveData.value ?: return@observe
            // The VIP dialog appears only when the count has reached the server's imageLimit and
            // this bill has no images. For example, with a limit of 5, a count of 5 and no images,
            // the dialog shows. A bill that already has images always goes to editing.
            if (billImageCount >= SpUtil.getServerConfig().imageLimit && bill.images.isNullOrEmpty()) {
                VipGuideDialog.create(116).showDialog(supportFragmentManager)
            } else {
                BillEditActivity.startForImgEdit(this@BillDetailActivity, bill, true)
            }
        }
        viewModel.deleteResult.observe(this) { success: Boolean ->
            if (success) {
                // The deletion is recorded with its source before the screen closes. A failure
                // keeps the screen open and shows a toast.
                PrefsWriter.putAll(this, "xb_bill_delete", mapOf("delete_way" to "详情页删除"))
                finish()
            } else {
                showToast(getString(R.string.string_delete_bill_failed))
            }
        }
    }

}
