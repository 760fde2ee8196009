/*
 * Shows a bottom-sheet dialog where the user either picks one preset option from a three-column
 * grid or types a custom one, for one of three kinds: relationship (1), nickname (2) or setting
 * (3). `create` fills the fields and the adapter before the dialog is shown. `initViews` then
 * wires the views, and `onViewReady` subscribes to the three save results from the view model. On
 * confirm, typed text is sent to the view model's save call for the current kind, and the matching
 * result handler passes the saved object to `selectCallback`. With no typed text, the adapter's
 * selected option is passed to `selectCallback` directly.
 */
package com.alrador.xiaoben.ui.dialog.aichat

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import callback.Callback2
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.evretec.library.recyclerview.decoration.GridDividerDecoration
import com.alrador.xiaoben.R
import com.alrador.xiaoben.adapter.ChooseRoleOptionAdapter
import com.alrador.xiaoben.databinding.DialogChooseRoleOptionBinding
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.ui.dialog.RemindHintDialog
import com.alrador.xiaoben.ui.dialog.vip.VipGuideDialog
import com.alrador.xiaoben.utils.ChineseCharLengthFilter
import com.alrador.xiaoben.utils.KeyboardUtils
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.dismissLoadingForFragment
import com.alrador.xiaoben.utils.showLoadingForFragment
import com.alrador.xiaoben.viewmodel.dialog.role.ChooseRoleOptionViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import ai.model.CharacterBase
import ai.model.CharacterResp
import ai.model.NicknameResp
import ai.model.RelationResp

@AndroidEntryPoint
class ChooseRoleOptionDialog : Hilt_ChooseRoleOptionDialog<DialogChooseRoleOptionBinding>() {

    /**----------------------------- fields -----------------------------------*/
    companion object {
        /**
         * The values are set straight on the new instance rather than through fragment arguments.
         * The list must be non-empty and `type` must be 1 to 3, or `initViews` dismisses the
         * dialog at once. For example, type 3 gives a limit of 80 counted units, while type 2
         * gives 50.
         */
        fun create(
            type: Int = 1,
            list: List<CharacterBase>? = null,  // 可选项列表
            role: CharacterBase? = null,       // ID与roleId一致时回显到输入框的选项
            roleId: Long = 0L,                   // 当前选中的角色ID
        ): ChooseRoleOptionDialog {
            return ChooseRoleOptionDialog().apply {
                this.roleType = type
                this.roleId = roleId
                this.adapter.setList(list)
                this.selectedRole = role
                this.maxLength = if (type == 1 || type == 3) 80 else 50
            }
        }
    }

    private val viewModel by viewModels<ChooseRoleOptionViewModel>()
    /**
     * The adapter holds both the options and the current selection, which `onConfirmClick` reads
     * back through `getSelectedRole`.
     */
    private var adapter = ChooseRoleOptionAdapter()
    private var selectCallback: Callback2<CharacterBase>? = null
    /**
     * Its id is also the id sent with a custom-text save, and it is 0 when no option was passed
     * in.
     */
    private var selectedRole: CharacterBase? = null // ID与roleId一致时回显到输入框的选项
    private var roleId: Long = 0   // 当前选中的角色ID
    private var roleType = 1       // 角色类型：1：角色关系 2：角色称呼 3：角色设定
    private var maxLength = 50     // 最大输入长度

    /**----------------------------- functions -----------------------------------*/
    // 当点击了某一个角色推荐卡片
    private fun onRoleItemClick(view: View, item: CharacterBase, position: Int) {
        agentPageClick(item.personality)
        KeyboardUtils.hideSoftInput(binding.inputEdit)
        // Clearing the input fires the text watcher with a length of 0. That empties the counter
        // but leaves the list selection as it is.
        binding.inputEdit.setText(null)
    }

    // 当点击了关闭按钮
    private fun onCloseClick(view: View) {
        agentPageClick("关闭")
        dismissAllowingStateLoss()
        ThinkingDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun getWindowAnimations(): Int =
         R.style.dialog_from_bottom_anim

    override fun isTransparent(): Boolean =
         true

    override fun getGravity(): Int =
         Gravity.BOTTOM

    override fun getHeight(): Int =
         ViewGroup.LayoutParams.MATCH_PARENT

    override fun getPageName(): String =
         when (roleType) {
            1 -> "设置角色页_角色关系弹窗"
            2 -> "设置角色页_角色称呼弹窗"
            else -> "设置角色页_角色设定弹窗"
        }

    override fun getWidth(): Int =
         ViewGroup.LayoutParams.MATCH_PARENT

    override fun getCustomView(): LinearLayout =
         binding.contentLayout

    // 当点击了确认选择按钮
    private fun onConfirmClick(view: View) {
        agentPageClick("确认")
        // Because the text is trimmed, input made only of spaces counts as empty and takes the
        // list-selection branch.
        var text = binding.inputEdit.text?.toString()?.trim()
        if (!text.isNullOrEmpty()) {
            // Only active users may save custom text; everyone else gets the VIP guide, and
            // nothing is saved.
            if (SpUtil.isUserActive) { // 如果文本框有输入，则保存用户自定义的关系
                val id = selectedRole?.id ?: 0L // 角色ID
                // The loading indicator stays up until one of the three result handlers dismisses
                // it. `initViews` has already rejected types outside 1 to 3, so one of these
                // branches always runs.
                showLoadingForFragment()
                when (roleType) {
                    1 -> viewModel.saveRelation(id, text) // 角色关系
                    2 -> viewModel.saveNickname(id, text) // 角色称呼
                    3 -> viewModel.saveCharter(id, text)  // 角色设定
                }
            } else {
                VipGuideDialog.create(8).showDialog(childFragmentManager) // 弹出充值提示弹窗
                return
            }
        } else {  // 如果用户没有自定义的关系，则使用已经选中的关系选项
            // This local value shadows the `selectedRole` field; it is the grid item the user
            // tapped, not the option passed to `create`.
            val selectedRole = adapter.getSelectedRole()
            if (selectedRole == null) {
                when (roleType) {
                    1 -> { ToastUtils2.show(context, R.string.choose_role_and_you_relationship_hint) } // 请选择角色与你的关系
                    2 -> { ToastUtils2.show(context, R.string.choose_what_does_the_character_call_you_hint) } // 请选择角色对你的称呼
                    3 -> { ToastUtils2.show(context, R.string.choose_role_setting_question_hint) } // 请选择角色设定
                }
            } else {
                // A free option passes for any user, while an option with `needVip` needs an
                // active user.
                if (selectedRole.needVip && !SpUtil.isUserActive) { // 如果是付费角色，但是当前用户未充值
                    VipGuideDialog.create(8).showDialog(childFragmentManager) // 弹出充值提示弹窗
                } else {
                    dismissAllowingStateLoss()
                    selectCallback?.onSelected(selectedRole)
                }
            }   
        }
    }

    // 当收到了保存角色设定接口的请求结果
    private fun onRoleSaveResult(result: Result2<CharacterResp>) {
        // The three result handlers share the same flow: hide the loading, then either deliver the
        // data and close, or show `result.msg` in a hint dialog and keep the dialog open for
        // another try. `Callback2<CharacterBase>` accepts `data`, so each response type is a
        // `CharacterBase` subtype.
        dismissLoadingForFragment()
        if (result.isSuccess) {
            selectCallback?.onSelected(result.data!!)
            dismissAllowingStateLoss()
        } else {
            showMessageDialog(result.msg)
        }
    }

    // 当收到了保存角色称呼接口的请求结果
    private fun onRoleListResult(result: Result2<NicknameResp>) {
        dismissLoadingForFragment()
        if (result.isSuccess) {
            selectCallback?.onSelected(result.data!!)
            dismissAllowingStateLoss()
        } else {
            showMessageDialog(result.msg)
        }
    }

    // 当收到了保存角色关系接口的请求结果
    private fun onRoleDetailResult(result: Result2<RelationResp>) {
        dismissLoadingForFragment()
        if (result.isSuccess) {
            selectCallback?.onSelected(result.data!!)
            dismissAllowingStateLoss()
        } else {
            showMessageDialog(result.msg)
        }
    }

    // 更新文本计数提示
    private fun updateCountText(currentLength: Int) {
        // Counts of zero or less clear the text so that the hint set in `initViews` ("0 of max")
        // shows instead.
        if (currentLength <= 0) {
            binding.countText.text = null
        } else {
            binding.countText.text = getString(R.string.role_input_count, currentLength, maxLength)
            // Typing anything deselects every grid item, so confirming with text never also relies
            // on a list choice.
            adapter.setSelectedRoleId(-1) // 当文本框输入时，取消列表中所有角色的选中状态
        }
    }

    // 显示消息提示对话框
    private fun showMessageDialog(hint: String) {
        RemindHintDialog().setContent(hint).setConfirmText(getString(R.string.confirm)).showDialog(childFragmentManager)
    }

    // 设置选中回调事件
    fun setSelectCallback(callback: Callback2<CharacterBase>?) : ChooseRoleOptionDialog {
        selectCallback = callback
        return this
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Only types 1, 2 and 3 are valid.
        if (adapter.itemCount <= 0 || roleType < 1 || roleType >= 4) { // 如果没有可选项或类型无效
            dismissAllowingStateLoss()
            return
        }

        // This marks the option matching the current role id as selected before the list is
        // attached.
        adapter.setSelectedRoleId(roleId) // 当前选中的角色ID
        binding.countText.hint = getString(R.string.role_input_count, 0, maxLength) // 设置文本计数提示
        adapter.setOnItemClickListener { view, item, position -> onRoleItemClick(view, item, position) }
        binding.closeIcon.setOnClickListener { onCloseClick(it) }
        // Replacing `filters` removes any filters set on the view in the layout.
        binding.inputEdit.filters = arrayOf<InputFilter>(ChineseCharLengthFilter(maxLength))

        when (roleType) {
            2 -> { binding.titleText.setText(R.string.what_does_the_character_call_you); binding.customText.setText(R.string.what_does_the_character_call_you) } // 角色对你的称呼
            3 -> { binding.titleText.setText(R.string.role_setting_question); binding.customText.setText(R.string.role_setting_question) } // 选择角色设定
            else -> {  binding.titleText.setText(R.string.role_and_you_relationship); binding.customText.setText(R.string.role_and_you_relationship) } // 角色与你的关系
        }

        // 当文本改变时，汉字按两个字符计数
        binding.inputEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                // The text is scanned for characters in the range U+4E00 to U+9FA5.
                val chineseMatcher = if (s?.isEmpty() == true) null else (s?.toString()?.let { Pattern.compile("[\\u4e00-\\u9fa5]").matcher(it) })
                var chineseCount = 0
                while (chineseMatcher?.find() == true) { chineseCount++ }
                // Each such character counts twice. For example, "ab你好" has length 4 plus 2
                // matches, giving 6.
                val totalCount = if (s.isNullOrEmpty()) 0 else s.length + chineseCount
                updateCountText(totalCount)
            }
        })

        // 如果传入的选项ID与当前选中的ID一致，则回显其内容，否则清空输入框
        binding.inputEdit.setText(if (selectedRole != null && roleId == selectedRole?.id) selectedRole?.personality else null)

        // 点击确定按钮
        binding.confirmText.setOnClickListener(ViewUtils.createDebouncedClickListener { onConfirmClick(it) })

        // 设置列表Adapter
        binding.roleRecyclerView.run {
            // The grid has three columns with 16dp of horizontal spacing.
            this.layoutManager = GridLayoutManager(context, 3)
            this.addItemDecoration(GridDividerDecoration(context).setHorizontalSpacingDp(16f))
            (this.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false // 关闭更新动画
            this.adapter = this@ChooseRoleOptionDialog.adapter
        }
    }

    override fun onViewReady() {
        // Observing with the dialog as the owner means results are delivered only while it is at
        // least started.
        viewModel.charterResult.observe(this) { onRoleSaveResult(it) } // 保存角色设定的结果
        viewModel.nicknameResult.observe(this) { onRoleListResult(it) } // 保存角色称呼的结果
        viewModel.relationResult.observe(this) { onRoleDetailResult(it) } // 保存角色关系的结果
    }

    /**
     * This runs on every resume, so changes to `SpUtil.isUserActive` since the last pause reach
     * both the custom-input VIP icon and the list items.
     */
    override fun onResume() {
        super.onResume()
        if (SpUtil.isUserActive) {
            binding.customIcon.visibility = View.GONE
        } else { // 如果用户未充值
            binding.customIcon.visibility = View.VISIBLE // 显示vip图标
        }
        // Every item is refreshed with the "vip" payload.
        adapter.notifyAllItemsChanged("vip")
    }

}
