/*
 * Shows the agreements and policies screen: an optional AI algorithm model notice taken from the
 * cached server config, plus rows that each open a fixed web page in WebViewActivity. Everything
 * is set up in initViews, and nothing loads asynchronously.
 */
package com.alrador.xiaoben.ui.activity.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityInventoryBinding
import com.alrador.xiaoben.entity.other.ServerConfig
import com.alrador.xiaoben.ui.activity.WebViewActivity
import com.alrador.xiaoben.utils.createDebouncedClickListener

/**
 * 第三方清单界面
 */
class InventoryActivity : BaseActivity<ActivityInventoryBinding>() {
    companion object {
        /**
         * A null context is ignored; AboutUsActivity opens this screen from its inventory row.
         */
        fun start(context: Context?) {
            if (null == context) {
                return
            }
            context.startActivity(Intent(context, InventoryActivity::class.java))
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.topBarBinding.tvTitle.text = getString(R.string.string_agreements_policies)
        mBinding.topBarBinding.ivBack.setOnClickListener { finish() }

        // If the config is null, aiHint is null too and the notice row is hidden.
        val aboutUs = ServerConfig.getInstance().getAboutUs()
        // AI算法模型
        val aiHint = aboutUs?.aIAlgorithmModel
        // Null or empty text hides the row, so no blank notice appears.
        if (!aiHint.isNullOrEmpty()) {
            mBinding.aiHintText.text = aiHint
        } else {
            mBinding.aiHintText.visibility = View.GONE
        }
        // 应用隐私政策
        mBinding.privacyPolicyText.setOnClickListener(createDebouncedClickListener {
            // The rows differ only in the page address they pass to WebViewActivity.launch.
            WebViewActivity.launch(
                this,
                "https://www.vendor.example/pick/app_privacy_policy.html"
            )
        })
        // 用户服务协议
        mBinding.userAgreementText.setOnClickListener(createDebouncedClickListener {
            WebViewActivity.launch(
                this, "https://vendor.example/pick/pick_product_service_license.html"
            )
        })
        // 人工智能算法使用规则
        mBinding.aiRuleText.setOnClickListener(createDebouncedClickListener {
            WebViewActivity.launch(
                this,
                "https://www.vendor.example/pick/ai-agreement.html"
            )
        })
        // 互联网内容提供方
        mBinding.internetContentProviderText.setOnClickListener(createDebouncedClickListener {
            // This row opens the ICP filing registry site instead of one of the policy pages.
            WebViewActivity.launch(this, "https://beian.miit.gov.cn")
        })
        // 用户信息收集
        mBinding.userCollectText.setOnClickListener(createDebouncedClickListener {
            WebViewActivity.launch(
                this,
                "https://www.vendor.example/pick/personal_information_collection.html"
            )
        })

        // 第三方信息共享协议
        mBinding.thirdPartyShareText.setOnClickListener(createDebouncedClickListener {
            WebViewActivity.launch(
                this,
                "https://www.vendor.example/pick/pick-ThirdPartyAgreement.html"
            )
        })

    }

    /**
     * There is nothing to observe, because all content comes from the config read in initViews and
     * from fixed page addresses.
     */
    override fun initData() {
    }
}
