/*
 * Shows a list of assets over the given ViewGroup so the user can pick one, or shows an empty
 * image when there are none. create stores the selection and a list of arbitrary items before
 * bindContent binds them to AssetsAdapter. Only rows that are Riche instances select anything:
 * they go to AssetsCallback and close the dialog. "Add" relaunches the app aimed at
 * AddRichesActivity. An orientation listener, registered on attach and removed on detach, shares
 * the orientation field with bindContent to cap the list height.
 */
package com.alrador.xiaoben.ui.widget.autobill

import android.content.Intent
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import callback.AssetsCallback
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.adapter.AssetsAdapter
import com.alrador.xiaoben.databinding.DialogAutoChooseRichesBinding
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.ui.activity.riches.AddRichesActivity
import com.alrador.xiaoben.ui.widget.CustomBaseDialog
import com.alrador.xiaoben.utils.ConfigurationUtil
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.utils.trackUiView

class AutoChooseRichesDialog(viewGroup: ViewGroup) :
    CustomBaseDialog(viewGroup) {
    private lateinit var binding: DialogAutoChooseRichesBinding
    /**
     * Typed as Any, so the list can hold rows that are not assets; the adapter receives all of
     * them.
     */
    private var items: List<Any>? = null
    /**
     * Handed to the adapter as selectedId to mark the current asset; defaults to 0.
     */
    private var selectedId: Long = 0
    private var richesSelectListener: AssetsCallback? = null
    private var extraClickListener: View.OnClickListener? = null

    private val dialogName: String get() = "资产_资产选择弹窗"
    private val sourceType: String get() = "自动记账页"
    private var layoutMode: Int = 0

    private val richesAdapter: AssetsAdapter = AssetsAdapter()

    companion object {
        // Fields are set inside apply, so they are ready before bindContent reads them.
        fun create(
            viewGroup: ViewGroup,
            selectedId: Long = 0,
            items: List<Any>? = null,
            layoutMode: Int = 0
        ): AutoChooseRichesDialog = AutoChooseRichesDialog(viewGroup).apply {
            this.selectedId = selectedId
            this.items = items
            this.layoutMode = layoutMode
        }
    }

    /**
     * Returns this for chaining with setRichesSelectListener.
     */
    fun setExtraClickListener(listener: View.OnClickListener?): AutoChooseRichesDialog {
        extraClickListener = listener
        return this
    }

    fun setRichesSelectListener(listener: AssetsCallback?): AutoChooseRichesDialog {
        richesSelectListener = listener
        return this
    }

    /**
     * Overwritten from the real configuration in bindContent; the listener compares against it to
     * skip repeated notifications.
     */
    private var orientation: Int = Configuration.ORIENTATION_PORTRAIT

    private var orientationListener = object : ConfigurationUtil.OnOrientationChangeListener {
        override fun onOrientationChanged(newOrientation: Int) {
            if (newOrientation == orientation) return
            this@AutoChooseRichesDialog.orientation = newOrientation
            // Only the stored orientation changes while the dialog is hidden.
            if(!isShowing()) return
            // The cap is 160 in landscape and 380 in portrait.
            if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) binding.rlvAsset.setMaxHeight(
                160f
            )
            else binding.rlvAsset.setMaxHeight(380f)
        }
    }

    override fun createContentView(layoutInflater: LayoutInflater, container: ViewGroup): View {
        // Not attached to container here; the root is returned to the caller.
        binding = DialogAutoChooseRichesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removed again in onDetached, so the listener only lives while the dialog is attached.
        ConfigurationUtil.addListener(orientationListener)
    }

    override fun bindContent(holder: ViewHolder) {
        // Reads the current orientation so the first height cap matches the screen, not the
        // portrait default.
        orientation = context.resources.configuration.orientation

        // A view event is sent each time content is bound.
        trackUiView(dialogName, mapOf("source" to sourceType))

        // 设置关闭按钮点击事件
        binding.ivClose.setOnClickListener {
            // Closing only dismisses and tracks nothing.
            dismissInternal(false)
        }

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) binding.rlvAsset.setMaxHeight(
            160f
        )
        else binding.rlvAsset.setMaxHeight(380f)

        // 设置添加资产点击事件
        binding.tvAdd.setOnClickListener(ViewUtils.createDebouncedClickListener { v ->
            // 跳转到添加资产页面
            context.packageManager.getLaunchIntentForPackage(context.packageName)?.run {
                // Tracked only when a launch intent exists.
                trackUiClick(dialogName, "添加资产", mapOf("source" to sourceType))
                // Reuses an existing launch activity and clears the activities above it.
                flags = flags or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("STATUS", "6")
                putExtra("IS_MAIN", true)
                putExtra("CLAZZ", AddRichesActivity::class.java.name)
                // The JSON source is 4 here; the book dialog sends 6.
                putExtra("JSON", "{\"SOURCE_TYPE\": 4}")
                context.startActivity(this)
            }
            // 关闭弹窗
            dismissInternal(false)
            // Runs whether or not an activity was started.
            extraClickListener?.onClick(v)
        })

        // Set before setData and before the adapter is attached, so rows are bound with the
        // selection already known.
        richesAdapter.selectedId = selectedId
        // 设置资产列表
        binding.rlvAsset.layoutManager = LinearLayoutManager(context)
        richesAdapter.setData(items)
        binding.rlvAsset.adapter = richesAdapter
        // Adds only a 15dp bottom edge, converted to pixels for this context.
        binding.rlvAsset.addItemDecoration(
            MarginDividerDecoration()
                .setEdgeSizes(0, 0, 0, DimensionUtils.dpToPx(context, 15f))
        )

        // 设置点击事件
        richesAdapter.setOnItemClickListener { _, item, _ ->
            // 如果是普通资产，调用成功回调
            val riche = item as? Riche
            // Clicks on non-Riche rows are ignored and the dialog stays open. For an asset, the
            // callback runs and then dismiss() closes the dialog, not dismissInternal(false).
            riche?.let {
                richesSelectListener?.onSelected(it)
                dismiss()
            }
        }

        // 显示空状态或列表
        if (items.isNullOrEmpty()) {
            // A null or empty list shows the empty image and hides the list; otherwise the
            // reverse.
            binding.ivEmpty.visibility = View.VISIBLE
            binding.rlvAsset.visibility = View.GONE
        } else {
            binding.ivEmpty.visibility = View.GONE
            binding.rlvAsset.visibility = View.VISIBLE
        }
    }

    override fun onDetached() {
        super.onDetached()
        // Unregisters the listener that was added in onAttachedToWindow.
        ConfigurationUtil.removeListener(orientationListener)
    }
}
