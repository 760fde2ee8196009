package com.alrador.xiaoben.ui.activity.applock

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.autostart.SettingsIntents
import callback.Callback2
import callback.OnChangeListener
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.AppLockAdapter
import com.alrador.xiaoben.databinding.ActivityExternalAppLockSettingBinding
import com.alrador.xiaoben.service.AppUsageMonitorService
import com.alrador.xiaoben.ui.dialog.applock.ExternalAppLockPermissionDialog
import com.alrador.xiaoben.ui.dialog.applock.SettingMoneyDialog
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.hasUsageStatsPermission
import com.alrador.xiaoben.utils.isOverlayPermissionGranted
import com.alrador.xiaoben.viewmodel.activity.applock.AppLockDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * 防剁手 settings: the switch that runs [AppUsageMonitorService] over the chosen apps, the apps
 * (chosen in [ExternalAppListActivity]), the daily and monthly spending limits and the hours in
 * which they are blocked. Every change is saved to SpUtil and sent to the running service.
 */
@AndroidEntryPoint
class ExternalAppLockSettingActivity : Hilt_ExternalAppLockSettingActivity<ActivityExternalAppLockSettingBinding>() {

    private val viewModel: AppLockDetailViewModel by viewModels()
    private val adapter = AppLockAdapter()

    private val chooseApps = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.getAppList()
    }

    override fun getPageName(): String = "防剁手_设置页"

    override fun initViews(savedInstanceState: Bundle?) {
        binding.ivBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = GridLayoutManager(this, 6)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, _ -> chooseApps.launch(Intent(this, ExternalAppListActivity::class.java)) }

        binding.cbChopHand.isChecked = SpUtil.isUseExternalAppLock && AppUsageMonitorService.isRunning()
        binding.cbChopHand.setOnClickListener {
            if (binding.cbChopHand.isChecked) {
                binding.cbChopHand.isChecked = false
                openLock()
            } else {
                SpUtil.isUseExternalAppLock = false
                AppUsageMonitorService.stop(this)
            }
        }

        binding.cbMoney.isChecked = SpUtil.isUseAppLockMoneyTips
        binding.cbMoney.setOnCheckedChangeListener { _, checked ->
            SpUtil.isUseAppLockMoneyTips = checked
            AppUsageMonitorService.dispatch(this, "app_limit_broadcast_money_switch", checked)
        }
        binding.rlMoneySettingMonth.setOnClickListener {
            pickMoney(SpUtil.appLockMoney) {
                SpUtil.appLockMoney = it
                AppUsageMonitorService.dispatch(this, "app_limit_broadcast_money_month", it)
            }
        }
        binding.rlMoneySettingDay.setOnClickListener {
            pickMoney(SpUtil.appLockMoneyDay) {
                SpUtil.appLockMoneyDay = it
                AppUsageMonitorService.dispatch(this, "app_limit_broadcast_money_day", it)
            }
        }

        binding.cbDate.isChecked = SpUtil.isUseAppLockTimeTips
        binding.cbDate.setOnCheckedChangeListener { _, checked ->
            SpUtil.isUseAppLockTimeTips = checked
            AppUsageMonitorService.dispatch(this, "app_limit_broadcast_time_switch", checked)
        }
        binding.rlStartDate.setOnClickListener {
            pickTime(SpUtil.appLockStartTime) {
                SpUtil.appLockStartTime = it
                AppUsageMonitorService.dispatch(this, "app_limit_broadcast_start_time", it)
            }
        }
        binding.rlEndDate.setOnClickListener {
            pickTime(SpUtil.appLockEndTime) {
                SpUtil.appLockEndTime = it
                AppUsageMonitorService.dispatch(this, "app_limit_broadcast_end_time", it)
            }
        }

        binding.rlAutoStart.setOnClickListener { SettingsIntents.openAutoStartSettings(this) }
        binding.rlIgnore.setOnClickListener { SettingsIntents.openIgnoreBatteryOptimizationRequest(this) }
        binding.rlBgFullRunning.setOnClickListener { SettingsIntents.openPowerUsageSettings(this) }
        binding.rlAppLock.setOnClickListener { SettingsIntents.openAppDetailsSettings(this) }
        updateTexts()
    }

    override fun initData() {
        viewModel.appLockList.observe(this) { adapter.setList(it) }
        viewModel.getAppList()
    }

    /** With usage access and the overlay granted the service starts; otherwise the guide asks for them. */
    private fun openLock() {
        val usage = hasUsageStatsPermission()
        val overlay = isOverlayPermissionGranted()
        if (usage && overlay) {
            SpUtil.isUseExternalAppLock = true
            AppUsageMonitorService.start(this)
            binding.cbChopHand.isChecked = true
            return
        }
        ExternalAppLockPermissionDialog.newInstance(usage, overlay, object : OnChangeListener {
            override fun onChange() {
                AppUsageMonitorService.start(this@ExternalAppLockSettingActivity)
                binding.cbChopHand.isChecked = true
            }
        }) { chooseApps.launch(Intent(this, ExternalAppListActivity::class.java)) }.show(supportFragmentManager, "permission")
    }

    private fun pickMoney(current: Double, onPicked: (Double) -> Unit) {
        SettingMoneyDialog.newInstance(if (current > 0) current.toString() else "0.00")
            .withListener(object : Callback2<Double> {
                override fun onResult(t: Double) {
                    onPicked(t)
                    updateTexts()
                }
            }).show(supportFragmentManager, "money")
    }

    private fun pickTime(current: Long, onPicked: (Long) -> Unit) {
        val calendar = Calendar.getInstance()
        if (current > 0) calendar.timeInMillis = current
        TimePickerDialog(this, { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            onPicked(calendar.timeInMillis)
            updateTexts()
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
    }

    private fun updateTexts() {
        val zero = getString(R.string.string_external_app_lock_setting_money_zero)
        binding.tvMoneyMonth.text = SpUtil.appLockMoney.let { if (it > 0) it.toString() else zero }
        binding.tvMoneyDay.text = SpUtil.appLockMoneyDay.let { if (it > 0) it.toString() else zero }
        binding.tvStartTime.text = SpUtil.appLockStartTime.let { if (it > 0) DateUtil.formatMillis(it, "HH:mm") else "" }
        binding.tvEndTime.text = SpUtil.appLockEndTime.let { if (it > 0) DateUtil.formatMillis(it, "HH:mm") else "" }
    }
}
