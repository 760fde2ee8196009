/*
 * Builds the About Us screen from the cached server config. Each contact row (WeChat customer
 * service, QQ, Weibo, email) is shown only when its config value is present, and its debounced
 * click handler reuses the values read once in initViews. A QQ tap goes through openQQ, which
 * opens a QQ link or falls back to copyAndToast. The update check shows a loading dialog and asks
 * AboutViewModel for update info. The observer set up in initData then dismisses that dialog and
 * shows an error toast, an up-to-date toast or UpdateGuideDialog.
 */
package com.alrador.xiaoben.ui.activity.user

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityAboutUsBinding
import com.alrador.xiaoben.entity.other.AboutUsEntity
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.ui.dialog.update.UpdateGuideDialog
import com.alrador.xiaoben.utils.copyToClipboard
import com.alrador.xiaoben.utils.ChannelUtil
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.DownloadHelper
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.createDoubleClickListener
import com.alrador.xiaoben.utils.openWeiboProfile
import com.alrador.xiaoben.utils.showToast
import com.alrador.xiaoben.utils.showToastRes
import com.alrador.xiaoben.viewmodel.activity.user.AboutViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 关于我们界面
 */
@AndroidEntryPoint
class AboutUsActivity : Hilt_AboutUsActivity<ActivityAboutUsBinding>() {
    companion object {
        /**
         * A null context is ignored, so callers may pass a nullable context without checking it
         * first.
         */
        fun start(context: Context?) {
            if (null == context) {
                return
            }
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    /**
     * initData observes its updateConfigLiveData, which the check-update click fills by calling
     * getUpdateRemind.
     */
    private val vm: AboutViewModel by viewModels()

    /**
     * Config values are read once here and kept by the click handlers, so later config changes
     * show only after the screen is recreated. The red dot depends only on whether the cached
     * update config has an id.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // 顶部栏
        mBinding.topBar.tvTitle.text = getString(R.string.about_us)
        // 版本号
        mBinding.tvVersion.text = getString(R.string.about_us_version, "2.4.1")
        // app名称
        mBinding.tvName.text = getString(R.string.app_name)
        // 检查更新界面的红点
        mBinding.vUpdateRedDot.visibility =
            if (null != SpUtil.getUpdateConfig()?.id) View.VISIBLE else View.GONE
        // 返回键
        mBinding.topBar.ivBack.setOnClickListener {
            finish()
        }
        // 双击app图片可见渠道信息
        mBinding.ivAppLogo.setOnClickListener(createDoubleClickListener({}, {
            // The first lambda passed to createDoubleClickListener is empty; the channel toast is
            // the second lambda's action.
            val channel = ChannelUtil.getChannel()
            showToast(channel)
        }))
        //----------------------------------------------------------------------------------------//
        val aboutUs = ServerConfig.getInstance().getAboutUs()
        // 微信
        val weChatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        // The corpId and url must both be non-empty for the WeChat row to stay visible; the click
        // handler reuses these same values.
        val wechatCorpId = aboutUs?.wechatCorpId
        val wechatUrl = aboutUs?.wechatUrl
        // 671090490: 支持微信客服的最低微信版本
        if (weChatApi.wxAppSupportAPI < 671090490
            || wechatCorpId.isNullOrEmpty() || wechatUrl.isNullOrEmpty()
        ) {
            // 微信版本不支持客服功能或未配置客服时隐藏
            mBinding.tvWechat.visibility = View.GONE
        }
        mBinding.tvWechat.setOnClickListener(createDebouncedClickListener {
            // The WeChat API level is checked again at click time, and below the threshold the tap
            // does nothing. Empty corpId or url cannot reach here, because the row is then hidden
            // and cannot be clicked.
            if (weChatApi.wxAppSupportAPI >= 671090490) {

                val req = WXOpenCustomerServiceChat.Req()
                // 企业ID
                req.corpId = wechatCorpId

                // 客服URL
                req.url = wechatUrl

                weChatApi.sendReq(req)
            }
        })
        //----------------------------------------------------------------------------------------//
        // QQ
        val qqNum = aboutUs?.qqNumber
        mBinding.tvQq.text = getString(R.string.qq_name, aboutUs?.qqNumber)
        if (qqNum.isNullOrEmpty()) {
            mBinding.tvQq.visibility = View.GONE
        }
        mBinding.tvQq.setOnClickListener(createDebouncedClickListener {
            // If openQQ throws, for example when no installed app handles the QQ URI and
            // startActivity fails, the number is copied instead.
            try {
                openQQ(aboutUs)
            } catch (e: Exception) {
                copyAndToast(qqNum.toString())
            }
        })
        //----------------------------------------------------------------------------------------//
        // 微博
        val weiboId = aboutUs?.weiboId
        if (weiboId.isNullOrEmpty()) {
            mBinding.tvWeibo.visibility = View.GONE
        }
        mBinding.tvWeibo.setOnClickListener(createDebouncedClickListener {
            // This check also smart-casts weiboId to a non-null String for openWeiboProfile.
            if (weiboId.isNullOrEmpty()) return@createDebouncedClickListener

            openWeiboProfile(weiboId)
        })
        //----------------------------------------------------------------------------------------//
        // 邮箱地址
        val email = aboutUs?.email
        // The click copies the captured address; it does not open a mail app.
        if (!email.isNullOrEmpty()) {
            mBinding.tvEmail.text = getString(R.string.email_address, aboutUs?.email)
        } else {
            mBinding.tvEmail.visibility = View.GONE
        }
        mBinding.tvEmail.setOnClickListener(createDebouncedClickListener {
            if (email.isNullOrEmpty()) {
                return@createDebouncedClickListener
            }
            copyAndToast(email)
        })
        //----------------------------------------------------------------------------------------//
        // 数据收集处理清单
        mBinding.tvInventory.setOnClickListener(createDebouncedClickListener {
            InventoryActivity.start(this)
        })
        //----------------------------------------------------------------------------------------//
        // 检查更新
        mBinding.tvCheckUpdate.setOnClickListener(createDebouncedClickListener {
            // Progress from 1 to 99 means a download is under way, so a new check is refused.
            // Progress of 0 or 100 falls through, so after a finished download (progress 100) the
            // user can check again.
            if (DownloadHelper.progress in 1..99) {
                showToastRes(R.string.downloading)
                return@createDebouncedClickListener
            }
            // The loading dialog must be shown before the request, because the observer in
            // initData dismisses it on every result, success or failure.
            DialogManager.showForActivity(this)
            vm.getUpdateRemind()
        })
    }

    /**
     * 复制到剪贴板
     */
    private fun copyAndToast(text: String) {
        // Used by both the QQ fallback and the email row; both show the same copied toast.
        copyToClipboard(text)
        showToastRes(R.string.user_info_copied)
    }

    /**
     * 打开QQ聊天界面
     */
    private fun openQQ(aboutUs: AboutUsEntity?) {
        // A null config is a silent no-op: nothing opens and nothing is copied.
        if (null == aboutUs) {
            return
        }
        val qqNum = aboutUs.qqNumber
        // jumpType 1 opens a direct chat with the QQ number; for example, qqNumber 12345 gives
        // uin=12345. Any other jumpType needs qqKey, which is appended to the encoded link;
        // without it url is null.
        val url = if (aboutUs.jumpType == 1) {
            "mqqwpa://im/chat?chat_type=wpa&uin=$qqNum"
        } else {
            val key = aboutUs.qqKey
            if (!key.isNullOrEmpty()) {
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D${key}"
            } else {
                null
            }
        }
        // A null url (no qqKey) falls back to copying the number.
        if (url.isNullOrEmpty()) {
            copyAndToast(qqNum.toString())
            return
        }
        // The intent carries only the URI, so the system picks an app that handles that scheme. If
        // none does, startActivity throws and the caller's catch copies the number.
        val intent = Intent()
        intent.setData(Uri.parse(url))
        startActivity(intent)
    }

    override fun initData() {
        // Registered with this activity as the LifecycleOwner, so results are delivered only while
        // the activity is at least started.
        vm.updateConfigLiveData.observe(this) { result ->
            DialogManager.dismissForActivity(this)
            // A failed result shows a network error hint. A successful result with null data means
            // there is no newer version.
            if (!result.isSuccess) {
                showToastRes(R.string.http_error_hint)
                return@observe
            }
            val block = result.data ?: run {
                showToastRes(R.string.string_already_new_version)
                return@observe
            }
            UpdateGuideDialog.newInstance(
                1,
                block
            ).showDialog(supportFragmentManager)
        }
    }
}
