/*
 * Runs the screen where the user picks a source image, pays for or spends a remaining generation,
 * and gets an animated background video that can be previewed, saved to the album or applied as
 * the stored role's chat background. Click handlers call into CreateDynamicBgViewModel, and each
 * LiveData observed in initData routes its reply to one on* handler that switches the first-use,
 * loading, success and history layouts. Mutable fields carry state between these callbacks: prompt
 * holds the chosen image, previewUrl the last downloaded video, deletePosition the row awaiting a
 * delete reply, and needsRecharge whether a failed run may be retried without paying. Payment runs
 * createOrder, PayHandler.pay, a delayed checkCurrentOrder, then task creation on success.
 * Generation runs task creation, a task detail query, the video download, then playback.
 */
package com.alrador.xiaoben.ui.activity.aichat

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evretec.library.multi.api.MultiMedia
import com.evretec.library.recyclerview.decoration.MarginDividerDecoration
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.DynamicBgHistoryAdapter
import com.alrador.xiaoben.adapter.VipPayWayAdapter
import com.alrador.xiaoben.base.launchPermissionRequest
import com.alrador.xiaoben.databinding.ActivityCreateDynamicBgBinding
import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.entity.bill.BillImg
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.entity.vip.PayWay
import com.alrador.xiaoben.ui.dialog.aichat.ImgCreateErrorDialog
import com.alrador.xiaoben.ui.dialog.aichat.PreviewImageDialog
import com.alrador.xiaoben.ui.dialog.CourseVideoDialog
import com.alrador.xiaoben.ui.dialog.DeleteConfirmDialog
import com.alrador.xiaoben.utils.ActivityUtil
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.FileUtil
import com.alrador.xiaoben.utils.HtmlStrings
import com.alrador.xiaoben.utils.ImageUtils
import com.alrador.xiaoben.utils.PayHandler
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.TDUtils
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.activity.aichat.CreateDynamicBgViewModel
import dagger.hilt.android.AndroidEntryPoint
import imageloader.ImageLoader
import me.jessyan.autosize.utils.ScreenUtils
import ai.model.IdHolder
import ai.model.VideoData
import ai.model.VideoTask
import recyclerview.callback.ItemBinder
import vip.WechatPayParams

/**
 * Hilt entry point, so the viewModels() delegate below can build the injected view model for this
 * activity.
 */
@AndroidEntryPoint
class CreateDynamicBgActivity : Hilt_CreateDynamicBgActivity<ActivityCreateDynamicBgBinding>() {

    /**
     * Launch helper; a null context makes it do nothing instead of throwing.
     */
    companion object Starter {
        fun start(context: Context?) {
            if(context == null) return
            context.startActivity(Intent(context, CreateDynamicBgActivity::class.java))
        }
    }

    /**
     * Activity-scoped view model. Every LiveData observed in initData comes from it, and
     * bgListLiveData.value and taskStatusLiveData.value are read back later as the latest history
     * snapshot and the current task.
     */
    val viewModel: CreateDynamicBgViewModel by viewModels()

    /**
     * Horizontal list of finished videos (status 2). Its selectedPosition marks the row whose URL
     * matches the role's background, and -1 means no row is highlighted.
     */
    private val historyAdapter = DynamicBgHistoryAdapter()
    /**
     * Holds the pay methods of the first generation config. The row it reports as selected feeds
     * startPayment.
     */
    private val bgAdapter = VipPayWayAdapter()

    /**
     * Set by onPreviewDismiss so the next history reply scrolls to index 0 instead of to the
     * highlighted row; it is cleared once used.
     */
    private var scrollToTop = false

    /**
     * Local path or remote URL of the source image. Null or empty blocks generation, and a
     * non-empty value also tells onDownloadResult to switch to the success layout.
     */
    private var prompt:String? = null

    /**
     * True while a preview dialog is open. In that state onDownloadResult only stores previewUrl,
     * and the dialog's dismiss listener starts playback later.
     */
    private var isDialogShowing = false

    /**
     * Read once when the activity is constructed and read again when history with finished videos
     * arrives; its id is what updateChatBg receives.
     */
    private var role: Role = SpUtil.getRole()

    /**
     * Task to save after the storage-permission round trip. It must be set before the request is
     * launched, because onPermissionResult only receives the ActivityResult.
     */
    private var selectedItem:VideoTask? = null
    /**
     * Registered as a field initializer, which meets the rule that registerForActivityResult is
     * called before the activity starts; it is unregistered in onDestroy.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPermissionResult(result) }

    /**
     * URL of the last successfully downloaded video. When it is null or empty, preview taps open
     * the image picker instead of a dialog.
     */
    private var previewUrl:String? = null
    /**
     * Id of the running task, taken either from the creation reply or from the first in-progress
     * history entry.
     */
    private var taskId:String? = null
    private var isPaying = false
    /**
     * Kept so the dismiss listener can be attached to the built dialog before it is shown.
     */
    private var previewDialog:PreviewImageDialog? = null
    //支付后生成失败，可免费重新生成
    private var needsRecharge = false
    //0：在历史列表中设置壁纸，1：在预览弹窗中设置壁纸
    private var pendingMode:Int = 0
    /**
     * Adapter index awaiting a delete reply. -1 means none, and onDeleteResult treats -1 as a
     * failure and resets the field to -1 after each reply.
     */
    private var deletePosition = -1

    override fun getPageName(): String = "聊天设置页_动态背景页"

    /**
     * Wires the views and click handlers and shows the tutorial on the first visit. It then shows
     * the loading dialog and requests history, and the history reply drives the rest of the
     * layout.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        agentPageView()
        binding.ivBack.setOnClickListener(ViewUtils.createDebouncedClickListener { onBackClick(it) })
        // A fixed demo still and an animated GIF for the example area of the first-use layout.
        ImageLoader.loadImage(binding.ivOriginalImage, "https://img.example/ChatBackGroud/demo.png")
        ImageLoader.loadGif(binding.ivOriginalCreate,"https://img.example/ChatBackGroud/demo.gif")

        // The flag is cleared before the dialog is shown, so the tutorial appears only on the
        // first visit even if the dialog is closed at once.
        if (SpUtil.isFirstDynamicBg()) {
            SpUtil.setFirstDynamicBg(false)

            CourseVideoDialog.create("https://img.example/ChatBackGroud/example.mp4?time=2",9)
                .showDialog(supportFragmentManager)
        }

        // History scrolls horizontally with 15dp gaps between cards.
        binding.rlvHistory.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rlvHistory.addItemDecoration(
            MarginDividerDecoration(binding.rlvHistory.context)
                .setDividerSizeDp(15F)
        )
        binding.rlvHistory.adapter = historyAdapter
        // Each history card gets three debounced actions. The position is captured when the card
        // is bound, so it stays current only until the next notifyDataSetChanged rebinds the
        // cards.
        historyAdapter.setItemBinder(object : ItemBinder<VideoTask>() {
            override fun bind(holder: BaseViewHolder, item: VideoTask?, position: Int) {

                holder.setOnClickListener(
                    R.id.tv_setting_bg,
                    ViewUtils.createDebouncedClickListener {
                        agentPageClick("设为背景")
                        //已是选中状态
                        if(position == historyAdapter.selectedPosition) return@createDebouncedClickListener
                        // Applying a background needs the video already cached locally. A null
                        // file lookup asks the user to wait; these downloads are queued by
                        // downloadMp4NotCallBack when history loads.
                        item?.generatedUrl?.let {

                            if(FileUtil.getAiVideoFile(this@CreateDynamicBgActivity, FileUtil.getFileNameFromUrl(it)) == null){
                                ToastUtils2.showShort(this@CreateDynamicBgActivity, R.string.string_image_loading_wait)
                                return@createDebouncedClickListener
                            }

                            // Sends the remote URL, not the local file. The reply reaches
                            // onSettingSuccess, and pendingMode is not changed here.
                            viewModel.updateChatBg(role.id,it)
                        }
                    }
                ).setOnClickListener(
                    R.id.iv_image,
                    ViewUtils.createDebouncedClickListener {
                        agentPageClick("图片预览")
                        // A null item skips the preview; a null generatedUrl also skips it
                        // silently through the let below.
                        if (item == null) return@createDebouncedClickListener

                        item.generatedUrl?.let {
                            // Same cache check as above: the preview plays only a video that is
                            // already on disk.
                            if(FileUtil.getAiVideoFile(this@CreateDynamicBgActivity, FileUtil.getFileNameFromUrl(it)) == null){
                                ToastUtils2.showShort(this@CreateDynamicBgActivity, R.string.string_image_loading_wait)
                                return@createDebouncedClickListener
                            }

                            // A finishTime of 0 means no timestamp and gives an empty caption;
                            // otherwise the day is formatted in GMT+8 as year/month/day inside the
                            // time string.
                            val finishDate = if(item.finishTime == 0L) "" else getString(R.string.string_time_create,DateUtil.formatMillisGmt8(item.finishTime, "yyyy/MM/dd"))
                            // Set before the dialog is built, so a download that finishes
                            // meanwhile does not start playback behind the dialog.
                            isDialogShowing = true
                            previewDialog = PreviewImageDialog.build(
                                imgUrl = it,
                                desc = finishDate,
                                likeListener = { save ->
                                    agentPageClick("保存到相册")
                                    selectedItem = item
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        selectedItem?.let { task -> saveVideoToAlbum(task) }
                                    } else {
                                        permissionLauncher.launchPermissionRequest(
                                            this@CreateDynamicBgActivity,
                                            getString(R.string.storage_permission_desc),
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                        )
                                    }
                                },
                                dislikeListener = { setWallpaper ->
                                    agentPageClick("设置此图为壁纸")
                                    pendingMode = 0
                                    viewModel.updateChatBg(role.id, it)
                                },
                                itemKey = item.taskId
                            )
                            // On close, the flag is cleared and previewUrl, if non-empty, is
                            // loaded into the main player again.
                            previewDialog?.setOnDismissListener {
                                isDialogShowing = false
                                previewUrl?.let { url ->
                                    if(url.isNotEmpty()) showMedia(false,url)
                                }
                            }?.showDialog(supportFragmentManager)
                        }
                    }
                ).setOnClickListener(
                    R.id.iv_delete,
                    ViewUtils.createDebouncedClickListener {
                        agentPageClick("删除")
                        // Confirm stores the row position for onDeleteResult and shows the loading
                        // dialog, which onDeleteResult dismisses. A null taskId makes confirm do
                        // nothing.
                        DeleteConfirmDialog()
                            .setTitle(getString(R.string.delete_dynamic_bg))
                            .setMessage(HtmlStrings.getHtmlString(this@CreateDynamicBgActivity,R.string.delete_dynamic_bg_hint))
                            .setCancelText(getString(R.string.string_think_about))
                            .setConfirmText(getString(R.string.delete))
                            .setShowCloseButton(true)
                            .setConfirmListener {
                                item?.taskId?.let {
                                    deletePosition = position
                                    DialogManager.showForActivity(this@CreateDynamicBgActivity)
                                    viewModel.deleteDynamicBgById(it)
                                }
                            }
                            .showDialog(supportFragmentManager)
                    }
                )
            }
        })
        // Pay methods scroll horizontally with 24dp gaps.
        binding.rlvPayWayType.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rlvPayWayType.addItemDecoration(
            MarginDividerDecoration(binding.rlvPayWayType.context)
                .setDividerSizeDp(24F)
        )

        // The cast assumes the list still uses DefaultItemAnimator. Turning off change animations
        // stops a row from cross-fading when its selection changes.
        val itemAnimator = binding.rlvPayWayType.itemAnimator as androidx.recyclerview.widget.DefaultItemAnimator
        itemAnimator.supportsChangeAnimations = false // 关闭 Change 动画

        binding.rlvPayWayType.adapter = bgAdapter
        bgAdapter.setItemBinder(object : ItemBinder<PayWay>() {
            override fun bind(
                holder: BaseViewHolder,
                item: PayWay,
                position: Int
            ) {
                // 只有当当前没有任何选中，且这个项是默认项时，才执行
                val current = bgAdapter.selectedPosition
                // 检查 current 是否有效
                val isValid = current >= 0 && current < bgAdapter.dataSize

                // The default is applied lazily during binding. For example, with selectedPosition
                // -1 and rows [A, B(default)], binding B sets 1; later binds see a valid index and
                // leave it alone.
                if (!isValid && item.isDefault) {
                    bgAdapter.selectedPosition = position
                }
            }
        })
        // 添加图片
        binding.rlSelectImage.setOnClickListener(ViewUtils.createDebouncedClickListener { onAddImageClick(it) })
        // 预览按钮
        binding.videoViewTop.setOnClickListener(ViewUtils.createDebouncedClickListener { onVideoPreviewClick(it) })
        // The still image and the video overlay both open the same preview flow.
        binding.ivShowImage.setOnClickListener(ViewUtils.createDebouncedClickListener { onImagePreviewClick(it) })
        // 生成
        binding.tvFirstCreate.setOnClickListener(ViewUtils.createDebouncedClickListener { onGenerateClick(it) })
        // 保存到相册
        binding.tvSave.setOnClickListener(ViewUtils.createDebouncedClickListener { onSaveAlbumClick(it) })
        // 设置背景
        binding.tvSettingBg.setOnClickListener(ViewUtils.createDebouncedClickListener { onSetBgFromMainClick(it) })

        // 反馈
        binding.rlMenu.setOnClickListener(ViewUtils.createDebouncedClickListener { onFeedbackClick(it) })

        // 教程
        binding.ivVideoGuide.setOnClickListener(ViewUtils.createDebouncedClickListener { onTutorialClick(it) })

        // The loading dialog is dismissed in onGenerateResult when bgListLiveData delivers the
        // history.
        DialogManager.showForActivity(this)
        viewModel.getVideoGenerationHistory()
    }

    /**
     * Pauses the player with the activity; onResume resumes it.
     */
    override fun onPause() {
        super.onPause()
        binding.videoView.onVideoPause()
    }

    /**
     * Binds each view-model stream to its handler. All handlers and the click handlers above read
     * and write the same activity fields.
     */
    override fun initData() {
        viewModel.bgListLiveData.observe(this) {
            onGenerateResult(it)
        }
        viewModel.progressLiveData.observe(this) {
            // Values below 100 update the bar and are stored, so a reopened screen restores the
            // bar for a task that is still generating. 100 or more stores 0 and hides the loading
            // overlay. For example, 45 shows 45 and stores 45, while 100 stores 0.
            if (it < 100) {
                binding.progressBar.progress = it
                SpUtil.setCurrentDynamicProcess(it)
            } else {
                SpUtil.setCurrentDynamicProcess(0)
                //预览
                binding.rlLoading.visibility = View.GONE
            }
        }
        // Reply to updateChatBg; see onSettingSuccess.
        viewModel.taskIdLiveData.observe(this) {
            onSettingSuccess(it)
        }
        viewModel.taskResultLiveData.observe(this) {
            // Reply to updateBgAndCreateTaskBg.
            onCreateResult(it)
        }
        viewModel.taskStatusLiveData.observe(this) {
            // Reply to queryTaskDetailsById; its value also serves later as the current task for
            // the save, apply and preview actions.
            onHistoryResult(it)
        }
        viewModel.orderLiveData.observe(this) {
            onPayOrderResult(it)
        }
        viewModel.hintLiveData.observe(this) {
            onPayStatusResult(it)
        }
        viewModel.urlLiveData.observe(this) {
            onDownloadResult(it)
        }
        viewModel.deletedTaskIdLiveData.observe(this) {
            onDeleteResult(it)
        }

        //保存到相册
        viewModel.pathData.observe(this) {
            onSaveAlbumResult(it)
        }
    }

    /**
     * Releases the permission launcher together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        permissionLauncher.unregister()
    }
    override fun onResume() {
        super.onResume()
        // PayHandler.checkPendingPay is given startPolling as its callback, so any payment it
        // still tracks leads to a delayed order check when the screen returns.
        PayHandler.checkPendingPay {
            startPolling()
        }
        binding.videoView.onVideoResume()
    }

    // 延时查询当前订单
    private fun startPolling() {
        // Shows the loading dialog and waits PayHandler.getQueryDelay() before asking for the
        // order status; isFinishing skips the query for a closing activity. The dialog is closed
        // by onPayStatusResult on failure, or by onCreateResult after a successful payment.
        DialogManager.showForActivity(this)
        binding.root.postDelayed({
            if (!isFinishing) {
                viewModel.checkCurrentOrder()
            }
        }, PayHandler.getQueryDelay())
    }

    /**
     * Saves only the locally cached copy. With no cached file it shows a download hint and stops;
     * the success toast comes from pathData through onSaveAlbumResult.
     */
    private fun saveVideoToAlbum(item: VideoTask) {
        item.generatedUrl?.let {

            val videoFile = FileUtil.getAiVideoFile(this, FileUtil.getFileNameFromUrl(it))
                ?: run {
                    ToastUtils2.showShort(this, R.string.string_download_mp4)
                    // Leaves only the let block, which is also the end of the method.
                    return@let
                }

            viewModel.saveToAlbum(applicationContext,videoFile)
        }
    }

    /**
     * Rejects the tap while a task is running or no image is chosen. It then takes, in order, a
     * remaining generation, a paid-but-failed retry, or a new payment.
     */
    private fun onGenerateClick(view: View) {
        if (binding.rlLoading.visibility == View.VISIBLE) {
            ToastUtils2.showShort(this, R.string.string_create_image_wait)
            return
        }

        if (prompt.isNullOrEmpty()) {
            ToastUtils2.showShort(this, getString(R.string.string_select_bg_image))
            return
        }

        // Counts entries with status 0 or 3 in the last history snapshot. For example, two such
        // entries make the label show 1 remaining before the request is sent.
        val taskCount = viewModel.bgListLiveData.value?.data?.videoGenerationHistory
            ?.count { it.status == 0 || it.status == 3 } ?: 0
        //还有免费次数
        if(taskCount > 0) {
            DialogManager.showForActivity(this)
            binding.tvFirstCreate.text = getString(R.string.string_create_dynamic_remainder,taskCount - 1)
            binding.rlvPayWayType.visibility = View.GONE
            viewModel.updateBgAndCreateTaskBg(prompt)
        }else{
            //如果支付过但未成功，不需要重复支付
            if(needsRecharge){
                DialogManager.showForActivity(this)
                // Reset before the request, so a second failure sets it again in onCreateResult or
                // onHistoryResult.
                needsRecharge = false
                viewModel.updateBgAndCreateTaskBg(prompt)
            }else{
                startPayment()
            }
        }

        // Reports the button label after the branches above may have changed it.
        agentPageClick(binding.tvFirstCreate.text.toString())
    }

    /**
     * Rebuilds the screen from a history reply. The pay list and button label come from the first
     * config, the history list from status 2 entries, and the loading state from the first status
     * 1 entry. The dialog is dismissed first, so even a null reply closes it; a reply without
     * config returns before history is touched.
     */
    private fun onGenerateResult(result: Result2<VideoData>?) {
        DialogManager.dismissForActivity(this)
        val data = result?.data ?: return
        val configList = data.videoGenerationConfig ?: return

        // 更新支付方式列表
        if (configList.isNotEmpty()) {
            // Only the first config is used, both for pay methods and for the price.
            val payWay = configList[0].payMethods

            // Resets to the first-choice layout with the picker visible, before later steps hide
            // parts of it for finished or running tasks.
            binding.rlvPayWayType.visibility = View.VISIBLE
            binding.rlSelectImage.visibility = View.VISIBLE
            binding.rlShowImage.visibility = View.GONE
            binding.llSuccess.visibility = View.GONE
            binding.tvFirstCreate.visibility = View.VISIBLE

            bgAdapter.setData(payWay)
            bgAdapter.notifyDataSetChanged()

            // For example, statuses [0, 2, 3] give two entries, so the label shows 2 remaining and
            // the pay list hides. With no such entry, the label shows configList[0].money.
            val taskCount =
                data.videoGenerationHistory?.filter { it.status == 0 || it.status == 3  }
                    ?: emptyList()
            if(taskCount.isEmpty()){
                //显示价格
                binding.tvFirstCreate.text = getString(R.string.string_create_dynamic_pay_money,configList[0].money)
            }else{
                //更新剩余次数
                binding.tvFirstCreate.text = getString(R.string.string_create_dynamic_remainder,taskCount.size)
                binding.rlvPayWayType.visibility = View.GONE
            }
        }

        val successList = ArrayList<VideoTask>()
        val loadingList = ArrayList<VideoTask>()

        // Statuses other than 1 and 2 appear in neither list.
        data.videoGenerationHistory?.forEach {
            when (it.status) {
                2 -> successList.add(it)   // 成功
                1 -> loadingList.add(it)   // 生成中
                else -> {} // 其他状态（失败、未知等）
            }
        }

        if (successList.isNotEmpty()) {
            //显示历史
            binding.rlvHistory.visibility = View.VISIBLE
            binding.rlFirst.visibility = View.GONE
            // The role is read again so the highlight follows a background that was changed since
            // the activity was created.
            role = SpUtil.getRole()
            val bgUrl = role.backgroundImg
            // If several URLs match, the last match wins. If none match, the previous
            // selectedPosition stays as it was.
            successList.forEachIndexed { index, task ->
                if(task.generatedUrl == bgUrl){
                    historyAdapter.selectedPosition = index
                }

            }

            historyAdapter.setData(successList)
            historyAdapter.notifyDataSetChanged()

            // Prefetches every finished video into the local cache, which the card actions check
            // before applying or previewing.
            viewModel.downloadMp4NotCallBack(successList.map { it.generatedUrl })

            binding.tvPriviewTitle.text = getString(R.string.string_history_create)

            // A set scrollToTop jumps to the newest item. Otherwise the list scrolls to the
            // highlight after 100ms, which lets the new data lay out first.
            if(scrollToTop){
                binding.rlvHistory.smoothScrollToPosition(0)
                scrollToTop = false
            }else{
                //滑动到选中的位置
                if(historyAdapter.selectedPosition != -1)
                    binding.rlvHistory.postDelayed({
                        binding.rlvHistory.smoothScrollToPosition(historyAdapter.selectedPosition)
                    },100)
            }
        }else{
            //首次显示
            binding.rlFirst.visibility = View.VISIBLE
            binding.rlvHistory.visibility = View.GONE
            binding.tvPriviewTitle.text = getString(R.string.string_preview_effect)
        }

        if (loadingList.isNotEmpty()) {
            // 只取第一个生成中的任务查询
            val loadingTask = loadingList[0]

            val id = loadingTask.taskId

            if (!id.isNullOrEmpty() && loadingTask.status == 1) {
                // Resumes a task that was still generating when the screen was reopened. It stores
                // the id, queries the task's details, shows the source image under the loading
                // overlay, and restores the progress saved by the progressLiveData observer.
                taskId = id
                viewModel.queryTaskDetailsById(id)

                binding.rlSelectImage.visibility = View.GONE
                showMedia(true,loadingTask.originalUrl?:"")

                //查询进度
                binding.rlLoading.visibility = View.VISIBLE
                val progress = SpUtil.getCurrentDynamicProcess()
                binding.progressBar.progress = progress
                viewModel.initProcess(progress)

                ImageLoader.loadGifRes(binding.ivLoading,R.mipmap.ic_create_dynamic_loading)
                binding.rlvPayWayType.visibility = View.GONE

                // Setting prompt makes onDownloadResult switch to the success layout once this
                // task's video arrives.
                prompt = loadingTask.originalUrl
            }
        }

    }

    /**
     * Handles the updateChatBg reply, where id is compared with generatedUrl as the applied video
     * URL. With pendingMode 0 it moves the history highlight to the matching row, or clears it
     * when the URL is not in the list. In both modes it stores the URL and shows the success
     * toast.
     */
    private fun onSettingSuccess(id: String?) {
        if(id == null) return
        //设置成功
        if(pendingMode == 0){
            // Clears the dialog flag and loads the last downloaded video into the main player
            // again.
            isDialogShowing = false
            previewUrl?.let {
                if(it.isNotEmpty()) showMedia(false,it)
            }
            //找到选中的素材id
            val index = historyAdapter.data.indexOfFirst { it.generatedUrl == id }
            //没找到，说明是主页的素材
            if (index < 0) {
                historyAdapter.selectedPosition = -1
            } else {
                val item = historyAdapter.data[index]
                item.generatedUrl?.let {
                    historyAdapter.selectedPosition = index
                }?:run{
                    //视频地址为空，不更新选中状态
                    return
                }
            }
            historyAdapter.notifyDataSetChanged()
        }
        SpUtil.setDynamicBgUrl(id)
        ToastUtils2.showShort(this, R.string.string_setting_success)
    }

    /**
     * A code other than 200 shows the error dialog and recomputes the label. Success shows the
     * loading overlay at progress 0 and queries the returned task id; a null id leaves taskId null
     * and sends no query.
     */
    private fun onCreateResult(result: Result2<IdHolder>){
        DialogManager.dismissForActivity(this)

        if(result.code != 200){
            ToastUtils2.showShort(this, R.string.string_rechange_image)
            ImgCreateErrorDialog.createDialog(0, false)
                .showDialog(supportFragmentManager)

            //更新剩余次数
            val taskCount = viewModel.bgListLiveData.value?.data?.videoGenerationHistory
                ?.count { it.status == 0 || it.status == 3 } ?: 0
            //还有免费次数
            if(taskCount > 0) {
                binding.tvFirstCreate.text = getString(R.string.string_create_dynamic_remainder,taskCount)
                binding.rlvPayWayType.visibility = View.GONE
            }else{
                //可免费重新生成一次
                needsRecharge = true
                binding.tvFirstCreate.text = getString(R.string.string_create_dynamic_remainder,1)
            }
        }else{
            binding.rlLoading.visibility = View.VISIBLE
            binding.progressBar.progress = 0
            viewModel.initProcess(0)
            ImageLoader.loadGifRes(binding.ivLoading,R.mipmap.ic_create_dynamic_loading)

            taskId = result.data?.id

            taskId?.let { viewModel.queryTaskDetailsById(it) }
        }

    }

    /**
     * Null data, code 201 or status 3 count as failure. That shows the error dialog, a retry label
     * of 1, and hides the loading overlay, while needsRecharge lets the next tap regenerate
     * without paying. Only status 2 goes on to download the video, whose result reaches
     * onDownloadResult; other statuses are ignored here, and progress is left to progressLiveData.
     */
    private fun onHistoryResult(result: Result2<VideoTask>){
        val item = result.data

        if(item == null || result.code == 201 || item.status == 3){
            ToastUtils2.showShort(this, R.string.string_rechange_image)
            ImgCreateErrorDialog.createDialog(0, false)
                .showDialog(supportFragmentManager)

            //更新剩余次数
            binding.tvFirstCreate.text = getString(R.string.string_create_dynamic_remainder,1)
            binding.rlShowImage.visibility = View.VISIBLE
            binding.rlLoading.visibility = View.GONE

            needsRecharge = true
            return
        }

        if(item.status != 2)return

        item.generatedUrl?.let {
            viewModel.downloadMp4Task(it)
        }

    }

    /**
     * A successful order with params is passed to PayHandler.pay. If pay reports it did not start,
     * the dialog closes at once; otherwise it closes after one second. The callback's onResume
     * schedules the same order check as the activity's onResume.
     */
    private fun onPayOrderResult(result: Result2<WechatPayParams>?) {
        if (result == null) return

        if (result.isSuccess) {
            val order = result.data
            if (order == null) {
                DialogManager.dismissForActivity(this)
                ToastUtils2.showShort(this, R.string.order_created_fail_hint)
                return
            }
            val started = PayHandler.pay(this, order, object : PayHandler.PayCallback {
                override fun onFailure(type: MultiMedia) {
                    // The isFinishing guards keep a closing activity from showing toasts or
                    // posting work.
                    if (isFinishing) return
                    ToastUtils2.showShort(this@CreateDynamicBgActivity, R.string.cancel_pay_hint)
                }

                override fun onResume() {
                    if (isFinishing) return
                    startPolling()
                }
            })
            if (!started) {
                DialogManager.dismissForActivity(this)
            } else {
                binding.root.postDelayed({
                    if (!isFinishing) {
                        DialogManager.dismissForActivity(this)
                    }
                }, 1000L)
            }
        } else {
            DialogManager.dismissForActivity(this)
            ToastUtils2.showShort(this, result.msg)
        }
    }

    /**
     * data 1 means paid: the pay list is hidden and the task is created with the current prompt,
     * and onCreateResult closes the dialog. Any other value, null counted as 0, or a failed
     * request closes the dialog and shows a toast.
     */
    private fun onPayStatusResult(result: Result2<Int>?) {
        if (result == null) return
        isPaying = false

        if (result.isSuccess) {
            if ((result.data ?: 0) == 1) {
                ToastUtils2.showShort(this, R.string.pay_success)
                binding.rlvPayWayType.visibility = View.GONE
                viewModel.updateBgAndCreateTaskBg(prompt)
            } else {
                DialogManager.dismissForActivity(this)
                ToastUtils2.showShort(this, R.string.pay_failed_hint)
            }
        } else {
            DialogManager.dismissForActivity(this)
            ToastUtils2.showShort(this, result.msg)
        }
    }

    /**
     * Retry from the error dialog with the same URL; the result returns to onDownloadResult.
     */
    private fun onDownloadRetry(url: String, view: View) {
        viewModel.downloadMp4Task(url)
    }

    /**
     * A null URL is ignored, even on failure. On success with a chosen prompt, the success layout
     * appears; previewUrl is stored and played now unless a preview dialog is open, in which case
     * its dismiss listener plays it. On failure previewUrl is cleared, so preview taps open the
     * picker, and a retry dialog bound to the same URL is shown.
     */
    private fun onDownloadResult(result: Result2<String>) {
        val url = result.data ?: return
        if (result.isSuccess) {
            //视频地址
            if(!prompt.isNullOrEmpty()){
                binding.rlLoading.visibility = View.GONE
                binding.llSuccess.visibility = View.VISIBLE
                binding.tvFirstCreate.visibility = View.GONE
                binding.rlvPayWayType.visibility = View.GONE
            }

            previewUrl = url
            if (!isDialogShowing) {
                showMedia(false,url)
            }
        } else {
            // 下载失败，显示错误框，可重试
            previewUrl = null
            ImgCreateErrorDialog.createDialog(1,true){ view -> onDownloadRetry(url,view) }
                .showDialog(supportFragmentManager)
        }
    }

    /**
     * Applies a delete reply to the row stored in deletePosition. The highlight stays on the same
     * video: deleting index 1 while index 3 is selected gives 2, deleting the selected row clears
     * it, and deleting a later row leaves it.
     */
    private fun onDeleteResult(result: String?){
        DialogManager.dismissForActivity(this)

        if(result.isNullOrEmpty() || deletePosition == -1){
            ToastUtils2.showShort(this, R.string.string_delete_daynamic_bg_failed)
            deletePosition = -1
            return
        }

        // The item is read before removal so the event can report both of its URLs.
        val item = historyAdapter.data[deletePosition]
        //删除历史动态背景
        TDUtils.trackEvent(
            "Dynamic_background_image",
            mapOf(
                "action" to "删除",
                "Dynamic" to mapOf(
                    "tpdz" to item.originalUrl,
                    "spdz" to item.generatedUrl
                )
            )
        )

        if(deletePosition == historyAdapter.selectedPosition){
            historyAdapter.selectedPosition = -1
        } else if(deletePosition < historyAdapter.selectedPosition){
            historyAdapter.selectedPosition = historyAdapter.selectedPosition - 1
        }
        // When the last row is deleted, the first-use layout returns.
        if(historyAdapter.data.size == 1){
            binding.rlFirst.visibility = View.VISIBLE
            binding.rlvHistory.visibility = View.GONE
        }
        historyAdapter.data.removeAt(deletePosition)
        historyAdapter.notifyDataSetChanged()

        deletePosition = -1
    }

    /**
     * The path is not used; any emitted value, null included, shows the success toast.
     */
    private fun onSaveAlbumResult(info: String?){
        ToastUtils2.showShort(this, R.string.string_save_to_album_success)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Applies the task from the last detail reply. Nothing happens before that reply or without a
     * generatedUrl, and pendingMode stays at the value set by the last preview action.
     */
    private fun onSetBgFromMainClick(view: View) {
        agentPageClick("设置此图为壁纸")
        viewModel.taskStatusLiveData.value?.data?.let { item ->
            selectedItem = item

            item.generatedUrl?.let {

                viewModel.updateChatBg(role.id,it)

            }
        }
    }

    private fun onFeedbackClick(view: View) {
        agentPageClick("反馈")
        ActivityUtil.openUrlOrPage(this, 1, ServerConfig.getInstance().feedbackUrl, null)
    }

    private fun onTutorialClick(view: View) {
        agentPageClick("引导视频")
        // After the tutorial closes, the last downloaded video is loaded into the main player
        // again.
        CourseVideoDialog.create("https://img.example/ChatBackGroud/example.mp4?time=2",9)
            .setOnDismissListener {
                previewUrl?.let {
                    if(it.isNotEmpty()) showMedia(false,it)
                }
            }
            .showDialog(supportFragmentManager)
    }

    private fun pickImage() {
        agentPageClick("添加图片")
        openImagePicker()
    }

    /**
     * Single-image picker. The first result's local path becomes prompt only if
     * ImageUtils.isImageLargerThan(path, 300) passes, and the chosen image then replaces the
     * add-image tile. A null path or an empty list changes nothing.
     */
    private fun openImagePicker() {
        val bitmapListener = object : OnResultCallbackListener<BillImg> {
            override fun onResult(result: ArrayList<BillImg>?) {
                result?.let { list ->
                    if (list.isNotEmpty()) {
                        val path = list[0].localFilePath ?: return

                        if (ImageUtils.isImageLargerThan(path, 300)) {
                            prompt = path
                            binding.rlSelectImage.visibility = View.GONE
                            showMedia(true,prompt?:"")
                        } else {
                            ToastUtils2.showShort(this@CreateDynamicBgActivity, R.string.string_size_inappropriate)
                        }
                    }
                }
            }

            override fun onCancel() {
                // 不需要处理取消
            }
        }
        // Index 1 of the screen size is taken as the height. Both dimensions go to the picker as
        // floats.
        val screenHeightPx = ScreenUtils.getScreenSize(this)[1]

        val thresholdHeight = screenHeightPx.toFloat()
        ActivityUtil.openImagePickerForActivity(this, 1, true, true, bitmapListener,false, ScreenUtils.getScreenSize(this)[0].toFloat(),thresholdHeight)
    }

    /**
     * RESULT_OK resumes the save for selectedItem. Any other result shows a toast and opens this
     * app's system settings page, so the permission can be granted there.
     */
    private fun onPermissionResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            selectedItem?.let { saveVideoToAlbum(it) }
        } else {
            ToastUtils2.showShort(this, resources.getString(R.string.storage_permission_denied_hint))
            // 引导用户去设置界面手动开启权限
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }

    private fun onAddImageClick(view: View) {
        pickImage()
    }

    /**
     * Needs a selected pay way and a first generation config. A missing config returns silently,
     * before the loading dialog appears. The order is built from the config's money, name and
     * desc, and the reply reaches onPayOrderResult.
     */
    private fun startPayment() {

        // 1. 验证支付方式
        val payWay = bgAdapter.getSelectedPayWay() ?: run {
            ToastUtils2.showShort(this@CreateDynamicBgActivity, R.string.please_select_pay_way)
            return
        }
        // 2. 获取生成配置
        val item = viewModel.bgListLiveData.value?.data?.videoGenerationConfig?.getOrNull(0) ?: return

        DialogManager.showForActivity(this)
        // One generation per order.
        viewModel.createOrder(
            item.money,
            payWay.appPayMethod,
            1,
            item.name,
            item.desc
        )
    }

    private fun onImagePreviewClick(view: View) {
        showPreviewDialog()
    }

    private fun onVideoPreviewClick(view: View) {
        showPreviewDialog()
    }

    // 抽取重复的弹窗显示逻辑
    private fun showPreviewDialog() {
        if (binding.rlLoading.visibility == View.VISIBLE) {
            ToastUtils2.showShort(this, R.string.string_create_image_wait)
            return
        }

        val videoUrl = previewUrl
        if (videoUrl.isNullOrEmpty()) {
            pickImage()
            return
        }

        agentPageClick("图片预览")
        val item = viewModel.taskStatusLiveData.value?.data
        val finishTime = item?.finishTime ?: 0L
        val downloadName = item?.taskId
        val finishDate =
            if (finishTime == 0L) ""
            else getString(R.string.string_time_create, DateUtil.formatMillisGmt8(finishTime, "yyyy/MM/dd"))

        isDialogShowing = true
        previewDialog = PreviewImageDialog.build(
            imgUrl = videoUrl,
            desc = finishDate,
            likeListener = { save ->
                agentPageClick("保存到相册")
                selectedItem = viewModel.taskStatusLiveData.value?.data
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    selectedItem?.let { saveVideoToAlbum(it) } ?: return@build
                } else {
                    permissionLauncher.launchPermissionRequest(
                        this,
                        getString(R.string.storage_permission_desc),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            },
            dislikeListener = { setWallpaper ->
                agentPageClick("设置此图为壁纸")
                // 设置为壁纸
                pendingMode = 1
                viewModel.updateChatBg(role.id,videoUrl)
            },
            itemKey = downloadName
        )
        previewDialog?.setOnDismissListener {
            onPreviewDismiss(it)
        }?.showDialog(supportFragmentManager)
    }

    /**
     * Closing the main preview clears previewUrl and reloads history with scrollToTop set. The
     * loading dialog shown here is closed by onGenerateResult.
     */
    private fun onPreviewDismiss(dialog: DialogInterface) {
        isDialogShowing = false
        DialogManager.showForActivity(this)
        scrollToTop = true
        previewUrl = null
        viewModel.getVideoGenerationHistory()
    }

    /**
     * When isImage is true, a still image is shown. When it is false, the url plays in a looping
     * player that prefers the cached file found by its file name and otherwise streams the URL.
     */
    private fun showMedia(isImage: Boolean = true,url:String) {
        binding.rlShowImage.visibility = View.VISIBLE
        if(isImage){
            binding.ivShowImage.visibility = View.VISIBLE
            binding.videoView.visibility = View.GONE
            binding.videoViewTop.visibility = View.GONE
            ImageLoader.loadImage(binding.ivShowImage, url)
        }else{
            // 更新视频播放器
            //优先播放本地缓存
            binding.ivShowImage.visibility = View.GONE
            binding.videoView.visibility = View.VISIBLE
            binding.videoViewTop.visibility = View.VISIBLE
            val videoFile = FileUtil.getAiVideoFile(this, FileUtil.getFileNameFromUrl(url))
            binding.videoView.apply {
                // 设置数据源（本地优先，没有缓存时用网络地址）
                setUp(videoFile?.absolutePath ?: url, true, null)
                setNeedOrientationUtils(false)
                setLooping(true)
                // 开始播放
                GSYVideoType.setShowType(4)
                startPlayLogic()
            }
        }
    }

    /**
     * Saves the task from the last detail reply, and only when its status is 2; without a detail
     * reply the tap does nothing.
     */
    private fun onSaveAlbumClick(view: View) {
        agentPageClick("保存到相册")
        val item = viewModel.taskStatusLiveData.value?.data ?: return
        selectedItem = item
        val status = item.status

        if(status != 2)return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 直接保存，无需权限
            selectedItem?.let { saveVideoToAlbum(it) } ?: return
        } else {
            // 低版本需要动态申请 WRITE_EXTERNAL_STORAGE (用于写入系统相册)
            // 和 READ_EXTERNAL_STORAGE (用于读取刚才的缓存文件)
            permissionLauncher.launchPermissionRequest(
                this,
                getString(R.string.storage_permission_desc),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

}
