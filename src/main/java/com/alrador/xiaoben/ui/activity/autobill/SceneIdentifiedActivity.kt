/*
 * Lets the user pick which apps automatic billing recognises, then saves that choice. The adapter
 * is filled from ServerConfig's scene list, and the save button compares the adapter's selected-id
 * string with the stored one. With accessibility on and a changed selection, a dialog's cancel
 * action runs applySceneSelection, which stores the ids, pushes them to ServiceManager, refreshes
 * it and requests permission. With accessibility off, the ids are stored and pushed straight away.
 * Both paths report one state per scene plus one tracking event.
 */
package com.alrador.xiaoben.ui.activity.autobill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.evretec.library.accessibility.auto.ServiceManager
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.AppListAdapter
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivitySceneIdentifiedBinding
import com.alrador.xiaoben.databinding.FooterAppListBinding
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.utils.PrefsWriter
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.isAccessibilityEnabled
import com.alrador.xiaoben.utils.requestAccessibilityPermission
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.utils.trackEvent

import appinfo.AppInfo

class SceneIdentifiedActivity :
    BaseActivity<ActivitySceneIdentifiedBinding>() {

    /**
     * One adapter instance serves the whole activity; its selectedIds is read at save time as the
     * new selection.
     */
    private val adapter = AppListAdapter()

    /**
     * Writes a single map keyed "state" under the xb_autobill_translateapp_set name through
     * PrefsWriter; it is called once per listed scene on every save.
     */
    private fun reportTranslateState(state: String) {
        PrefsWriter.putAll(
            this,
            "xb_autobill_translateapp_set",
            mapOf("state" to state)
        )
    }

    private fun applySceneSelection(
        newIds: String,
        scenes: List<AppInfo>?,
        view: View
    ) {
        // Persists first, then gives the same string to ServiceManager and refreshes it so the
        // running service works from the new list.
        SpUtil.setAutoAppList(newIds)
        ServiceManager.getInstance().run {
            setAutoAppList(newIds)
            refresh()
        }
        requestAccessibilityPermission(102)
        val sensorsData = mutableListOf<String>()
        if (scenes != null) {
            for (item in scenes) {
                // Selected ids are kept as a comma-delimited string
                val suffix = if (newIds.contains("," + item.packageName + ",")) "_开启" else "_关闭"
                // A scene whose package occurs in newIds gets the _开启 suffix, otherwise _关闭. For
                // example, newIds ",a,b," marks b as on because ",b," occurs, while a package
                // named ab would not match.
                reportTranslateState(item.appName + suffix)
                if (newIds.contains("," + item.packageName + ",")) {
                    item.appName?.let { sensorsData.add(it) }
                }
            }
        }
        // The event lists only enabled scenes' names; items whose appName is null are left out.
        trackEvent("autobill_application_manage", mapOf("recognition_scenes_list" to sensorsData))
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        binding.titleBar.tvTitle.setText(R.string.identify_scenarios)
        // The same list fills the adapter and, on save, drives the per-scene reporting; a null
        // list means no scene is reported.
        val list = ServerConfig.getInstance().identifySceneList
        adapter.setData(list)

        binding.appList.apply {
            layoutManager = LinearLayoutManager(this@SceneIdentifiedActivity)
            addItemDecoration(MarginDividerDecoration(context).setDividerSizeDp(10f))
            adapter = this@SceneIdentifiedActivity.adapter
        }

        val footerBinding =
            FooterAppListBinding.inflate(layoutInflater, binding.appList, false)
        // The footer is inflated against the RecyclerView with attachToRoot false, so the adapter
        // rather than the parent attaches it.
        adapter.addFooterView(footerBinding.root)

        binding.saveText.setOnClickListener {
            val oldIds = SpUtil.getAutoAppList()
            val newIds = adapter.selectedIds
            if (isAccessibilityEnabled()) {
                // An unchanged selection does nothing: no dialog, no write and no tracking.
                if (oldIds == newIds) return@setOnClickListener
                DeleteConfirmDialog().apply {
                    setTitle(this@SceneIdentifiedActivity.getString(R.string.warm_tips))
                    setMessage(this@SceneIdentifiedActivity.getString(R.string.restart_auto_bill_hint))
                    setConfirmText(this@SceneIdentifiedActivity.getString(R.string.give_up))
                    setCancelText(this@SceneIdentifiedActivity.getString(R.string.go_to_open))
                    setCountdownEnabled(false)
                    // The new selection is applied here only through the cancel action; no confirm
                    // listener is set.
                    setCancelListener { applySceneSelection(newIds, list, it) }
                }.showDialog(supportFragmentManager)
            } else {
                // Without accessibility, the ids are saved and passed to ServiceManager with no
                // refresh or permission request. The success toast shows even when nothing
                // changed.
                SpUtil.setAutoAppList(newIds)
                ServiceManager.getInstance().setAutoAppList(newIds)
                val sensorsData2 = mutableListOf<String>()
                if (list != null) {
                    for (item in list) {
                        val suffix = if (newIds.contains("," + item.packageName + ",")) "_开启" else "_关闭"
                        reportTranslateState(item.appName + suffix)
                        if (newIds.contains("," + item.packageName + ",")) {
                            item.appName?.let { sensorsData2.add(it) }
                        }
                    }
                }
                trackEvent("autobill_application_manage", mapOf("recognition_scenes_list" to sensorsData2))
                showToast(R.string.auto_bill_scene_update_success)
            }
        }
    }

    companion object {
        fun start(context: Context?) {
            // A null context makes start return without launching anything.
            context ?: return
            val intent = Intent(context, SceneIdentifiedActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
    }

}
