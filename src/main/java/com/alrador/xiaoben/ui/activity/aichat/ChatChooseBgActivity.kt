/*
 * Shows a three-column grid of background pictures under a title bar whose back button closes the
 * screen. initViews sets the title and the back listener, then sets up the grid's layout, spacing,
 * change animation and adapter; initData does nothing.
 */
package com.alrador.xiaoben.ui.activity.aichat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.evretec.library.recyclerview.decoration.GridDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ChooseBgAdapter
import com.alrador.xiaoben.databinding.ActivityChatChooseBgBinding
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.activity.aichat.AiChatViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChatChooseBgActivity : Hilt_ChatChooseBgActivity<ActivityChatChooseBgBinding>() {

    companion object {
        fun start(context: Context?) {
            // A null context makes start a no-op instead of throwing.
            if (context == null) return
            context.startActivity(Intent(context, ChatChooseBgActivity::class.java))
        }
    }

    private val viewModel by viewModels<AiChatViewModel>()
    /**
     * Created lazily, on first access when initViews assigns it to the list.
     */
    private val bgAdapter by lazy { ChooseBgAdapter() }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.topBar.tvTitle.text = getString(R.string.chat_choose_pic)
        binding.topBar.ivBack.setOnClickListener(ViewUtils.createClickListener { onBackClicked(it) })

        binding.choosePicList.run {
            layoutManager = GridLayoutManager(applicationContext, 3)
            // Gaps of 9dp between columns and 15dp between rows.
            addItemDecoration(
                GridDividerDecoration(applicationContext)
                    .setHorizontalSpacingDp(9f)
                    .setVerticalSpacingDp(15f)
            )
            // The cast relies on the list still having a DefaultItemAnimator, which RecyclerView
            // installs by default.
            itemAnimator.let {
                // 设置给它则是原item消失，原来换成的item从另一item消失的地方缓慢出现。
                // 不设置则是原item消失，原来换成的item原地出现。
                (it as DefaultItemAnimator).supportsChangeAnimations = false
            }
            adapter = bgAdapter
        }
    }

    /**
     * The back button only finishes this activity.
     */
    private fun onBackClicked(v: View) {
        finish()
    }

    override fun initData() {
    }
}
