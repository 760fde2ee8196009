/*
 * Shows an analysis for one time range on three pages of a ViewPager2 that the user cannot swipe:
 * evaluation, summary and suggestions. The content comes from one of two places. A stored
 * Conclusion in the intent is pushed into the fragments after a 100 ms delay. Otherwise the view
 * model loads it: contentLiveData events are sent to the matching fragment by their code, and
 * progressLiveData drives a loading overlay. Selecting a page starts that page's next loading
 * step, back moves to the previous page, and the share button turns the current page into a bitmap
 * for a share dialog. Callers start the activity through launch or launchWithConclusion in the
 * companion, which write the extras that initViews reads.
 */
package com.alrador.xiaoben.ui.activity.analyze

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import app.bill.event.AnalyzeEvent
import imageloader.ImageLoader
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ActivityAnalyzeShowBinding
import com.alrador.xiaoben.databinding.LayoutAnalyzeShowLoadingBinding
import com.alrador.xiaoben.entity.analyze.Conclusion
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.ui.dialog.analyze.AnalyzeInquireDialog
import com.alrador.xiaoben.ui.dialog.analyze.DeepSeekShareImaDialog
import com.alrador.xiaoben.ui.fragment.analyze.AnalyzeEvaluateFragment
import com.alrador.xiaoben.ui.fragment.analyze.AnalyzeSuggestionFragment
import com.alrador.xiaoben.ui.fragment.analyze.AnalyzeSumFragment
import com.alrador.xiaoben.utils.ImageUtils
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.utils.getParcelableFromIntent
import com.alrador.xiaoben.utils.trackUiView
import com.alrador.xiaoben.viewmodel.activity.analyze.AnalyzeShowViewModel

@AndroidEntryPoint
class AnalyzeShowActivity : Hilt_AnalyzeShowActivity<ActivityAnalyzeShowBinding>() {
    /**
     * The three fragments are cached so that createFragment hands back the same instance and the
     * share, observer and delayed-push code can reach it. Each field stays null until the adapter
     * first asks for that position.
     */
    private var evaluateFragment: AnalyzeEvaluateFragment? = null
    private var sumFragment: AnalyzeSumFragment? = null
    private var suggestionFragment: AnalyzeSuggestionFragment? = null
    /**
     * The range bounds are given to the fragments and to the view model. In the live-load path a
     * value of zero means the extra was missing.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L
    /**
     * This value is read only in the live-load path and is only passed on to getAnalyzeContent.
     */
    private var number: Int = 0

    val shareImageView: ImageView get() = binding.shareImage

    val viewPager: ViewPager2
        get() = binding.viewPager

    /**
     * Index of the selected page, updated by pageChangeListener. The share button, getPageName and
     * onBackPressed all branch on it.
     */
    private var pageIndex = 0

    /**
     * A value of 2 selects the stored-conclusion path. A value of 3 makes the view model load call
     * receive true.
     */
    var startType: Int = 0

    var loadingBinding: LayoutAnalyzeShowLoadingBinding? = null

    /**
     * A non-null conclusion means the content is stored. Together with loadingFinished, which is
     * set when progress reaches 100, it decides whether back asks for confirmation.
     */
    var conclusion: Conclusion? = null
    var loadingFinished = false

    /**
     * Only forwards the target to agentPageClick; nothing in this class changes a visible title
     * here.
     */
    fun setToolbarTitle(target: String) {
        agentPageClick(target)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A recreated instance closes at once instead of restoring. The cached fragment fields and
        // the live load are therefore never rebuilt from saved state.
        if (savedInstanceState != null) {
            finish()
            return
        }
        startType = intent.getIntExtra(START_TYPE, 0)
        // Type 2, or any launch carrying an entity, reads a stored Conclusion. Every other launch
        // needs both timestamps and loads content through the view model.
        if (startType == 2 || intent.hasExtra(ENTITY)) {
            // 本地总结
            binding.reviewText.visibility = View.GONE
            conclusion = intent.getParcelableFromIntent(ENTITY, Conclusion::class.java)
            startTime = conclusion?.startDate ?: 0L
            endTime = conclusion?.endDate ?: 0L
        } else {
            startTime = intent.getLongExtra(START_TIME, 0L)
            endTime = intent.getLongExtra(END_TIME, 0L)
            number = intent.getIntExtra(NUMBER, 0)
            // The live path needs both bounds. If either is zero, the activity shows a toast and
            // finishes before any other view is set up.
            if (startTime == 0L || endTime == 0L) {
                ToastUtils2.showToast(this, "请传递指定的时间戳")
                finish()
                return
            }
            binding.reviewText.setOnClickListener(createDebouncedClickListener { _: View? ->
                setToolbarTitle("总结回顾")
                startActivity(
                    Intent(
                        this@AnalyzeShowActivity,
                        ConclusionActivity::class.java
                    )
                )
            })
        }
        binding.backImage.setOnClickListener { v: View? ->
            onBackPressed()
            ThinkingDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Swiping is turned off, so pages change only from code, for example when onBackPressed
        // sets currentItem.
        binding.viewPager.isUserInputEnabled = false
        // A limit of 3 covers all three pages. The adapter then creates and keeps every fragment,
        // which the delayed push and the live events need in order to find non-null fields.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.isSaveEnabled = true
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        // Each position builds its fragment once and caches it. Position 2 and any higher index
        // both map to the suggestion fragment.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        if (evaluateFragment == null) {
                            evaluateFragment =
                                AnalyzeEvaluateFragment.newInstance(startTime, endTime)
                        }
                        evaluateFragment!!
                    }

                    1 -> {
                        if (sumFragment == null) {
                            sumFragment = AnalyzeSumFragment.newInstance(startTime, endTime)
                        }
                        sumFragment!!
                    }

                    else -> {
                        if (suggestionFragment == null) {
                            suggestionFragment = AnalyzeSuggestionFragment.createInstance()
                        }
                        suggestionFragment!!
                    }
                }
            }

            override fun getItemCount(): Int {
                return 3
            }
        }
        // Before sharing, each page is checked for readiness, and on pages 0 and 1 the key view
        // must also be fully faded in (alpha 1). Page 0 captures its top view at once. Pages 1 and
        // 2 capture the whole scroll view and open the dialog in the capture callback. If page 2
        // is not ready, the tap does nothing, while pages 0 and 1 show a loading toast.
        binding.shareImage.setOnClickListener(createDebouncedClickListener { _: View? ->
            setToolbarTitle("分享")
            when (pageIndex) {
                0 -> if (evaluateFragment != null && evaluateFragment!!.contentComplete && evaluateFragment?.getLookSummaryView()?.alpha == 1f) {
                    val bitmap =
                        ImageUtils.captureView(evaluateFragment?.getTopView())
                    val dialog = DeepSeekShareImaDialog.newInstance(
                        bitmap,
                        "评价结果"
                    )
                    dialog.showDialog(supportFragmentManager)
                } else {
                    ToastUtils2.showToast(
                        this, R.string.loading
                    )
                }

                1 -> if (sumFragment != null && sumFragment!!.isContentReady && sumFragment?.getSuggestionView()?.alpha == 1f) {
                    ImageUtils.captureScrollView(
                        sumFragment?.getScrollView()
                    ) { bitmap: Bitmap? ->
                        val dialog: DeepSeekShareImaDialog =
                            DeepSeekShareImaDialog.newInstance(bitmap, "评价结果")
                        dialog.showDialog(supportFragmentManager)
                    }
                } else {
                    ToastUtils2.showToast(this, R.string.loading)
                }

                2 -> if (suggestionFragment != null && suggestionFragment!!.isContentReady) {
                    ImageUtils.captureScrollView(
                        suggestionFragment?.scrollView
                    ) { bitmap: Bitmap? ->
                        val dialog: DeepSeekShareImaDialog =
                            DeepSeekShareImaDialog.newInstance(bitmap, "评价结果")
                        dialog.showDialog(supportFragmentManager)
                    }
                }
            }
        })
        // This listener has to be registered before inflate() runs below so that loadingBinding
        // gets bound. Until then, progress updates skip the bar through the safe call.
        binding.loadingStub.setOnInflateListener { stub: ViewStub?, inflated: View? ->
            loadingBinding = LayoutAnalyzeShowLoadingBinding.bind(
                inflated!!
            )
            ImageLoader.loadImage(
                loadingBinding!!.ivIpLogo,
                R.mipmap.ic_analyze_loading
            )
            loadingBinding!!.ivBack.setOnClickListener { v: View? -> onBackPressed() }
        }
        if (conclusion == null) {
            binding.loadingStub.inflate()
            binding.loadingStub.visibility = View.VISIBLE
            // For example, a launch with startType 3 asks the view model for content with the flag
            // set to true.
            viewModel.getAnalyzeContent(startTime, endTime, startType == 3, number)
        } else {
            // The 100 ms delay gives the adapter time to create the fragments. A fragment that is
            // still null gets no content. The isDestroyed check keeps the push away from views
            // after finish, and missing Conclusion fields are sent as empty strings.
            binding.viewPager.postDelayed({
                if (isDestroyed) {
                    return@postDelayed
                }
                if (evaluateFragment != null) {
                    evaluateFragment!!.startStreaming(conclusion?.comment ?: "")
                }
                if (sumFragment != null) {
                    sumFragment!!.showContent(conclusion?.summary ?: "")
                }
                if (suggestionFragment != null) {
                    suggestionFragment!!.renderContent(conclusion?.suggestion ?: "")
                }
                binding.shareImage.setImageResource(R.mipmap.ic_analyze_share)
            }, 100L)
        }
        trackUiView(this.pageName)
    }

    /**
     * The name follows the current page. Any index outside 0 to 2 gives an empty name. When
     * initViews tracks it, the index is still 0.
     */
    override fun getPageName(): String
        = if (pageIndex == 0) {
            "评价结果页"
        } else if (pageIndex == 1) {
            "详细总结页"
        } else if (pageIndex == 2) {
            "省钱建议页"
        } else {
            ""
        }

    /**
     * Stores the selected index and starts that page's next step. Page 0's requestSummary is also
     * called when progress reaches 100.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            pageIndex = position
            if (position == 0) {
                evaluateFragment?.requestSummary()
            } else if (position == 1) {
                sumFragment?.loadSuggestion()
            } else if (position == 2) {
                suggestionFragment?.loadContent()
            }
        }
    }
    private val viewModel : AnalyzeShowViewModel by viewModels()
    override fun getAdjustView(): View
        = binding.headLayout

    /**
     * On page 0, during a live load that has not finished, a confirmation dialog opens, and only
     * its first button finishes the activity. On page 0 in any other state, normal back handling
     * runs. On any other page, back moves one page left, for example from page 2 to page 1.
     */
    override fun onBackPressed() {
        if (pageIndex == 0) {
            if (!loadingFinished && conclusion == null) {
                AnalyzeInquireDialog()
                    .setTitle(getString(R.string.warm_tips))
                    .setContent(getString(R.string.string_exit_will_cause_failure))
                    .setFirstButtonText(getString(R.string.string_confirm_back))
                    .setFirstButtonListener { v: View? ->
                        finish()
                        ThinkingDataAutoTrackHelper.trackViewOnClick(v)
                    }
                    .setSecondButtonText(getString(R.string.cancel))
                    .showDialog(supportFragmentManager)
            } else {
                super.onBackPressed()
            }
        } else {
            binding.viewPager.currentItem = pageIndex - 1
        }
    }

    /**
     * The callback is unregistered only when the binding exists, because initViews may finish
     * before the binding is set up.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isBindingInitialized()) {
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        }
    }

    /**
     * Events are routed by code. 20 goes to the evaluation page and 21 to the summary page. 22
     * shows the summary's suggestion section and fills the suggestion page. 202 and 203 show the
     * message and finish. 205 posts the message as an AnalyzeEvent and finishes. Other codes are
     * ignored, and a null event throws.
     */
    override fun initData() {
        viewModel.contentLiveData.observe(this) { event: Result2<String>? ->
            if (event!!.code == 20) {
                evaluateFragment?.setContentText(event.msg)
            } else if (event.code == 21) {
                sumFragment?.setContent(event.msg)
            } else if (event.code == 22) {
                sumFragment?.suggestionVisible = true
                suggestionFragment?.setContent(event.msg)
            } else if (event.code == 202 || event.code == 203) {
                ToastUtils2.showToast(this, event.msg)
                finish()
            } else if (event.code == 205) {
                EventBus.getDefault().post(AnalyzeEvent(event.msg))
                finish()
            }
        }
        // Once progress reaches 100 or more, for example 100, the load counts as finished, the
        // overlay is hidden and the evaluation page is asked for its summary.
        viewModel.progressLiveData.observe(this) { progress: Int ->
            loadingBinding?.progressBar?.progress = progress
            if (progress >= 100) {
                loadingFinished = true
                binding.loadingStub.visibility = View.GONE
                evaluateFragment?.requestSummary()
            }
        }
    }

    companion object Launcher {
        private const val START_TIME = "START_TIME"
        private const val END_TIME = "END_TIME"
        private const val NUMBER = "NUMBER"
        private const val ENTITY = "ENTITY"
        private const val START_TYPE = "START_TYPE"

        /**
         * Starts the live-load path. A null context makes the call do nothing, and the range
         * values are written unchecked, so zeros are caught only in initViews.
         */
        fun launch(
            context: Context?,
            startTime: Long,
            endTime: Long,
            number: Int,
            startType: Int = 0
        ) {
            if (context == null) return
            val intent = Intent(context, AnalyzeShowActivity::class.java)
            intent.putExtra(START_TIME, startTime)
            intent.putExtra(END_TIME, endTime)
            intent.putExtra(NUMBER, number)
            intent.putExtra(START_TYPE, startType)
            context.startActivity(intent)
        }

        /**
         * The ENTITY extra alone sends initViews down the stored path whatever startType is given.
         * The range then comes from the conclusion's dates.
         */
        fun launchWithConclusion(context: Context?, conclusion: Conclusion, startType: Int = 0) {
            if (context == null) return
            val intent = Intent(context, AnalyzeShowActivity::class.java)
            intent.putExtra(START_TYPE, startType)
            intent.putExtra(ENTITY, conclusion)
            context.startActivity(intent)
        }
    }
}
