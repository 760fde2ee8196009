/*
 * Lets the user rate a preset AI chat role with stars and optional feedback text, or shows a saved
 * evaluation read-only. initViews reads the source type and role id from the intent. If the id
 * differs from the stored selected role, it loads that role first, and the presetsCharacter
 * observer then shows it and asks for its evaluation. A loaded evaluation fills the rating and
 * text, locks both inputs and hides the submit button. Submitting calls saveRoleEvaluate behind a
 * loading dialog, and the roleId observer closes the dialog and finishes the page unless the
 * result is -1.
 */
package com.alrador.xiaoben.ui.activity.aichat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ActivityRoleEvaluateBinding
import com.alrador.xiaoben.entity.aichat.RoleEvaluate
import com.alrador.xiaoben.utils.ChineseCharLengthFilter
import com.alrador.xiaoben.utils.DialogManager
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.createDebouncedClickListener
import com.alrador.xiaoben.viewmodel.activity.aichat.AiChatSessionViewModel

import dagger.hilt.android.AndroidEntryPoint

import imageloader.loadImage

import java.util.regex.Pattern

@AndroidEntryPoint
class RoleEvaluateActivity : Hilt_RoleEvaluateActivity<ActivityRoleEvaluateBinding>() {
    private val viewModel: AiChatSessionViewModel by viewModels()
    private var sourceType = 0 // 0-设置页 1-聊天页
    /**
     * Starts as the stored selected role and is replaced when a different preset role loads
     * successfully.
     */
    private var character = SpUtil.selectPreinstallRole
    /**
     * Holds the last evaluation delivered by the view model and is passed back to
     * saveRoleEvaluate; it stays a default object when none was loaded.
     */
    private var roleEvaluate = RoleEvaluate()
    private val maxLength = 200
    override fun getPageName(): String = "角色评价页"

    override fun initViews(savedInstanceState: Bundle?) {
        sourceType = intent.getIntExtra("SOURCE_TYPE", 0)
        agentPageView(mapOf("source" to getSourceName()))
        // Falls back to the selected role's id when the intent has no ID extra.
        val id = intent.getLongExtra("ID", character.id)
        mBinding.titleBar.tvTitle.setText(R.string.string_role_appraise)
        //初始化输入框提示文字
        mBinding.tvWords.text = getString(R.string.role_input_count, 0, maxLength)
        // 配置输入框
        mBinding.etFeedback.filters = arrayOf(ChineseCharLengthFilter(maxLength))
        mBinding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                var chineseCount = 0
                if (!s.isNullOrEmpty()) {
                    // Matches CJK unified ideographs in the range U+4E00 to U+9FA5.
                    val pattern = Pattern.compile("[\\u4e00-\\u9fa5]")
                    val matcher = pattern.matcher(s.toString())
                    while (matcher.find()) { chineseCount++ }
                }
                // Counts each character once and each matched ideograph once more, so "ab你好" gives
                // 4 + 2 = 6. Dividing by 1 leaves chineseCount unchanged.
                val realLength = if (!s.isNullOrEmpty()) s.length + chineseCount / 1 else 0
                mBinding.tvWords.text = getString(R.string.role_input_count, realLength, maxLength)
            }
        })
        mBinding.titleBar.ivBack.setOnClickListener(createDebouncedClickListener {
            finish()
        })
        //提交
        mBinding.tvButton.setOnClickListener(createDebouncedClickListener {
            agentPageClick("确定", mapOf("source" to getSourceName()))
            // The star value is truncated to an Int, and 0 means no star was chosen.
            val rate = mBinding.ratingBar.rating.toInt()
            if(rate == 0) {
                ToastUtils2.show(this, R.string.string_please_role_evaluate)
                return@createDebouncedClickListener
            }
            val input = mBinding.etFeedback.text?.toString() ?: ""
            DialogManager.showForActivity(this)
            viewModel.saveRoleEvaluate(roleEvaluate,character, rate, input)
        })
        //评分条件监听
        mBinding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar: RatingBar?, rating: Float, fromUser: Boolean ->
                if (fromUser && rating < 1.0f) {
                    //禁止将评分条设置为0
                    mBinding.ratingBar.rating = 1.0f
                    return@OnRatingBarChangeListener
                }
                // The button is restyled once the rating is positive and is never changed back.
                if (rating > 0.0f) {
                    mBinding.tvButton.setBackgroundResource(R.drawable.shape_rectangle_corner_27_fff66b_fff672)
                    mBinding.tvButton.setTextColor(this.getColor(R.color.color_14))
                }
            }

        // For another role, the dialog stays up until the presetsCharacter observer dismisses it.
        if (character.id != id) {
            DialogManager.showForActivity(this)
            viewModel.loadPresetCharacter(id)
        } else {
            showCharacterInfo()
            viewModel.loadRoleEvaluate(character.id)
        }
    }

    override fun initData() {
        viewModel.roleEvaluate.observe(this, Observer { evaluate ->
            if (evaluate == null) return@Observer
            // Kept so a later save sends this evaluation object instead of the default one.
            roleEvaluate = evaluate
            mBinding.apply {
                ratingBar.rating = evaluate.roleEvaluate.toFloat()
                tvButton.visibility = View.GONE
                ratingBar.setIsIndicator(true)
                etFeedback.isEnabled = false
                //是否有自定义文案
                val content = evaluate.roleFeedback
                // With no feedback text, the input, the counter and the feedback title are all
                // hidden.
                if (content.isNotEmpty()) {
                    etFeedback.setText(content)
                } else {
                    etFeedback.visibility = View.GONE
                    tvWords.visibility = View.GONE
                    tvRoleFeedbackTitle.visibility = View.GONE
                }
            }
        })
        //获取角色信息
        viewModel.presetsCharacter.observe(this, Observer { v ->
            DialogManager.dismissForActivity(this)
            // On success with null data, the current character stays in place, but its evaluation
            // is still requested. On failure, no evaluation is loaded.
            if (v.isSuccess) {
                val res = v.data
                if (res != null) {
                    character = res
                    showCharacterInfo()
                }
                //如果有评分就展示，没有就不展示
                viewModel.loadRoleEvaluate(character.id)
            } else {
                ToastUtils2.show(this, R.string.http_error_hint)
            }
        })
        //评价结果
        viewModel.roleId.observe(this, Observer { v ->
            DialogManager.dismissForActivity(this)
            // -1 marks a failed save. The page stays open so the user can submit again.
            if (v == -1L) {
                ToastUtils2.show(this, R.string.save_failed)
                return@Observer
            }
            finish()
        })
    }

    /**
     * sourceType 0 maps to the chat settings name, and any other value maps to the role chat name.
     */
    private fun getSourceName(): String = if (sourceType == 0) "聊天设置页" else "角色聊天页"

    private fun showCharacterInfo() {
        // The binding has no avatar or name fields; the views are looked up by id.
        mBinding.root.apply {
            // The safe calls skip a view the layout does not contain.
            findViewById<ImageView>(R.id.iv_avatar)?.loadImage(character.avatar, placeholder = R.mipmap.ic_launcher)
            findViewById<TextView>(R.id.tv_name)?.text = character.name
        }
    }

    companion object {
        fun start(context: Context?, sourceType: Int = 0, id: Long? = null) {
            // A null context returns without starting anything.
            context ?: return
            context.startActivity(Intent(context, RoleEvaluateActivity::class.java).apply {
                putExtra("SOURCE_TYPE", sourceType)
                putExtra("ID", id)
            })
        }
    }
}
