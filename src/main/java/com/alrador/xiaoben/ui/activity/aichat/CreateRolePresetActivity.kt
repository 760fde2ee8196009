/*
 * Shows a two-column grid of preset characters next to a custom-role card, and opens a role dialog
 * or the custom-role screen depending on what is tapped. bindIntent reads the source type and the
 * saved role, then sets up the header and the custom card. onResume reloads the role and closes
 * the page for source types 0 and 1 once a role exists. The view model's preset list fills the
 * adapter, and an empty PresetsCharacter is appended at the end. A scroll listener collects the
 * names in each row that has been seen, and trackClick reports them in onDestroy.
 */
package com.alrador.xiaoben.ui.activity.aichat

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import callback.Callback2
import com.evretec.library.recyclerview.decoration.GridDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.RoleInfoAdapter
import com.alrador.xiaoben.databinding.ActivityCreateRolePresetBinding
import com.alrador.xiaoben.entity.aichat.PresetsCharacter
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.user.DiscountConfig
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.dialog.aichat.RoleInfoDialog
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.DownloadHelper
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.stripUrlQuery
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.viewmodel.activity.aichat.CreateRolePresetViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import imageloader.ImageLoader

@AndroidEntryPoint
class CreateRolePresetActivity : Hilt_CreateRolePresetActivity<ActivityCreateRolePresetBinding>() {
    
    private val viewModel: CreateRolePresetViewModel by viewModels()
    private val adapter = RoleInfoAdapter()
    /**
     * Reloaded from SpUtil in bindIntent and onResume; its presetCharacterId picks the preselected
     * grid item, and its id decides what getSourceName returns.
     */
    private var role: Role = Role()                // 当前选择的角色
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Values 0 and 1 hide the back button, close the page once a role exists, and set the greeting
     * flag after a pick; any other value shows the back button.
     */
    private var sourceType: Int = 0  // 默认值为0
    /**
     * Holds adapter positions that findVisibleItemPosition has already returned, so each position
     * triggers name collection once; two positions in the same row each add that row's names.
     */
    private val shownRows = mutableSetOf<Int>()
    private val characterNames = mutableListOf<String>()
    
    override fun initViews(extra: Bundle?) {
        // 从Intent中获取参数
        bindIntent(intent)
        // 设置网格布局，两列
        val layoutManager = GridLayoutManager(this, 2)
        mBinding.actionBar.tvTitle.text = "角色列表"
        mBinding.recyclerView.apply {
            this.layoutManager = layoutManager
            // The grid sits inside mBinding.scrollView, which does the scrolling and carries the
            // scroll listener.
            this.isNestedScrollingEnabled = false  // 禁用嵌套滚动
            adapter = this@CreateRolePresetActivity.adapter
            // 添加网格分割线装饰
            addItemDecoration(
                GridDividerDecoration(context)
                    .setVerticalSpacingDp(15f)
                    .setHorizontalDividerHeightDp(8f)
                    .setVerticalEdgeSpacingDp(0f, 10f)
            )
        }
        // The custom card reports selected_role as false and opens CreateRoleActivity with 5.
        mBinding.customImage.setOnClickListener(ViewUtils.createDebouncedClickListener { 
            agentPageClick("角色卡片_自定义", mapOf("source" to getSourceName(), "character" to mapOf("name" to role.name, "selected_role" to false)))
            CreateRoleActivity.launch(this, 5)
        })
        mBinding.actionBar.ivBack.setOnClickListener(ViewUtils.createDebouncedClickListener { finish() })
        // 初始化滚动监听
        scrollListener = ViewTreeObserver.OnScrollChangedListener {
            val visibleCountWhenReady = adapter.itemCount
            if (visibleCountWhenReady > 1) {
                val firstVisible = findVisibleItemPosition(layoutManager)
                if(!shownRows.any { it == firstVisible }){
                    val firstTime = shownRows.isEmpty()
                    shownRows.add(firstVisible)
                    // Converts the position to a 1-based row: position 4 gives 2.5, which
                    // roundToInt rounds up to row 3 (positions 4 and 5); position 5 gives 3.0,
                    // also row 3.
                    val btmRowPos = (firstVisible+1.0)/2.0
                    // 为 true 表示最后一行只有 1 个 item（总数为奇数）
                    val onlyOneBtmRow = visibleCountWhenReady % 2 != 0
                    // With 7 items (the appended blank entry included), the odd count means the
                    // last row holds one item, and (7/2.0).roundToInt() is 4, so row 4 counts as
                    // the last row.
                    val isLastRow = btmRowPos.roundToInt() == (visibleCountWhenReady/2.0).roundToInt()
                    // Skips the single-item last row, which holds the appended blank entry; its
                    // position is still recorded in shownRows.
                    if(onlyOneBtmRow && isLastRow) return@OnScrollChangedListener
                    // On the first recorded position, rows 1 to row-1 are collected too, so rows
                    // above the first seen bottom row are also counted.
                    if(firstTime && btmRowPos.roundToInt() > 1) for (i in 1 until btmRowPos.roundToInt()) collectNames(i)
                    collectNames(btmRowPos.roundToInt())
                }
            }
        }
        mBinding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        // 设置点击事件
        adapter.setOnItemClickListener(ViewUtils.createDebouncedItemListener { _, character, _ ->
            if(character == null) return@createDebouncedItemListener
            // Only entries with a positive id open the dialog; others are ignored.
            if(character.id > 0){
                agentPageClick("角色卡片_${character.name}", mapOf("source" to getSourceName(), "character" to mapOf("name" to character.name, "selected_role" to true)))
                RoleInfoDialog.newInstance(sourceType, character, object : Callback2<Boolean> {
                    override fun onResult(result: Boolean) {
                        // After the dialog reports back, sources 0 and 1 set the one-role greeting
                        // flag and open MainActivity targeting ChatHomeActivity, while other
                        // sources open ChatHomeActivity with 4; this page closes in both cases.
                        when (sourceType) {
                            0, 1 -> {
                                SpUtil.setOneRoleGreeting(true)
                                MainActivity.start(this@CreateRolePresetActivity, ChatHomeActivity::class.java.name)
                            }
                            else -> ChatHomeActivity.start(this@CreateRolePresetActivity, 4)
                        }
                        finish()
                    }
                }).showDialog(supportFragmentManager)
            }
        })
        // 加载角色列表
        DialogManager.showForActivity(this)
        // The result arrives through presetsCharacters in initData, which also dismisses the
        // loading dialog shown just before.
        viewModel.getPresetsCharacters()
        showDiscountTip()
    }
    
    override fun initData() {
        // 设置观察者
        viewModel.presetsCharacters.observe(this) { result ->
            DialogManager.dismissForActivity(this)
            // On failure or null data the grid stays empty, but the loading dialog is still
            // dismissed.
            if (result.isSuccess){
                result.data?.let {
                    // 默认选择id
                    for ((index, element) in it.withIndex()) if (element.id == role.presetCharacterId) {
                        // Set before setData; the first matching id wins, and if nothing matches
                        // the previous selection is kept.
                        adapter.selectedPosition = index
                        break
                    }
                    adapter.setData(it)
                    // This trailing entry can make itemCount odd, and the scroll check excludes
                    // it.
                    adapter.addData(PresetsCharacter())
                }
            }
        }
    }
    
    override fun getPageName(): String = "角色设置页_角色列表"
    
    /**
     * Sends the names collected during scrolling along with the page and source; it is called from
     * onDestroy.
     */
    fun trackClick(){
        trackEvent("ui_click", mapOf(
            "page_name" to getPageName(),
            "character" to mapOf("name" to characterNames),
            "source" to getSourceName()
        ))
    }
    
    /**
     * Preloads the discount image only when a URL is configured and no file exists yet under the
     * URL with its query stripped.
     */
    private fun showDiscountTip(){
        val imageUrl = DiscountConfig.getInstance().vipDialogReadTypeImage
        if(!imageUrl.isNullOrEmpty()) {
            val imagePath = imageUrl.stripUrlQuery()
            if(!DownloadHelper.fileExists(this, imagePath)){
                viewModel.download(imageUrl, false)
            }
        }
    }
    
    override fun onDestroy() {
        trackClick()
        mBinding.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDestroy()
    }

    /**
     * Walks the laid-out children from last to first and returns the adapter position of the first
     * one that is at least 30% visible, so it yields the lowest visible item; it returns -1 when
     * none qualifies.
     */
    private fun findVisibleItemPosition(layoutManager: GridLayoutManager): Int {
        for (i in layoutManager.childCount - 1 downTo 0) {
            val child = layoutManager.getChildAt(i) ?: continue
            if (child.isVisibleEnough()) {
                return layoutManager.getPosition(child)
            }
        }
        return -1
    }
    
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-reads the extras when the page is reused for a new intent.
        intent?.let { bindIntent(it) }
    }

    override fun onResume() {
        super.onResume()
        // 重新加载role数据
        role = SpUtil.getRole()
        // 如果角色已创建，关闭当前页面
        if (role.id > 0 && sourceType in 0..1) {
            finish()
        }
    }

    private fun bindIntent(intent: Intent){
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        role = SpUtil.getRole()
        mBinding.actionBar.ivBack.visibility = if (sourceType !in 0..1) View.VISIBLE else View.GONE
        
        val avatar = role.avtar
        val name = role.name
        // With no avatar, the launcher icon and the etImage view are shown only when a name
        // exists; with neither, the card keeps its layout defaults.
        if(avatar.isNullOrEmpty()) {
            if(name.isNotEmpty()) {
                mBinding.etImage.visibility = View.VISIBLE
                ImageLoader.loadRes(mBinding.customImage, R.mipmap.ic_launcher)
            }
        } else {
            ImageLoader.load(mBinding.customImage, avatar)
            mBinding.etImage.visibility = View.VISIBLE
        }
        mBinding.customNameText.text = name.ifEmpty { getString(R.string.role_custom) }
        agentPageView(mapOf("source" to getSourceName()))
    }

    private fun getSourceName(): String{
        return if(role.id > 0) "角色设置"
        else "创建角色"
    }

    /**
     * A child counts when it is on screen and at least 30% of its height shows; a 200px item needs
     * 60px.
     */
    private fun View.isVisibleEnough(): Boolean {
        val visibleRect = Rect()
        val isVisible = getGlobalVisibleRect(visibleRect) && visibleRect.height() >= this.height * 0.3
        return isVisible
    }

    private fun collectNames(idx: Int){
        // Row idx is 1-based and maps to positions 2*idx-2 and 2*idx-1, so row 3 reads positions 4
        // and 5; null or empty names are skipped.
        val left = adapter.getItem(2*idx-2)?.name
        val right = adapter.getItem(2*idx-1)?.name
        if(!left.isNullOrEmpty()) {
            characterNames.add(left)
        }
        if(!right.isNullOrEmpty()) {
            characterNames.add(right)
        }
    }

    companion object {
        fun start(context: Context?, sourceType: Int = 0) {
            // A null context is a no-op; sourceType defaults to 0.
            if (context == null) return
            val intent = Intent(context, CreateRolePresetActivity::class.java)
            intent.putExtra("SOURCE_TYPE", sourceType)
            context.startActivity(intent)
        }
    }
}
