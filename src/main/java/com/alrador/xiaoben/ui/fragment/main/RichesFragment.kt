/*
 * Shows the user's asset accounts as a drag-sortable list, with net, asset and debt totals that
 * can be masked. RichesViewModel data reaches applyData through the LiveData observer; applyData
 * writes the totals through bindAmounts and diffs the account list into RichesTitleAdapter. The
 * show/hide flag lives in SpUtil, in isShowAssets and in the adapter, and onResume, the eye icon
 * click and applyData each bring them back in line. Drag callbacks swap adapter items and mark the
 * order as changed; onStop then posts a single RichesSort event with the adapter's data and clears
 * the marks.
 */
package com.alrador.xiaoben.ui.fragment.main

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ImageView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.RichesTitleAdapter
import com.alrador.xiaoben.base.BaseBindingFragment
import com.alrador.xiaoben.callback.DragCallback
import com.alrador.xiaoben.callback.ImageDragCallback
import com.alrador.xiaoben.callback.RichesTitleDiffCallback
import com.alrador.xiaoben.callback.empty.RichesEmptyCallback
import com.alrador.xiaoben.databinding.FragmentRichesBinding
import com.alrador.xiaoben.databinding.HeaderRichesEmptyBinding
import com.alrador.xiaoben.entity.riches.MineRicheFormat
import com.alrador.xiaoben.layoutmanager.ScrollLinearLayoutManager
import com.alrador.xiaoben.ui.activity.parts.PartHomeActivity
import com.alrador.xiaoben.ui.activity.riches.AddRichesActivity
import com.alrador.xiaoben.ui.activity.riches.RichesDisableActivity
import com.alrador.xiaoben.ui.widget.HeadView
import com.alrador.xiaoben.ui.widget.recyclerview.DragHelper
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.dpToPx
import com.alrador.xiaoben.utils.formatAbsMoney
import com.alrador.xiaoben.utils.formatRoundedMoney
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.viewmodel.fragment.richaes.RichesViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import app.bill.event.RichesSort

// 资产列表页面
@AndroidEntryPoint
class RichesFragment : Hilt_RichesFragment<FragmentRichesBinding>() {

    /**
     * Scoped to this fragment, so the same RichesViewModel and its richesLiveData survive view
     * recreation.
     */
    private val viewModel by viewModels<RichesViewModel>()
    // 排序变动后是否需要发送排序事件
    private var dataChanged = false

    /**
     * The adapter belongs to the fragment object, not to the view; its data is what onStop posts
     * in RichesSort.
     */
    private val adapter = RichesTitleAdapter(0)

    /**
     * Set from arguments in initView; 0 hides the header's back action and makes headView return
     * null.
     */
    private var sourceType = 0
    /**
     * Read from SpUtil when the fragment is constructed, then refreshed in onResume and applyData,
     * so a change made on another screen is picked up.
     */
    private var isShowAssets = SpUtil.isShowAssetsMoney

    companion object {
        /**
         * Stores sourceType under "SOURCE_TYPE", the key initView reads back; when arguments are
         * missing, initView falls back to 0.
         */
        fun newInstance(sourceType: Int): RichesFragment {
            val args = Bundle()
            args.putInt("SOURCE_TYPE", sourceType)
            val fragment = RichesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Returns null for sourceType 0; otherwise it reads binding, so it must only be used while the
     * view exists.
     */
    val headView: HeadView?
        get() = when (sourceType) {
            0 -> null
            else -> binding.headView
        }

    override fun getPageName(): String = "资产_资产列表页"

    /**
     * Reloads data on every return to the foreground; the observer then runs applyData with the
     * fresh totals.
     */
    override fun onResume() {
        super.onResume()
        // 回到前台时刷新数据
        viewModel.loadRichesData()
        binding.tvRecoment.isVisible = !SpUtil.isClickRecomentRichesParts
        isShowAssets = SpUtil.isShowAssetsMoney
        binding.ivHide.setImageResource(if (isShowAssets) R.mipmap.ic_home_show else R.mipmap.ic_home_hide)
        // 恢复时同步金额显示状态并刷新UI
        if (adapter.amountVisible != isShowAssets) {
            adapter.amountVisible = isShowAssets
            adapter.notifyDataSetChanged()
        }
        trackCurrentPage()
    }

    override fun onStop() {
        super.onStop()
        // Either flag triggers one post. Both are reset first, so a later stop with no new drag
        // posts nothing.
        if (dataChanged || adapter.hasMoved) {
            dataChanged = false
            adapter.hasMoved = false
            // 重新设置成未移动
            EventBus.getDefault().post(RichesSort(adapter.data))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        sourceType = arguments?.getInt("SOURCE_TYPE") ?: 0
        // Hands the binding's ivView to the adapter as its arrowView.
        binding.ivView.let { adapter.arrowView = it }

        // Header style is 0 for sourceType 0 and 1 otherwise; a callback position of 0 finishes
        // the host activity and other positions are ignored.
        binding.headView.setHeadLeftAndTitle(
            when (sourceType) {
                0 -> 0
                else -> 1
            },
            getString(R.string.my_asset_account),
        ) { pos ->
            when (pos) {
                0 -> activity?.finish()
                else -> {}
            }
        }

        // 添加资产小组件引导入口
        binding.tvRecoment.setOnClickListener(
            createDebouncedClickListener {
                // Persisting the click keeps tvRecoment hidden, because onResume shows it only
                // while this flag is false.
                SpUtil.isClickRecomentRichesParts = true
                binding.tvRecoment.visibility = View.GONE
                trackTitle("添加资产小组件")
                // 跳转小组件首页
                PartHomeActivity.start(
                    context,
                    6,
                    3,
                    "middle_riche_preview",
                )
            },
        )

        // 同步资产页隐藏状态到适配器
        adapter.amountVisible = isShowAssets

        // 显示&隐藏总资产
        binding.ivHide.setOnClickListener {
            // The new flag is written to SpUtil first, so onResume and applyData later read the
            // same value and don't flip it back.
            isShowAssets = !isShowAssets
            SpUtil.isShowAssetsMoney = isShowAssets
            adapter.amountVisible = isShowAssets
            binding.ivHide.setImageResource(if (isShowAssets) R.mipmap.ic_home_show else R.mipmap.ic_home_hide)
            val data = viewModel.richesLiveData.value
            // Before the first load, only the icon and the adapter flag change; the amount texts
            // get the matching state when applyData runs, since it reads the same SpUtil value.
            if (data == null) return@setOnClickListener
            bindAmounts(data, SpUtil.isShowAssetsMoney)
            adapter.notifyDataSetChanged()
            trackTitle(if (isShowAssets) "显示金额" else "隐藏金额")
        }

        // 统一 RecyclerView 配置
        binding.recyclerView.apply {
            layoutManager = ScrollLinearLayoutManager(context).setOnAllVisibleListener(
                object : ScrollLinearLayoutManager.OnAllVisibleListener {
                    override fun onAllVisible() {}
                },
            )
            // 禁用Item更改动画
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            adapter = this@RichesFragment.adapter
            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int,
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                    }
                },
            )
        }
        // 添加资产
        binding.llAdd.setOnClickListener(
            createDebouncedClickListener {
                AddRichesActivity.start(context, 0)
                trackTitle("添加资产")
            },
        )

        // 已隐藏资产账户
        binding.llStopAssets.setOnClickListener(
            createDebouncedClickListener {
                RichesDisableActivity.start(context)
                trackTitle("已隐藏资产账户")
            },
        )

        // 拖拽排序顺序
        val dragCallback =
            object : DragCallback() {
                override fun canDrag(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                ): Boolean {
                    // A row at a fixed or locked position can't start a drag, whatever the base
                    // callback would allow.
                    val adapterPosition = viewHolder.bindingAdapterPosition
                    if (adapter.isFixedPosition(adapterPosition) || adapter.isLockedPosition(adapterPosition)) {
                        // 固定位置和锁定位置都不允许拖动
                        return false
                    }
                    return super.canDrag(recyclerView, viewHolder)
                }

                // Requiring equal view types keeps a row from being dropped onto a header or
                // another kind of row.
                override fun canMove(
                    source: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder,
                ): Boolean {
                    // 只允许同类型的项之间拖动
                    return source.itemViewType == target.itemViewType
                }

                // Undoes the childrenHidden flag set in onDragSelected; like that method, it acts
                // only on BaseViewHolder rows.
                override fun onDragCleared(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                ) {
                    if (viewHolder is BaseViewHolder) {
                        adapter.childrenHidden = false
                    }
                }

                override fun onItemMoved(
                    recyclerView: RecyclerView,
                    source: RecyclerView.ViewHolder,
                    from: Int,
                    target: RecyclerView.ViewHolder,
                    to: Int,
                ) {
                    // 取得去掉头部后的真实位置
                    val headerOffset = adapter.headerLayoutCount
                    // from and to are RecyclerView positions that include headers. With
                    // headerLayoutCount 1, dragging from 3 to 2 gives data indices 2 and 1.
                    val fromPosition = from - headerOffset
                    val toPosition = to - headerOffset
                    if (fromPosition == toPosition) {
                        return
                    }
                    // Both ends must be movable, otherwise nothing moves and dataChanged stays
                    // unset. The data swap uses data indices, while notifyItemMoved needs the raw
                    // adapter positions.
                    if (adapter.isMovable(fromPosition) && adapter.isMovable(toPosition)) {
                        dataChanged = true
                        adapter.swapItems(fromPosition, toPosition)
                        adapter.notifyItemMoved(from, to)
                    }
                }

                // 开始拖拽时的操作
                override fun onDragSelected(viewHolder: RecyclerView.ViewHolder?) {
                    // At drag start, the dragged row's child list and divider are hidden and its
                    // arrow is reset to 0°. Then every expanded parent is collapsed, so rows are
                    // dragged at their collapsed height.
                    if (viewHolder is BaseViewHolder) {
                        trackTitle("排序_账户类型")
                        viewHolder
                            .setVisible(R.id.rv_children, false)
                            .setVisible(R.id.view_line, false)
                            .findView<ImageView>(R.id.iv_arrow)
                            .rotation = 0f
                        // 拖动时隐藏子项
                        adapter.childrenHidden = true
                        // 将已展开的父项折叠
                        adapter.closeAllExpanded()
                    }
                }
            }
        // dragCallback is wrapped in ImageDragCallback, and DragHelper attaches the result to the
        // list below.
        val imageDragCallback = ImageDragCallback(dragCallback)

        // 创建并绑定DragHelper
        val dragHelper = DragHelper(imageDragCallback)
        dragHelper.attachToRecyclerView(binding.recyclerView)

        // 没有数据时使用空视图
        val emptyBinding = HeaderRichesEmptyBinding.inflate(layoutInflater, binding.recyclerView, false)
        adapter.setStateViewEnable(true)
            .setHeaderFooterWithState(true, true)
        emptyBinding.root.layoutParams = LinearLayout.LayoutParams(-1, dpToPx(200f))
        adapter.addHeaderView(emptyBinding.root)
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the view is destroyed, so applyData
     * never touches a stale binding.
     */
    override fun observeViewModel() {
        // 订阅数据
        viewModel.richesLiveData.observe(viewLifecycleOwner) { data ->
            applyData(data)
        }
    }

    /**
     * Public wrapper over trackClick, used for every click event on this page.
     */
    fun trackTitle(target: String) {
        trackClick(target)
    }

    // 应用资产数据，更新UI显示
    private fun applyData(data: MineRicheFormat) {
        // 根据隐藏标记决定是否显示金额
        val show = SpUtil.isShowAssetsMoney
        bindAmounts(data, show)
        // The hidden-accounts entry shows only when data.isSelected is true.
        binding.llStopAssets.visibility = if (data.isSelected) View.VISIBLE else View.GONE
        // 使用DiffUtil进行对比
        val newChildren = data.list
        // updateWithDiff's result decides the empty state. When it is true, the illustration
        // switches, the empty callback is set and the whole list is redrawn.
        val isEmpty = adapter.updateWithDiff(RichesTitleDiffCallback(newChildren))
        // 根据计算结果处理UI
        if (isEmpty) {
            binding.ivIp.setImageResource(R.mipmap.img_assets_not_data)
            adapter.setEmptyCallback(RichesEmptyCallback::class.java, null)
            adapter.notifyDataSetChanged()
        } else {
            binding.ivIp.setImageResource(R.mipmap.img_assets_have_data)
        }
        // 同步适配器隐藏状态与SP
        val currentSp = SpUtil.isShowAssetsMoney
        // If SpUtil changed after the last sync, the field and the adapter take its value, the
        // list is redrawn, the new state is tracked and the texts are rebound.
        if (currentSp != isShowAssets) {
            isShowAssets = currentSp
            adapter.amountVisible = currentSp
            adapter.notifyDataSetChanged()
            val targetAction = if (isShowAssets) "显示金额" else "隐藏金额"
            trackUiClick(getPageName(), targetAction)
            // 同步更新金额文本显示
            bindAmounts(data, SpUtil.isShowAssetsMoney)
        }
    }

    // 根据滚动距离更新总资产浮动信息的透明度
    private fun updateOverlayAlpha(
        scrollY: Int,
        heightToHide: Int,
    ) {
        // Alpha fades with scroll: with heightToHide 200 and scrollY 50, the distance is 150, so
        // alpha is 0.75.
        val distanceFromHidingPoint = heightToHide - scrollY
        val binding = binding

        if (distanceFromHidingPoint > 0) {
            binding.clAssetsSummary.isVisible = true
            // The cap at 1 covers a negative scrollY, which makes the distance larger than
            // heightToHide.
            val alpha = (distanceFromHidingPoint.toFloat() / heightToHide).coerceAtMost(1.0f)
            binding.clAssetsSummary.alpha = alpha
        } else {
            // Once scrollY reaches heightToHide, the summary becomes invisible but keeps its
            // layout space. heightToHide 0 with scrollY ≥ 0 ends here, so no division by zero
            // happens.
            binding.clAssetsSummary.isInvisible = true
        }
    }

    // 统一设置金额显示/隐藏文案
    private fun bindAmounts(
        data: MineRicheFormat,
        showMoney: Boolean,
    ) {
        // All three amounts show the same hidden text when showMoney is false. The net uses
        // formatAbsMoney, while assets and debt use formatRoundedMoney.
        binding.tvMoney.text =
            if (showMoney) {
                formatAbsMoney(data.net)
            } else {
                getString(R.string.str_hidden)
            }
        binding.tvAssetsMoney.text =
            if (showMoney) {
                data.positive.formatRoundedMoney()
            } else {
                getString(R.string.str_hidden)
            }
        binding.tvDebtMoney.text =
            if (showMoney) {
                data.negative.formatRoundedMoney()
            } else {
                getString(R.string.str_hidden)
            }
    }
}
