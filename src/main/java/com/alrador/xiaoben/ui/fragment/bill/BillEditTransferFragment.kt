/*
 * Lets the user pick a source and a destination asset for a transfer bill, showing each asset's
 * icon, name and balance. initView reads both ids from the arguments and asks the view model to
 * load them. The assetsList observer matches the loaded list against those ids and fills each
 * side, while the two chooser dialogs replace an asset and its id directly. Each resume
 * re-requests the asset count, and its observer switches between the empty state and the transfer
 * form and opens or closes the host activity's keyboard. The host must be a BillEditActivity.
 */
package com.alrador.xiaoben.ui.fragment.bill

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import listener.AssetsCallback
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.FragmentBillEditTransferBinding
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.activity.riches.AddRichesActivity
import com.alrador.xiaoben.ui.dialog.riches.ChooseRichesDialog
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.viewmodel.activity.bill.BillEditViewModel
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageLoadCallback
import imageloader.loadImage

@AndroidEntryPoint
class BillEditTransferFragment : BillEditTransferFragmentBase<FragmentBillEditTransferBinding>() {
    /**
     * Scoped to this fragment, so it is not shared with the host activity.
     */
    private val viewModel by viewModels<BillEditViewModel>()

    // 转账
    var fromAssetsId = 0L // 转出资产id
    var toAssetsId = 0L // 转入资产id
    private var fromAssets: Riche? = null // 转出资产
    private var toAssets: Riche? = null // 转入资产

    override fun onViewReady() {
        super.onViewReady()
        val self: BillEditTransferFragment = this
        viewModel.assetsNum.observe(viewLifecycleOwner, Observer<Int> { num ->
            updateTransferVisibility(
                self,
                integer = num
            )
        })
        viewModel.assetsList.observe(viewLifecycleOwner, Observer<List<Riche>?> { riches ->
            onRichesLoaded(
                self,
                riches
            )
        })
    }

    fun loadTransfer() {
        viewModel.loadTransferAssets(fromAssetsId, toAssetsId)
    }

    /**
     * Derived from the destination on every read: a toAssets with categoryCode 1 gives
     * Classify(6L, 3, "还款"), and any other code, or no destination yet, gives Classify(5L, 4,
     * "转账").
     */
    val transferClassify: Classify
        get() {
            if (toAssets != null && toAssets!!.categoryCode == 1) {
                return Classify(6L, 3, "还款")
            }
            return Classify(5L, 4, "转账")
        }

    // 转出资产UI更新
    fun updateFromView() {
        // Returns early, so the layout keeps its defaults until an asset is known.
        if (fromAssets == null) {
            return
        }

        // 头像
        binding.assetFrom.loadImage(
            fromAssets?.icon,
            R.mipmap.ic_cate_default,
            R.mipmap.ic_cate_default,
            callback = ImageLoadCallback(binding.assetFrom)
        )
        // Clears any background once an asset icon is loaded into the view.
        binding.assetFrom.setBackgroundResource(0)

        // 标签
        binding.fromLabel.text = fromAssets?.displayName

        // 金额
        binding.fromBalanceText.text = (fromAssets?.rawMoney ?: 0.0).formatMoney()

        // 右侧动作
        binding.fromBalance.visibility = View.VISIBLE
        // Swaps the right-hand placeholder for the balance once an asset is shown.
        binding.fromRight.visibility = View.GONE
    }

    // 转入资产UI更新
    fun updateToView() {
        if (toAssets == null) return

        // 头像
        binding.assetTo.loadImage(
            toAssets?.icon,
            R.mipmap.ic_cate_default,
            R.mipmap.ic_cate_default,
            callback = ImageLoadCallback(binding.assetTo)
        )
        binding.assetTo.setBackgroundResource(0)

        // 标签
        binding.toLabel.text = toAssets?.displayName

        // 金额
        binding.toBalanceText.text = (toAssets?.rawMoney ?: 0.0).formatMoney()

        // 右侧动作
        binding.toBalance.visibility = View.VISIBLE
        binding.toRight.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()

        // Re-requested on each resume, so the empty/form toggle is recomputed when the user comes
        // back to this screen.
        viewModel.loadAssetsNum()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Bundle.getLong returns 0 for a missing key, so missing arguments and a missing key both
        // leave the id at 0.
        fromAssetsId = if (arguments != null) requireArguments().getLong("FROM_ASSETS_ID") else 0
        toAssetsId = if (arguments != null) requireArguments().getLong("TO_ASSETS_ID") else 0

        // Results arrive through the assetsList observer rather than as a return value.
        loadTransfer()

        val self = this

        binding.from.setOnClickListener { view ->
            ChooseRichesDialog.create(
                fromAssetsId, 3, false
            ).configure(
                listOf(
                    0,
                    1,
                    2,
                    3,
                    4
                ), ArrayList(), object : AssetsCallback {
                    override fun onSelected(assets: Riche) {
                        // Sets both the object and the id, so a later list result or reload
                        // matches the new choice rather than the original argument.
                        self.fromAssets = assets
                        self.fromAssetsId = assets.assetId
                        self.updateFromView()
                    }
                }
            ).showDialog(childFragmentManager)
            // The click is tracked after the dialog is shown.
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.to.setOnClickListener { view ->
            ChooseRichesDialog.create(
                toAssetsId, 2, false
            ).configure(
                listOf(
                    0,
                    1,
                    2,
                    3,
                    4
                ),
                ArrayList(),
                object : AssetsCallback {
                    override fun onSelected(assets: Riche) {
                        self.toAssets = assets
                        self.toAssetsId = assets.assetId
                        self.updateToView()
                    }
                }
            ).showDialog(childFragmentManager)
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.addAssets.setOnClickListener { view ->
            openAddAssets(
                self,
                view
            )
        }
    }

    companion object {
        /**
         * The keys written here must match the ones read in initView.
         */
        fun newInstance(fromAssets: Long, toAssets: Long): BillEditTransferFragment {
            val fragment = BillEditTransferFragment()
            val args = Bundle()
            args.putLong("FROM_ASSETS_ID", fromAssets)
            args.putLong("TO_ASSETS_ID", toAssets)
            fragment.arguments = args
            return fragment
        }

        private fun openAddAssets(fragment: BillEditTransferFragment, view: View?) {
            AddRichesActivity.start(fragment.context, 6)
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
        }

        private fun updateTransferVisibility(fragment: BillEditTransferFragment, integer: Int) {
            // A count of zero or below shows the empty view and closes the keyboard. Any positive
            // count shows the form and opens the keyboard so an amount can be typed.
            if (integer <= 0) {
                fragment.binding.empty.visibility = View.VISIBLE
                fragment.binding.transfer.visibility = View.GONE

                // 关闭键盘
                val editActivity = fragment.activity as BillEditActivity
                editActivity.setKeyboardVisible(false)
            } else {
                fragment.binding.empty.visibility = View.GONE
                fragment.binding.transfer.visibility = View.VISIBLE

                // 打开键盘，输入金额
                val editActivity = fragment.activity as BillEditActivity
                editActivity.setKeyboardVisible(true)
            }
        }

        private fun onRichesLoaded(fragment: BillEditTransferFragment, riches: List<Riche>?) {
            // A null list is ignored, so both sides keep their current assets.
            if (riches == null) {
                return
            }
            // Because of the else-if, equal from and to ids fill only the source side. For
            // example, if both ids are 7, the asset with id 7 becomes fromAssets and toAssets
            // stays unchanged.
            for (riche in riches) {
                if (riche.assetId == fragment.fromAssetsId) {
                    fragment.fromAssets = riche
                    fragment.updateFromView()
                } else if (riche.assetId == fragment.toAssetsId) {
                    fragment.toAssets = riche
                    fragment.updateToView()
                }
            }
        }
    }
}
