/*
 * Renders analysis suggestion text as Markdown, either streamed from the view model or supplied
 * directly. Call setContent before loadContent, which sends the request once. The observer renders
 * each update and marks the content ready when the received text's length equals the stored
 * content's length. The ready state also sets the host activity's share icon.
 */
package com.alrador.xiaoben.ui.fragment.analyze

import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.FragmentAnalyzeSuggestionBinding
import com.alrador.xiaoben.ui.activity.analyze.AnalyzeShowActivity
import com.alrador.xiaoben.viewmodel.activity.analyze.AnalyzeShowViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon

@AndroidEntryPoint
class AnalyzeSuggestionFragment :
    AnalyzeSuggestionFragmentBase<FragmentAnalyzeSuggestionBinding>() {

    private val viewModel: AnalyzeShowViewModel by viewModels()
    private var markwon: Markwon? = null

    private var content: String = ""
    /**
     * Never reset, so each fragment instance sends at most one request.
     */
    private var requested = false
    private var contentReady = false

    val scrollView: NestedScrollView get() = binding.sv

    val isContentReady: Boolean get() = contentReady

    companion object {
        fun createInstance() = AnalyzeSuggestionFragment()
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.sendLiveData.observe(viewLifecycleOwner) {
            val result = it.data
            // Updates with null data are ignored and leave the view unchanged.
            if (result == null) return@observe
            // The streamed text is complete once it reaches the expected content length
            if (result.length == content.length) {
                contentReady = true
                (activity as AnalyzeShowActivity).shareImageView.setImageResource(
                    R.mipmap.ic_analyze_share
                )
                // A redraw is scheduled 100 ms later and skipped if the view has been destroyed by
                // then.
                binding.tvContent.postDelayed({ if (!isViewDestroyed()) binding.tvContent.invalidate() }, 100)
            }
            // Every update is rendered, including partial text before the lengths match.
            markwon?.setMarkdown(binding.tvContent, result)
        }
    }

    fun setContent(contentStr: String) {
        content = contentStr
    }

    /**
     * Shows already available text directly and marks it ready without sending a request.
     */
    fun renderContent(contentStr: String) {
        contentReady = true
        markwon?.setMarkdown(binding.tvContent, contentStr)
        binding.tvContent.postDelayed({ binding.tvContent.invalidate() }, 100)
    }

    fun setContentReady(ready: Boolean) { contentReady = ready }

    fun loadContent() {
        // The share icon shows the ready or not-ready state before any early return below.
        if (activity is AnalyzeShowActivity) {
            (activity as AnalyzeShowActivity).shareImageView.setImageResource(
                if (contentReady) R.mipmap.ic_analyze_share else R.mipmap.ic_analyze_share_not
            )
        }
        if (content.isEmpty()) return
        if (requested) return
        requested = true
        // Readiness stays false until the observer receives text of the expected length.
        contentReady = false
        viewModel.startSendSingleText(content)
    }

    override fun initView(bundle: Bundle?) {
        // Until this runs, the null-safe setMarkdown calls do nothing.
        markwon = Markwon.create(requireContext())
    }
}
