/*
 * Lets the user choose between two home styles and saves the choice only on confirm. The style
 * field starts from SpUtil, and tapping either layout changes the field and swaps the check
 * images. Confirm stores the value and shows a toast naming the style, while close leaves the
 * stored value unchanged. Each click handler ends by passing its view to
 * ThinkingDataAutoTrackHelper.
 */
package com.alrador.xiaoben.ui.activity.aichat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseActivity
import com.alrador.xiaoben.databinding.ActivityChooseHomeStyleBinding
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2

class HomeStyleSettingActivity : BaseActivity<ActivityChooseHomeStyleBinding>() {
    
    /**
     * Read when the activity is constructed; 1 and 2 match the two layouts.
     */
    private var billStyle: Int = SpUtil.getBillStyle()
    
    override fun initViews(extra: Bundle?) {
        mBinding.ivClose.setOnClickListener { view: View? ->
            agentPageClick("关闭")
            finish()
            // It runs after finish(), because finish() does not end the handler.
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.layoutStyleOne.setOnClickListener { view: View? ->
            agentPageClick("聊天记")
            billStyle = 1
            mBinding.ivStyleOne.setImageResource(R.mipmap.cb_home_style_choose)
            mBinding.ivStyleTwo.setImageResource(R.drawable.shape_circle_size_16_e)
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.layoutStyleTwo.setOnClickListener { view: View? ->
            agentPageClick("手动记")
            billStyle = 2
            mBinding.ivStyleTwo.setImageResource(R.mipmap.cb_home_style_choose)
            mBinding.ivStyleOne.setImageResource(R.drawable.shape_circle_size_16_e)
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
        }
        mBinding.tvUpperButton.setOnClickListener { view: View? ->
            agentPageClick("确定")
                // This is the only place the choice is saved; choices made before closing are
                // dropped.
                SpUtil.setBillStyle(billStyle)
                ToastUtils2.showToast(this, getString(
                    R.string.bill_style_change_hint,
                    getString(if (billStyle == 1) R.string.chat_notes else R.string.ai_chat_old_bill)
                ))
                finish()
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
        }
        
        // 初始化选中状态
        if (billStyle == 2) {
            // Only style 2 is applied here; for any other value the images from the layout stay as
            // they are.
            mBinding.ivStyleTwo.setImageResource(R.mipmap.cb_home_style_choose)
            mBinding.ivStyleOne.setImageResource(R.drawable.shape_circle_size_16_e)
        }
    }
    
    override fun getPageName(): String {
        return "聊天设置页_自定义首页弹窗"
    }
    
    override fun initData() {
    }
    
    companion object {
        fun start(context: Context?) {
            if (context == null) return
            val intent = Intent(context, HomeStyleSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
