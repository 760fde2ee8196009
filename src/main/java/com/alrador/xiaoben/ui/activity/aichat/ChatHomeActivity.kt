/*
 * Hosts AiChatHomeFragment, built from the SOURCE_TYPE and is_funding extras. The activity keeps
 * that fragment in homeFragment, passes every touch event and each later intent to it, and hides
 * the soft keyboard on each resume. start does not open this class: it launches MainActivity with
 * a mapped START_TYPE, or a command activity found by name. Touches or intents that arrive before
 * initViews sets homeFragment are skipped by the null-safe calls.
 */
package com.alrador.xiaoben.ui.activity.aichat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ActivityChatHomeBinding
import com.alrador.xiaoben.ui.activity.MainActivity
import com.alrador.xiaoben.ui.fragment.main.AiChatHomeFragment
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.openActivityByName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatHomeActivity : Hilt_ChatHomeActivity<ActivityChatHomeBinding>() {

    companion object {
        fun start(context: Context?, type: Int = 0, isFunding: Boolean = true) {
            if (context == null) return
            if ("other".startsWith("promotion", true)) {
                val name = context.packageName + ".ui.activity.cmd.ChatCmdActivity"
                if (openActivityByName(context, name, null)) return
            }
            // Map the source type to the start type read by MainActivity
            val startType = when (type) {
                1 -> 101
                2 -> 102
                3 -> 103
                4 -> 104
                5 -> 105
                else -> 0
            }
            context.startActivity(
                Intent(
                    context,
                    MainActivity::class.java
                ).putExtra("START_TYPE", startType).apply {
                    // Defaults to true, the same default initViews uses when it reads is_funding.
                    putExtra("is_funding", isFunding)
                }
            )
        }
    }

    private var homeFragment: AiChatHomeFragment? = null

    override fun initViews(savedInstanceState: Bundle?) {
        val type = intent.getIntExtra("SOURCE_TYPE", 0)
        val isFunding = intent.getBooleanExtra("is_funding", true)
        homeFragment = AiChatHomeFragment.newInstance(type, isFunding)
        homeFragment?.let {
            // This runs on every initViews call whatever savedInstanceState holds, so a fresh
            // fragment replaces any fragment the manager restored in the container.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, it)
                .commit()
        }
    }

    override fun initData() {

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The fragment sees each event first, then normal dispatch runs and supplies the result.
        homeFragment?.dispatchTouchToChild(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun getAdjustView(): View {
        return binding.spaceBar
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent is ignored; otherwise the live fragment handles the new extras.
        intent?.let {
            homeFragment?.handleIntent(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The keyboard is hidden every time the activity returns to the foreground.
        KeyboardUtils.hideSoftInputInActivity(this)
    }
}
