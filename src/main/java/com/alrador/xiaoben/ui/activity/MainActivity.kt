package com.alrador.xiaoben.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ActivityMainBinding
import com.alrador.xiaoben.ui.fragment.main.MainUnitedAiFragment
import com.alrador.xiaoben.utils.openActivityByName
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main screen: MainUnitedAiFragment with its tab bar in fragment_main. The intent picks the
 * tab (POSITION, CHILD_POSITION, is_position_add_one), the chat start (START_TYPE) and a page to
 * open on top (CLAZZ, JSON).
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    private var pendingPosition = 0
    var pendingSubPosition = 0
        private set
    private var fragmentAnimEnabled = true
    private var startType = 0
    var startTypeLabel: String? = null
        private set

    private val mainFragment: MainUnitedAiFragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragment_main) as? MainUnitedAiFragment

    override fun getAdjustView(): View = binding.spaceBar

    override fun initViews(savedInstanceState: Bundle?) {
        readStart(intent)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_main, MainUnitedAiFragment.newInstance(intent.getIntExtra("SOURCE_TYPE", 0)))
                .commitNow()
        }
    }

    override fun initData() {
        // The fragment's view exists once the activity has started, so the start is posted.
        binding.root.post {
            mainFragment?.ready = true
            // The main data (books, categories, settings) loads at start, as the view model says.
            mainFragment?.viewModel?.refreshData()
            handleStart(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Back on the main screen (at start, after a bill page closes, on return to the app), the
        // bills recorded, edited or deleted on the phone go to the server (pushBill runs one at a time).
        mainFragment?.viewModel?.pushBill()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readStart(intent)
        handleStart(intent)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // As in ChatHomeActivity, the chat page sees each touch first; normal dispatch still decides.
        mainFragment?.takeIf { it.ready }?.dispatchChatTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun readStart(intent: Intent) {
        startType = intent.getIntExtra("START_TYPE", 0)
        startTypeLabel = when (startType) {
            103 -> "推送"
            104, 105 -> "创建角色"
            else -> null
        }
        pendingSubPosition = 0
        fragmentAnimEnabled = true
    }

    /**
     * Shows the asked tab once the fragment's view exists, hands the intent to the chat page and
     * opens CLAZZ on top. A POSITION without is_position_add_one 0 counts the four tabs of the
     * bar without the chat page, so it moves up one.
     */
    private fun handleStart(intent: Intent) {
        val fragment = mainFragment ?: return
        if (intent.hasExtra("POSITION")) {
            val position = intent.getIntExtra("POSITION", 0)
            val tab = if (intent.getIntExtra("is_position_add_one", 1) == 1) position + 1 else position
            fragment.showTab(tab, "启动", intent.getIntExtra("CHILD_POSITION", -1))
        }
        fragment.handleChatIntent(intent)
        val clazz = intent.getStringExtra("CLAZZ")
        if (!clazz.isNullOrEmpty() && clazz != MainActivity::class.java.name) {
            openActivityByName(clazz, intent.getStringExtra("JSON"))
        }
    }

    fun setPendingPosition(position: Int) {
        pendingPosition = position
    }

    fun setPendingSubPosition(position: Int) {
        pendingSubPosition = position
    }

    fun setFragmentAnimEnabled(enabled: Boolean) {
        fragmentAnimEnabled = enabled
    }

    fun isFragmentAnimEnabled(): Boolean = fragmentAnimEnabled

    fun setStartType(type: Int) {
        startType = type
        if (type == 0) startTypeLabel = null
    }

    /**
     * The position last set by the tab bar: 0 home, 1 statistics, 2 mine, 6 details.
     */
    fun getCurrentTab(): Int = pendingPosition

    /**
     * Shows tab index of the bar (0 home, 1 details, 2 auto-bill, 3 statistics, 4 mine) and, with
     * needRefresh, reloads the main data.
     */
    fun switchTab(index: Int, needRefresh: Boolean = true) {
        val fragment = mainFragment ?: return
        fragment.showTab(index)
        if (needRefresh) {
            fragment.viewModel.refreshData()
        }
    }

    companion object {
        fun launch(context: Context?, position: Int = 0) {
            context ?: return
            context.startActivity(intentOf(context).putExtra("POSITION", position).putExtra("is_position_add_one", 0))
        }

        fun start(context: Context?) {
            launch(context)
        }

        fun start(context: Context?, className: String) {
            launchPage(context, className, null)
        }

        /**
         * Opens the main screen, which then opens className with the json extras on top.
         */
        fun launchPage(context: Context?, className: String?, json: String?) {
            context ?: return
            context.startActivity(intentOf(context).putExtra("CLAZZ", className).putExtra("JSON", json))
        }

        private fun intentOf(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
