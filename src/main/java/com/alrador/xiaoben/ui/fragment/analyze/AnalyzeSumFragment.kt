/*
 * Renders a Markdown analysis for the time range passed in its arguments and drives a one-time
 * text request through the view model. The host activity first stores the expected text with
 * setContent and then calls loadSuggestion, which sends that text once. Each result emitted on
 * sendLiveData is rendered with Markwon. When a result's length equals the stored text's length,
 * the content is marked ready, the share icon switches and the suggestion link may fade in.
 * showContent renders text directly and marks it ready without any request.
 */
package com.alrador.xiaoben.ui.fragment.analyze

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.FragmentAnalyzeSumBinding
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.ui.activity.analyze.AnalyzeShowActivity
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.viewmodel.activity.analyze.AnalyzeShowViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon

@AndroidEntryPoint
class AnalyzeSumFragment :
    AnalyzeSumFragmentBase<FragmentAnalyzeSumBinding>() {

    companion object {
        private const val START_TIME = "START_TIME"
        private const val END_TIME = "END_TIME"

        /**
         * The range goes into the fragment arguments rather than fields, so initView can read it
         * back when the fragment is recreated.
         */
        fun newInstance(startTime: Long, endTime: Long): AnalyzeSumFragment {
            val fragment = AnalyzeSumFragment()
            val args = Bundle()
            args.putLong(START_TIME, startTime)
            args.putLong(END_TIME, endTime)
            fragment.arguments = args
            return fragment
        }

    }

    private var startTime = 0L
    private var endTime = 0L

    // Ensures the suggestion is only requested once
    private var isSuggestionRequested = false
    private var markwon: Markwon? = null

    private val viewModel: AnalyzeShowViewModel by viewModels()

    /**
     * Besides being the request payload, its length is the completion marker that onAnalysisResult
     * compares against.
     */
    var contentText = ""
    var isContentReady = false
    /**
     * Read only when a complete result arrives, to pick between a fade-in and hiding the link.
     */
    var suggestionVisible = false

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        markwon = Markwon.create(requireContext())
        // Missing arguments fall back to 0L, and that value is formatted into the title like any
        // other.
        startTime = arguments?.getLong(START_TIME) ?: 0L
        endTime = arguments?.getLong(END_TIME) ?: 0L
        binding.tvDate.text =
            getString(
                R.string.string_analyze_sum_title,
                DateUtil.formatMillis(startTime),
                DateUtil.formatMillis(endTime)
            )

        // Inside AnalyzeShowActivity, a click retitles the toolbar and moves the pager to page
        // index 2; in any other host, only the tracking call runs.
        binding.tvLookAnalyzeSuggestion.setOnClickListener { view ->
            if (activity is AnalyzeShowActivity) {
                (activity as AnalyzeShowActivity).also {
                    it.setToolbarTitle("进行查看省钱建议")
                    it.viewPager.setCurrentItem(2)
                }
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // Observing with viewLifecycleOwner stops delivery after the view is destroyed, so the
        // binding is never touched late from here.
        viewModel.sendLiveData.observe(viewLifecycleOwner) {
            onAnalysisResult(it)
        }
    }

    private fun onAnalysisResult(result: Result2<String>) {
        // A result with null data is ignored entirely.
        val content = result.data as String? ?: return
        // Completion is judged by length alone. With a 120-character contentText, results of 40
        // and 80 characters are only rendered, while the 120-character one also marks the content
        // ready.
        if (content.length == contentText.length) {
            isContentReady = true
            (activity as AnalyzeShowActivity).shareImageView.setImageResource(
                R.mipmap.ic_analyze_share
            )
            // Redraws after 100 ms, and checks first because the view may be destroyed by then.
            binding.tvContent.postDelayed(
                { invalidateIfAttached() },
                100
            )

            if (suggestionVisible) {
                binding.tvLookAnalyzeSuggestion.visibility = View.VISIBLE
                ObjectAnimator.ofFloat(
                    binding.tvLookAnalyzeSuggestion,
                    "alpha",
                    0f,
                    1f
                ).apply {
                    // Fades from 0 to 1 over 2000 ms, starting from the alpha of 0 that
                    // loadSuggestion sets.
                    duration = 2000
                }.start()
            } else {
                binding.tvLookAnalyzeSuggestion.visibility = View.GONE
            }
        }
        markwon?.setMarkdown(binding.tvContent, content)
    }

    private fun invalidateIfAttached() {
        if (!isViewDestroyed())
            binding.tvContent.invalidate()
    }

    private fun invalidateContent() {
        binding.tvContent.invalidate()
    }

    fun setContent(contentStr: String) {
        contentText = contentStr
    }

    fun getSuggestionView(): View = binding.tvLookAnalyzeSuggestion

    fun getScrollView(): NestedScrollView = binding.sv

    fun showContent(contentStr: String) {
        isContentReady = true
        markwon?.setMarkdown(binding.tvContent, contentStr)
        binding.tvContent.postDelayed(
            { invalidateContent() },
            100
        )
    }

    /**
     * Every call refreshes the share icon from the current readiness. An empty contentText stops
     * before any request. The flag limits sending to once per fragment instance and clears
     * readiness until a full-length result arrives.
     */
    fun loadSuggestion() {
        if (activity is AnalyzeShowActivity) {
            (activity as AnalyzeShowActivity).also {
                it.shareImageView.setImageResource(
                        if (isContentReady) R.mipmap.ic_analyze_share
                        else R.mipmap.ic_analyze_share_not
                )
            }
        }
        if (contentText.isEmpty()) return
        if (!isSuggestionRequested) {
            isSuggestionRequested = true
            isContentReady = false
            binding.tvLookAnalyzeSuggestion.alpha = 0f
            viewModel.startSendSingleText(contentText)
        }
    }

}
