/*
 * Shows a date range and an evaluation text as if typed out, then fades in the controls that
 * follow. initView reads the start and end times from the arguments and formats them into
 * dateRange. The host must call setContentText before requestSummary, because requestSummary
 * returns early while content is empty. requestSummary hides the extra views and asks the view
 * model to stream dateRange under code 1. The observer writes each date chunk into tvDate, and the
 * finished range chains the content stream under code 200. Each content chunk is rendered from
 * markdown; when the last one arrives, completion is marked and the staggered fade-ins begin.
 */
package com.alrador.xiaoben.ui.fragment.analyze

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.FragmentAnalyzeEvaluateBinding
import com.alrador.xiaoben.ui.activity.analyze.AnalyzeChooseDateActivity
import com.alrador.xiaoben.ui.activity.analyze.AnalyzeShowActivity
import com.alrador.xiaoben.ui.dialog.analyze.AnalyzeInquireDialog
import com.alrador.xiaoben.utils.AnimationHelper
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.viewmodel.activity.analyze.AnalyzeShowViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.commonmark.parser.Parser
import org.commonmark.renderer.text.TextContentRenderer

/**
 * 分析总结-评语界面
 *
 */
@AndroidEntryPoint
class AnalyzeEvaluateFragment : AnalyzeEvaluateFragmentBase<FragmentAnalyzeEvaluateBinding>() {
    /**
     * Epoch millis read in initView; they fall back to 0 when the arguments or keys are absent.
     */
    private var startTime:Long = 0
    private var endTime:Long = 0
    /**
     * Ensures requestSummary starts the streaming at most once per fragment instance.
     */
    private var requested = false
    private val viewModel: AnalyzeShowViewModel by viewModels()
    /**
     * Becomes true once the whole evaluation is shown, by the stream or by startStreaming;
     * requestSummary reads it to choose the share icon.
     */
    var contentComplete:Boolean = false
    /**
     * Full evaluation text; its length is the target that marks the content stream as finished.
     */
    private var content:String = ""
    /**
     * Text shaped "start - end"; its length marks the date stream as finished.
     */
    var dateRange:String = ""
    companion object{
        /**
         * Stores both times under the same keys that initView reads back.
         */
        fun newInstance(startTime: Long, endTime:Long) : AnalyzeEvaluateFragment{
            return AnalyzeEvaluateFragment().apply {
                val args = Bundle().apply {
                    putLong("START_TIME",startTime)
                    putLong("END_TIME",endTime)
                }
                this.arguments = args
            }
        }
    }

    fun getLookSummaryView(): View{
        return binding.tvLookAnalyzeSum
    }


    fun getTopView(): View{
        return binding.rlTop
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val setTimeRange = StringBuilder()
        val bundle = arguments
        startTime = bundle?.getLong("START_TIME") ?: 0
        endTime = bundle?.getLong("END_TIME") ?: 0
        setTimeRange
            .append(DateUtil.formatMillis(startTime))
            .append(" - ").append(DateUtil.formatMillis(endTime))
        dateRange = setTimeRange.toString()
        binding.tvDate.text = dateRange
        // Confirming the dialog reopens the date chooser in mode 3 with the same range only when
        // startType is 2. In every case it finishes the host activity.
        binding.tvReview.setOnClickListener {
            if(activity is AnalyzeShowActivity){
                (activity as AnalyzeShowActivity).setToolbarTitle("\u91cd\u65b0\u751f\u6210")
            }
            val tipDialog = AnalyzeInquireDialog()
                .setTitle(getString(R.string.warm_tips))
                .setContent(getString(R.string.string_recreate_tips))
                .setFirstButtonText(getString(R.string.string_recreate))
                .setFirstButtonListener {
                    val activity = activity as AnalyzeShowActivity
                    if (activity.startType == 2){
                        AnalyzeChooseDateActivity.start(context,3,startTime,endTime)
                    }
                    getActivity()?.finish() //结束当前activity
                }
                .setSecondButtonText(getString(R.string.cancel))
            tipDialog.showDialog(childFragmentManager)
        }
        //查看详细总结
        binding.tvLookAnalyzeSum.setOnClickListener {
            //如果文本不是完整的，不允许点击
            if (binding.tvLookAnalyzeSum.alpha == 1f){
                // requestSummary sets the alpha to 0 and the fade-in brings it to 1, so taps are
                // ignored until the animation ends. Only then does the pager move to page 1.
                if(activity is AnalyzeShowActivity){
                    (activity as AnalyzeShowActivity).setToolbarTitle("\u8fdb\u884c\u67e5\u770b\u8be6\u7ec6\u603b\u7ed3")
                    (activity as AnalyzeShowActivity).viewPager.setCurrentItem(1)
                }
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        viewModel.sendLiveData.observe(viewLifecycleOwner) {
            // Chunks with null data are dropped. Code 1 carries date text and code 200 carries
            // evaluation text.
            val text = it.data ?: return@observe
            if(it.code == 1){
                binding.tvDate.text = text
                // Chunks grow until they match dateRange; a 23-character range finishes on the
                // 23-character chunk, which starts the evaluation so the two never stream at once.
                if(text.length == dateRange.length ){
                    viewModel.startSendSingleText(content,200)
                }
            }else if(it.code == 200){//评语
                // 检查返回的文本是否已完整
                if(text.length == content.length){
                    // Completion is detected by length alone, so the full chunk must equal content
                    // in size.
                    contentComplete = true
                    (activity as AnalyzeShowActivity).shareImageView.setImageResource(R.mipmap.ic_analyze_share)
                    // Forces a redraw 100 ms later, skipped if the view has been destroyed by
                    // then.
                    binding.tvEvaluateContent.postDelayed({
                        if(isViewDestroyed()){
                            return@postDelayed
                        }
                        binding.tvEvaluateContent.invalidate()
                    }, 100L)
                    // 创建淡入动画
                    AnimationHelper.fadeIn(binding.ivMin,1500)
                    //线
                    binding.ivLine.postDelayed({
                        // Fade schedule: ivMin starts at 0 ms, ivLine at 1500 ms, and the link and
                        // review button at 3000 ms. Each fade lasts 1500 ms, so each one starts as
                        // the previous ends.
                        if(isViewDestroyed()){
                            return@postDelayed
                        }
                        AnimationHelper.fadeIn(binding.ivLine,1500)
                    }, 1500L)
                    binding.tvLookAnalyzeSum.postDelayed({
                        // 在主线程中更新 UI
                        if(isViewDestroyed()){
                            return@postDelayed
                        }
                        AnimationHelper.fadeIn(binding.tvLookAnalyzeSum,1500)
                        AnimationHelper.fadeIn(binding.tvReview,1500)
                    }, 3000L)
                }
                // Runs for every chunk, including the final one, so the displayed text grows with
                // the stream.
                renderMarkdown(text)
            }
        }
    }
    /**
     * Builds a new commonmark parser for each call and renders the result as plain text, so
     * markdown syntax does not appear in the view.
     */
    private fun renderMarkdown(value:String) {
        // 创建 Markdown 解析器和渲染器
        val parser = Parser.builder().build()
        val document = parser.parse(value)
        val renderer = TextContentRenderer.builder().build()
        val string = renderer.render(document)
        binding.tvEvaluateContent.text = string
    }

    override fun onResume() {
        super.onResume()

    }

    fun setContentText(contentStr:String) {
        content = contentStr
    }

    /**
     * 直接显示完整的评语内容
     */
    fun startStreaming(contentStr:String) {
        // Shows the full text at once without streaming and leaves the alpha of the extra views as
        // it is.
        contentComplete = true
        renderMarkdown(contentStr)
        binding.tvEvaluateContent.postDelayed({
            binding.tvEvaluateContent.invalidate()
        }, 100L)
    }


    fun requestSummary(){
        if(content.isEmpty()){
            return
        }
        // The share icon is refreshed on every call, even after the first request.
        if(activity is AnalyzeShowActivity){
            (activity as AnalyzeShowActivity).shareImageView.setImageResource(
                if(contentComplete){
                    R.mipmap.ic_analyze_share
                }else{
                    R.mipmap.ic_analyze_share_not
                }
            )
        }
        if(!requested){
            requested = true
            contentComplete = false
            // Hides the extras so the fade-ins after completion start from zero, which also keeps
            // the summary link's tap gate closed.
            binding.ivMin.alpha = 0f
            binding.ivLine.alpha = 0f
            binding.tvLookAnalyzeSum.alpha = 0f
            binding.tvReview.alpha = 0f
            viewModel.startSendSingleText(dateRange, 1)
        }
    }


}
