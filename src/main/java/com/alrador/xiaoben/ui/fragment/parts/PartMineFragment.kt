/*
 * Shows the user's saved widgets in a swipeable list and lets them add one to the home screen,
 * edit it or delete it. The fragment reads its launch mode from arguments in initView, reloads the
 * list from PartMineViewModel on every resume, and reacts to three LiveData streams registered in
 * onViewReady: the widget list, the add result and the delete result. When started with source
 * type 2 or 3 it carries an existing appWidgetId, so choosing an item binds that id through the
 * view model instead of asking the launcher to pin a new widget, and a successful bind finishes
 * the host activity.
 */
package com.alrador.xiaoben.ui.fragment.parts

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import recyclerview.callback.ItemBinder
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.PartMineAdapter
import com.alrador.xiaoben.callback.empty.NormalEmptyCallback
import com.alrador.xiaoben.databinding.FragmentPartMineBinding
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.ui.activity.parts.BasePartCreateActivity
import com.alrador.xiaoben.ui.activity.parts.PartEditActivity
import com.alrador.xiaoben.ui.activity.parts.PartHomeActivity
import com.alrador.xiaoben.ui.dialog.CourseVideoDialog
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.ui.parts.PartLarge
import com.alrador.xiaoben.ui.parts.PartMiddle
import com.alrador.xiaoben.ui.parts.PartSmall
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.getHtmlString
import com.alrador.xiaoben.utils.requestPinWidget
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.utils.showToastRes
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.utils.updateWidgets
import com.alrador.xiaoben.viewmodel.activity.parts.PartMineViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.popup.PopupTextStyle

@AndroidEntryPoint
class PartMineFragment : HiltPartMineFragment<FragmentPartMineBinding>(){

    override fun getPageName(): String {
        return "我的小组件页"
    }

    /**
     * Tags each click event with a source label: source types 2 and 3 share one label and every
     * other value gets the other, so events from the two bind modes are grouped apart from the
     * rest.
     */
    private fun reportEvent(eventName: String){
        val params = mapOf(
            Pair("source",if (sourceType in 2..3) "桌面组件" else "小组件商店")
        )
        agentPageClick(eventName, params)

    }

    val viewModel: PartMineViewModel by viewModels()

    private val adapter = PartMineAdapter()

    /**
     * When updateItems returns true, installs the empty-state callback whose button goes to
     * onAddWidgetClick, forces a full redraw so that state appears, and hides the host activity's
     * space bar; in the other branch the bar is shown. The as? cast means a host that isn't a
     * BasePartCreateActivity just skips the bar toggle.
     */
    private fun updateEmptyState(widgets: List<PartData>?) {
        if (adapter.updateItems(widgets)) {
            adapter.setStateCallback(
                NormalEmptyCallback::class.java,
                PopupTextStyle(
                    title = getString(R.string.string_not_app_widgets_have_added),
                    text = getString(R.string.string_add_app_widgets),
                    dismissible = true
                ),
                this::onAddWidgetClick
            )
            adapter.notifyDataSetChanged()
            (activity as? BasePartCreateActivity<*>)?.setSpaceBarVisible(false)
        } else {
            (activity as? BasePartCreateActivity<*>)?.setSpaceBarVisible(true)
        }
    }

    /**
     * From a bind mode (2 or 3) the user is sent to PartHomeActivity with the same source type;
     * otherwise the host activity is closed.
     */
    private fun onAddWidgetClick(v: View){
        reportEvent("添加小组件")
        if (sourceType in 2..3){
            PartHomeActivity.launch(context, sourceType)
        } else {
            activity?.finish()
        }
    }

    /**
     * Launch mode from the SOURCE_TYPE argument, 0 when absent; values 2 and 3 switch the add
     * button to binding appWidgetId.
     */
    private var sourceType: Int = 0

    /**
     * Filter passed to getUserWidget on each resume, from the TYPE argument, default 1.
     */
    private var type: Int = 1

    /**
     * The message is toasted whatever the outcome, but only a success with a positive appWidgetId
     * goes on. Mode 2 returns RESULT_OK with the id to the caller, as the app widget configuration
     * flow expects; mode 3 refreshes the widget itself, picking the provider class from partType,
     * then finishes. For example partType 2 with id 57 calls updateWidgets(PartMiddle, [57]); a
     * partType outside 1..3 skips the refresh but still finishes.
     */
    private fun handleWidgetResult(result: Result2<PartData>?) {
        result ?: return
        context.showToast(result.msg)

        if (!result.isSuccess) return
        val widgetType = result.data?.partType
        if (appWidgetId <= 0) return
        when (sourceType) {
            2 -> {
                //桌面
                val data = Intent()
                data.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                activity?.setResult(Activity.RESULT_OK, data)
                activity?.finish()
            }
            3 -> {
                //手动添加
                val target = when (widgetType) {
                    1 -> PartSmall::class.java
                    2 -> PartMiddle::class.java
                    3 -> PartLarge::class.java
                    else -> null
                }
                target?.let { context.updateWidgets(it, intArrayOf(appWidgetId)) }
                activity?.finish()
            }
        }

    }

    /**
     * Toasts success or failure by code 200, then stops unless isSuccess holds and data is
     * present. The analytics payload reports transparency as a whole percent: alphaRatio 0.5
     * becomes 50.0, then 50, then "50%".
     */
    private fun handleDeleteResult(result: Result2<PartData>?) {
        result ?: return
        context.showToastRes(if (result.code == 200) R.string.string_delete_app_widget_success else R.string.string_delete_app_widget_fail)
        if (!result.isSuccess){
            return
        }
        result.data?: return
        val data = result.data
        trackEvent("widget_manage",mapOf(
            Pair("action","删除小组件"), Pair("widget",mapOf(
                Pair("name",data?.barLabel),
                Pair("is_vip_exclusive",data?.isVip),
                Pair("background_color",data?.colorName),
                Pair("background_transparency",(data?.alphaRatio?.times(100))?.toInt().toString()+"%")
            ))
        ))

    }

    /**
     * Observers are tied to viewLifecycleOwner so they detach when the view is destroyed and don't
     * pile up if the view is recreated.
     */
    override fun onViewReady() {
        viewModel.userWidgets.observe(viewLifecycleOwner){
            updateEmptyState(it)
        }
        viewModel.addWidgetResult.observe(viewLifecycleOwner){
            handleWidgetResult(it)
        }
        viewModel.deleteResult.observe(viewLifecycleOwner){
            handleDeleteResult(it)
        }
    }

    /**
     * Widget id from EXTRA_APPWIDGET_ID; stays 0 when absent, which handleWidgetResult treats as
     * nothing to bind.
     */
    private var appWidgetId: Int = 0
    /**
     * In mode 2, leaving without a successful add result is logged as giving up the placeholder
     * widget; any other mode, or a successful add, logs nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (sourceType != 2){return}

        val addWidgetResult = viewModel.addWidgetResult.value
        if (addWidgetResult != null && addWidgetResult.isSuccess){
            return
        }
        //放弃插入组件
        trackEvent("widget_manage",mapOf(
            Pair("action","添加占位小组件"), Pair("widget",mapOf(
                Pair("way","桌面添加")
            ))
        ))

    }

    /**
     * Reloads on every resume, so the list picks up changes made while this screen was in the
     * background, such as in PartEditActivity.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserWidget(type)
    }

    override fun initView(savedInstanceState: Bundle?) {
        sourceType = arguments?.getInt("SOURCE_TYPE", 0)?:0
        type = arguments?.getInt("TYPE", 1)?:1

        // Falls back to the field's current value, 0, when the argument is missing.
        appWidgetId = arguments?.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,appWidgetId)?:appWidgetId
        binding.recyclerView.apply {
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(MarginDividerDecoration(context).setDividerSizeDp(15f))
        }
        // Enables swiping on items and routes the edit callback to onEditItemClick.
        adapter.setSwipeEnabled(true).setOnItemEditListener { view, data, position ->
            onEditItemClick(view, data, position)
        }.setItemBinder(object : ItemBinder<PartData>() {
            override fun bind(
                holder: BaseViewHolder,
                data: PartData?,
                position: Int
            ) {
                data ?: return
                // A non-VIP user tapping a VIP item gets the upgrade dialog and nothing else. Bind
                // modes attach the item to appWidgetId through the view model; otherwise a pin
                // request goes to the launcher, and the guide video appears when the request
                // fails, or for a few brands even when it succeeds.
                holder.setOnClickListener(R.id.tv_add, createDebouncedClickListener {
                    reportEvent("添加到桌面")
                    val vipActive = SpUtil.isUserActive
                    if (data.isVip && !vipActive) {
                        VipGuideDialog.create(110).showDialog(childFragmentManager)
                        return@createDebouncedClickListener
                    }
                    if (sourceType in 2..3) {
                        viewModel.bindingWidget(appWidgetId, data)
                    } else if (context.requestPinWidget(data)) {
                        // 固定成功时，OPPO 系机型仍显示指引视频
                        when (Build.BRAND.lowercase()) {
                            "oppo", "realme", "oneplus" -> showBrandVideoDialog()
                        }
                    } else {
                        showBrandVideoDialog()
                    }
                }
                )
                // Asks for confirmation with a countdown; deletion runs only on confirm, and its
                // outcome comes back through deleteResult.
                holder.setOnClickListener(R.id.iv_del, createDebouncedClickListener {
                    reportEvent("删除")
                    DeleteConfirmDialog()
                        .setTitle(getString(R.string.string_delete_hint))
                        .setMessage(getHtmlString(this@PartMineFragment, R.string.delete_app_widget_bind_hint))
                        .setConfirmText(getString(R.string.delete))
                        .setCancelText(getString(R.string.string_think_again))
                        .setCountdownEnabled(true)
                        .setConfirmListener{ viewModel.deleteWidget(data) }
                        .showDialog(childFragmentManager)
                })
            }
        })
        binding.recyclerView.adapter = adapter
    }

    /**
     * Ignores a null item and passes sourceType on to the edit screen.
     */
    private fun onEditItemClick(view: View, widget: PartData?, position: Int) {
        widget ?: return
        reportEvent("编辑")
        PartEditActivity.start(context, widget, sourceType)
    }

    /**
     * 按机型品牌显示小组件指引视频
     */
    private fun showBrandVideoDialog() {
        // Normalises the lowercase brand to one of four video names: two groups of sub-brands fold
        // into their parent names, the four listed names pass through, and any other brand uses
        // the default. The result fills the file name in the video URL.
        var brand: String = Build.BRAND.lowercase()
        brand = when {
            brand == "oneplus" || brand == "realme" -> "oppo"
            brand == "iqoo" -> "vivo" // iQOO 也归属 vivo
            brand == "redmi" -> "xiaomi"
            brand in listOf("vivo", "oppo", "xiaomi", "huawei") -> brand
            else -> "huawei" // 默认兜底
        }
        val uri = String.format("https://media.example/Video/Widget/%s.mp4", brand)
        CourseVideoDialog.create(uri, 8)
            .showDialog(childFragmentManager)
    }
}
