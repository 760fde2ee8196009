/*
 * Edits the two accounts of a loan bill, where the chosen loan category decides which asset
 * categories may fill the from and to slots. Arguments from create seed the asset ids and the
 * category. initView reads them, asks the view model for those assets, and wires the two slot
 * pickers and the category list, while onViewReady observes the view model's asset count, asset
 * list and loan categories. The category listener, the pickers and the asset-list observer all
 * write the shared fromAssets/toAssets pair and their ids, and bindFromAssets/bindToAssets redraw
 * each slot from that state. The host must be a BillEditActivity, since the code casts activity to
 * it to toggle its funding and keyboard views.
 */
package com.alrador.xiaoben.ui.fragment.bill

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.FragmentBillEditLoanBinding
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.ui.activity.bill.BillEditActivity
import com.alrador.xiaoben.ui.activity.riches.AddRichesActivity
import com.alrador.xiaoben.ui.dialog.riches.ChooseRichesDialog
import com.alrador.xiaoben.utils.formatMoney
import com.alrador.xiaoben.utils.getParcelableFromBundle
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.viewmodel.activity.bill.BillEditViewModel
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageLoadCallback
import imageloader.load
import listener.AssetsCallback
import listener.Callback2

@AndroidEntryPoint
class BillEditLoanFragment : BillEditLoanFragmentBase<FragmentBillEditLoanBinding>() {

    /**
     * Id of the asset in the from slot; 0 means none, which is also what every reset in the
     * category listener writes back.
     */
    var fromAssetsId: Long = 0
    /**
     * Same rule as fromAssetsId, for the to slot.
     */
    var toAssetsId: Long = 0

    private val viewModel: BillEditViewModel by viewModels()

    /**
     * Readable from outside but set only here: from the arguments in initView, then from the
     * category list listener.
     */
    var classify: Classify? = null
        private set

    /**
     * Resolved asset objects for the two slots; the ids above can be set before these are, until
     * the asset list arrives.
     */
    private var fromAssets: Riche? = null
    private var toAssets: Riche? = null

    /**
     * Current hint text of the from field, which the category listener swaps per type.
     */
    val fromHint: String
        get() = binding.tvFrom.hint.toString()

    val toHint: String
        get() = binding.tvTo.hint.toString()

    companion object {
        // Packs the ids and category under the keys initView reads back; a null classify is stored
        // as is and read back as null.
        fun create(
            fromAssetsId: Long,
            toAssetsId: Long,
            classify: Classify?,
        ): BillEditLoanFragment {
            val instance = BillEditLoanFragment()
            val bundle = Bundle()
            bundle.putLong("FROM_ASSETS_ID", fromAssetsId)
            bundle.putLong("TO_ASSETS_ID", toAssetsId)
            bundle.putParcelable("CATE", classify)
            instance.arguments = bundle
            return instance
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing bundle or key gives 0, so the slot starts empty.
        fromAssetsId = arguments?.getLong("FROM_ASSETS_ID") ?: 0
        toAssetsId = arguments?.getLong("TO_ASSETS_ID") ?: 0
        this.classify = arguments?.getParcelableFromBundle("CATE", Classify::class.java)
        // Requests both assets by id before the category filter below; the results reach the slots
        // through the assetsList observer in onViewReady.
        loadAssetsById()
        // Only loan categories (types 5..8) are kept
        if (classify?.type in 5..8 == false) {
            // A null category also lands here, since a null type is not in the range, and it stays
            // null.
            this.classify = null
        }
        binding.rlFrom.setOnClickListener {
            // The picker is refused until a loan category is chosen, because the allowed asset
            // categories below depend on it.
            if (classify == null || classify?.type !in 5..8) {
                context.showToast(getString(R.string.select_classification_fail_hint))
                return@setOnClickListener
            }
            // Allowed asset category codes for the from slot: type 5 allows only 5, types 6 and 7
            // allow 0 to 4, and anything else (type 8 here) allows only 6; these match the checks
            // in the category listener.
            val cate = when (classify?.type) {
                5 -> listOf(5)
                6, 7 -> listOf(0, 1, 2, 3, 4)
                else -> listOf(6)
            }

            ChooseRichesDialog.create(fromAssetsId, 3, false)
                .configure(cate, arrayListOf(), object : AssetsCallback {
                    override fun onSelected(assets: Riche) {
                        // Setting both the object and the id keeps the pair in step, so a later
                        // asset-list reload matches the same asset.
                        fromAssets = assets
                        fromAssetsId = assets.assetId
                        bindFromAssets()
                    }
                }).showDialog(childFragmentManager)
        }
        binding.rlTo.setOnClickListener {
            if (classify == null || classify?.type !in 5..8) {
                context.showToast(getString(R.string.select_classification_fail_hint))

                return@setOnClickListener
            }
            // To slot codes: types 5 and 8 allow 0 to 4, type 6 allows 6, and type 7 allows 5. For
            // example, type 7 pairs a from asset coded 0 to 4 with a to asset coded 5.
            val cate = when (classify?.type) {
                5 -> listOf(0, 1, 2, 3, 4)
                6 -> listOf(6)
                7 -> listOf(5)
                else -> listOf(0, 1, 2, 3, 4)
            }

            ChooseRichesDialog.create(toAssetsId, 3, false)
                .configure(cate, arrayListOf(), object : AssetsCallback {
                    override fun onSelected(assets: Riche) {
                        toAssets = assets
                        toAssetsId = assets.assetId
                        bindToAssets()
                    }
                }).showDialog(childFragmentManager)
        }
        binding.viewAddAsset.setOnClickListener {
            AddRichesActivity.start(context, 7)
        }
        binding.rlvCate.apply {
            this.setHasAddItem(false)
                .setSpacingDpRange(0F, 0F)
                .setViewType(-1)
                .setChildSelectListener(object : Callback2<Classify?> {
                    override fun onResult(t: Classify?) {
                        // Takes any category, null included; the else branch below then handles
                        // null and every type other than 5, 6 and 7.
                        classify = t
                        // Each branch sets the funding view and both hints, then clears a slot
                        // whose asset's category code is not allowed for the new type, using the
                        // same codes as the pickers. For example, switching to type 6 with a to
                        // asset of code 5 resets toAssets to null and toAssetsId to 0.
                        when (classify?.type) {
                            5 -> {
                                (activity as BillEditActivity).setFundingVisible(false)
                                binding.tvFrom.hint = getString(R.string.string_loan_debt_hint)
                                binding.tvTo.hint = getString(R.string.string_loan_to_hint)
                                if (fromAssets != null && fromAssets?.categoryCode != 5) {
                                    fromAssets = null
                                    fromAssetsId = 0
                                }
                                if (toAssets != null && toAssets?.categoryCode !in 0..4) {
                                    toAssets = null
                                    toAssetsId = 0
                                }
                            }
                            6 -> {
                                (activity as BillEditActivity).setFundingVisible(false)
                                binding.tvFrom.hint = getString(R.string.string_loan_from_hint)
                                binding.tvTo.hint =
                                    getString(R.string.string_loan_credit_hint)
                                if (fromAssets != null && fromAssets?.categoryCode !in 0..4) {
                                    fromAssets = null
                                    fromAssetsId = 0
                                }
                                if (toAssets != null && toAssets?.categoryCode != 6) {
                                    toAssets = null
                                    toAssetsId = 0
                                }
                            }
                            7 -> {
                                (activity as BillEditActivity).setFundingVisible(true)
                                binding.tvFrom.hint = getString(R.string.string_loan_from_hint)
                                binding.tvTo.hint = getString(R.string.string_loan_debt_hint)
                                if (fromAssets != null && fromAssets?.categoryCode !in 0..4) {
                                    fromAssets = null
                                    fromAssetsId = 0
                                }
                                if (toAssets != null && toAssets?.categoryCode != 5) {
                                    toAssets = null
                                    toAssetsId = 0
                                }
                            }
                            else -> {
                                (activity as BillEditActivity).setFundingVisible(true)
                                binding.tvFrom.hint =
                                    getString(R.string.string_loan_credit_hint)
                                binding.tvTo.hint = getString(R.string.string_loan_to_hint)
                                if (fromAssets != null && fromAssets?.categoryCode != 6) {
                                    fromAssets = null
                                    fromAssetsId = 0
                                }
                                if (toAssets != null && toAssets?.categoryCode !in 0..4) {
                                    toAssets = null
                                    toAssetsId = 0
                                }
                            }
                        }
                        // Both slots are redrawn, so a cleared slot falls back to its placeholder.
                        bindFromAssets()
                        bindToAssets()
                    }
                })
        }
        // Its result fills the category list through the loanCate observer.
        viewModel.loadLoanCate()
    }

    override fun onResume() {
        super.onResume()
        // The count is reloaded on each resume, so returning from adding an asset can swap the
        // empty view for the form.
        viewModel.loadAssetsNum()
        // Same rule as the listener: funding is hidden for types 5 and 6, and shown for all other
        // types and for no category.
        if (classify?.type == 5 || classify?.type == 6) {
            (activity as BillEditActivity).setFundingVisible(false)
        } else {
            (activity as BillEditActivity).setFundingVisible(true)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.assetsNum.observe(viewLifecycleOwner) {
            // With no assets, the form and keyboard are hidden and the empty view, whose add
            // button opens AddRichesActivity, is shown.
            if (it > 0) {
                binding.rlEmpty.visibility = View.GONE
                binding.nsvLoan.visibility = View.VISIBLE
                (activity as BillEditActivity).setKeyboardVisible(true)
            } else {
                binding.rlEmpty.visibility = View.VISIBLE
                binding.nsvLoan.visibility = View.GONE
                (activity as BillEditActivity).setKeyboardVisible(false)
            }
        }
        viewModel.assetsList.observe(viewLifecycleOwner) { cLoginData ->
            if (cLoginData != null) {
                // Matches each loaded asset against the ids; because of the else-if, when both ids
                // are equal only the from slot is filled.
                cLoginData.forEach { data ->
                    if (data.assetId == fromAssetsId) {
                        fromAssets = data
                        bindFromAssets()
                    } else if (data.assetId == toAssetsId) {
                        toAssets = data
                        bindToAssets()
                    }
                }
            }
        }
        viewModel.loanCate.observe(viewLifecycleOwner) {
            // Passes the kept category's parentId and id, or 0 for each when no category is kept.
            binding.rlvCate.setCateList(it, classify?.parentId ?: 0, classify?.id ?: 0)
        }
    }

    fun loadAssetsById() {
        viewModel.loadTransferAssets(fromAssetsId, toAssetsId)
    }

    fun bindFromAssets() {
        // let returns Unit here, never null, so the block after the elvis runs only when
        // fromAssets is null; invoke is needed because the elvis operand is a lambda.
        fromAssets?.let {
            binding.ivAssetFrom.load(
                it.icon,
                R.mipmap.ic_cate_default,
                R.mipmap.ic_cate_default,
                callback = ImageLoadCallback(binding.ivAssetFrom)
            )
            // Clears the placeholder circle that the empty branch sets.
            binding.ivAssetFrom.setBackgroundResource(0)
            binding.tvFrom.setText(it.displayName)
            // The balance is shown from rawMoney through formatMoney, and the arrow is hidden
            // while an asset is chosen.
            binding.tvFromBalance.text = it.rawMoney.formatMoney()
            binding.llFromBalance.visibility = View.VISIBLE
            binding.ivFromRight.visibility = View.GONE
        } ?: {
            // Empty slot: placeholder circle, no icon or text, balance row hidden and arrow shown.
            binding.ivAssetFrom.setBackgroundResource(R.drawable.shape_circle_f8)
            binding.ivAssetFrom.load(null)
            binding.tvFrom.setText(null)
            binding.tvFromBalance.setText(null)
            binding.llFromBalance.visibility = View.GONE
            binding.ivFromRight.visibility = View.VISIBLE

        }.invoke()
    }

    fun bindToAssets() {
        // Mirrors bindFromAssets for the to slot, with the same elvis-and-invoke fallback.
        toAssets?.let {
            binding.ivAssetTo.load(
                it.icon,
                R.mipmap.ic_cate_default,
                R.mipmap.ic_cate_default,
                callback = ImageLoadCallback(binding.ivAssetTo)
            )
            binding.ivAssetTo.setBackgroundResource(0)
            binding.tvTo.setText(it.displayName)
            binding.tvToBalance.text = it.rawMoney.formatMoney()
            binding.llToBalance.visibility = View.VISIBLE
            binding.ivToRight.visibility = View.GONE
        } ?: {
            binding.ivAssetTo.setBackgroundResource(R.drawable.shape_circle_f8)

            binding.ivAssetTo.load(null)
            binding.tvTo.setText(null)
            binding.tvToBalance.setText(null)
            binding.llToBalance.visibility = View.GONE
            binding.ivToRight.visibility = View.VISIBLE

        }.invoke()
    }
}
