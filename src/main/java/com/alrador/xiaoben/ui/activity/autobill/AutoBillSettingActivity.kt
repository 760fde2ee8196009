/*
 * Hosts the auto-bill settings screen. start() launches it with a SOURCE_TYPE extra, and initViews
 * reads that extra back and places an AutoBillFragment built from it in fragment_container.
 */
package com.alrador.xiaoben.ui.activity.autobill

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ActivityAutoBillSettingBinding
import com.alrador.xiaoben.ui.fragment.main.AutoBillFragment

import dagger.hilt.android.AndroidEntryPoint

/**
 * 自动记账设置页面，具体内容由 [AutoBillFragment] 提供。
 */
@AndroidEntryPoint
class AutoBillSettingActivity : Hilt_AutoBillSettingActivity<ActivityAutoBillSettingBinding>() {

    // <editor-fold desc="常量定义">

    companion object {

        fun start(context: Context?, sourceType: Int = 1) {
            // A null context makes the call do nothing.
            context ?: return

            Intent(context, AutoBillSettingActivity::class.java).apply {
                putExtra("SOURCE_TYPE", sourceType)
            }.run { context.startActivity(this) }
        }
    }

    // </editor-fold>

    // <editor-fold desc="覆写方法">

    /**
     * 载入自动记账设置 Fragment。
     *
     * @param savedInstanceState Bundle?
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // The default of 1 matches start()'s default, so both entry paths pass the same value to
        // the fragment.
        val sourceType = intent.getIntExtra(
            "SOURCE_TYPE",
            1
        )

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, AutoBillFragment.newInstance(sourceType))
            .commit()
    }

    /**
     * 当前页无需加载数据。
     */
    override fun initData() {
    }

    // </editor-fold>
}
