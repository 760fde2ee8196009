/*
 * Shows the asset types loaded by AddRichesViewModel in a grid and sends the user to an editing
 * screen for the type they tap. initViews registers with EventBus, reads the source type from the
 * intent, builds the grid and starts the type fetch. initData observes the type list and the
 * count-check result. A tap stores the chosen type in selectedType and requests the count. When
 * that result arrives, either the VIP dialog appears or the stored type opens BankCardActivity or
 * RichesEditActivity. A RefreshEvent closes the screen.
 */
package com.alrador.xiaoben.ui.activity.riches

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.bill.event.RefreshEvent
import app.popup.PopupTextStyle
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.RicheTypeAdapter
import com.alrador.xiaoben.callback.empty.EmptyCallback
import com.alrador.xiaoben.callback.empty.ErrorCallback
import com.alrador.xiaoben.callback.empty.LoadingCallback
import com.alrador.xiaoben.databinding.ActivityAddRichesBinding
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.riches.RicheType
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.utils.trackUiView
import com.alrador.xiaoben.viewmodel.activity.riches.AddRichesViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AddRichesActivity : Hilt_AddRichesActivity<ActivityAddRichesBinding>() {

    companion object Companion {

        /**
         * Does nothing when context is null; the source type travels under the "SOURCE_TYPE" key
         * that initViews reads back.
         */
        fun start(context: Context?, sourceType: Int) {
            if (context == null) return
            val intent = Intent(context, AddRichesActivity::class.java)
            intent.putExtra("SOURCE_TYPE", sourceType)
            context.startActivity(intent)
        }
    }

    private val viewModel: AddRichesViewModel by viewModels<AddRichesViewModel>()
    private val adapter: RicheTypeAdapter = RicheTypeAdapter()
    private var sourceType: Int = 0
    /**
     * Set by onItemClicked just before fetchAllCount and read when the count result arrives, so a
     * result that comes before any tap opens nothing.
     */
    private var selectedType: RicheType? = null

    override fun initViews(savedInstanceState: Bundle?) {
        // Pairs with the unregister call in onDestroy; without this call onFinish never receives a
        // RefreshEvent.
        EventBus.getDefault().register(this)

        binding.topBar.tvTitle.text = getString(R.string.add_account)
        binding.topBar.ivBack.setOnClickListener(
            ViewUtils.createDebouncedClickListener(block = ::onBackClicked)
        )

        // Defaults to 0 when the extra is missing, which sourceName maps to the asset-list label.
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        trackPageView()

        // Five columns: each ordinary type takes one cell, so a full row holds five types.
        val gridLayoutManager = GridLayoutManager(this, 5)
        binding.recyclerAssetType.setLayoutManager(gridLayoutManager)
        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Items with type id 0 take the whole row
            override fun getSpanSize(position: Int): Int {
                val item = adapter.getData().get(position)
                return if (item.id == 0) gridLayoutManager.spanCount else 1
            }
        })
        binding.recyclerAssetType.setAdapter(adapter)

        adapter.setOnItemClickListener(::onItemClicked)
        adapter.setStateViewEnable(true)
            .setHeaderFooterWithState(false, false)
        // The loading view stays until onAssetsLoaded replaces it with the list, the empty view or
        // the error view.
        adapter.setLoadingCallback(LoadingCallback::class.java)

        viewModel.fetchAssetsType()
    }

    override fun getPageName(): String = "资产_新建资产类型选择页"

    protected override fun onDestroy() {
        super<Hilt_AddRichesActivity>.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinish(activity: RefreshEvent) {
        finish()
    }

    override fun initData() {
        viewModel.getTypeList().observe(this) { result -> onAssetsLoaded(result) }
        // A true value shows the VIP guide, and false opens the screen for the type stored in
        // selectedType.
        viewModel.getCountExceeded().observe(this) { isVip -> onTypeSelected(isVip) }
    }

    private fun onAssetsLoaded(result: Result2<List<RicheType>>) {
        if (result.isSuccess) {
            // When setListIsEmpty returns true, the empty view with the no-data hint is shown instead of the
            // list.
            if (adapter.setListIsEmpty(result.data)) {
                val textStyle = PopupTextStyle(getString(R.string.not_assets_type_data_hint))
                adapter.setEmptyCallback(EmptyCallback::class.java, textStyle)
            }
        } else {
            val textStyle = PopupTextStyle(result.msg)
            // The retry action shows the loading view again and refetches, so a failure can be
            // retried without leaving the screen.
            adapter.setErrorCallback(ErrorCallback::class.java, textStyle, ::onRetryClicked)
        }
    }

    private fun onTypeSelected(isVip: Boolean) {
        if (isVip) {
            VipGuideDialog.FACTORY.create(10).showDialog(supportFragmentManager)
        } else {
            val currentType = selectedType
            if (currentType != null) {
                val typeId = currentType.id
                // Ids 2 and 6 open the bank-card screen; any other id, such as 3, or a null id
                // opens RichesEditActivity.
                if ((typeId != null && typeId == 2) || (typeId != null && typeId == 6)) {
                    BankCardActivity.Launcher.start(this, currentType, sourceType)
                } else {
                    RichesEditActivity.startForType(this, currentType, sourceType = sourceType)
                }
            }
        }
    }

    private fun onItemClicked(view: View, item: RicheType, position: Int) {
        // Id 0 items are the full-width rows; tapping one does nothing, so no count fetch starts
        // and selectedType keeps its old value.
        if (item.id == 0) return
        trackClick(item.name.orEmpty())
        selectedType = item
        viewModel.fetchAllCount()
    }

    private fun onRetryClicked(view: View) {
        trackClick("重试")
        adapter.setLoadingCallback(LoadingCallback::class.java)
        viewModel.fetchAssetsType()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun trackClick(target: String) {
        trackUiClick(pageName, target, mapOf("source" to sourceName))
    }

    private fun trackPageView() {
        trackUiView(pageName, mapOf("source" to sourceName))
    }

    /**
     * Several source codes share one label. Code 5, or any value not listed, gives an empty string
     * in the tracking map.
     */
    private val sourceName: String
        get() = when (sourceType) {
            0 -> "资产列表"
            1, 2, 3, 4, 8, 9 -> "资产选择弹窗"
            6 -> "转账空白页"
            7 -> "借贷空白页"
            else -> ""
        }
}
