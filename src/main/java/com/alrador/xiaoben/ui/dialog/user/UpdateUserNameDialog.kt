/*
 * Shows a fixed-size transparent dialog for editing the current user's nickname, prefilled from
 * AccountManager. A TextWatcher recomputes a weighted character count after every edit, and
 * updateCountText renders it. The confirm button hands the trimmed text to the listener registered
 * through newInstance or withListener, then closes the dialog. The watcher must be attached before
 * the prefill so that the initial name is counted too.
 */
package com.alrador.xiaoben.ui.dialog.user

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import callback.Callback2
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.BaseDialog
import com.alrador.xiaoben.databinding.DialogUpdateUsernameBinding
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.ChineseCharLengthFilter
import com.alrador.xiaoben.utils.DensityUtils2
import java.util.regex.Pattern

class UpdateUserNameDialog : BaseDialog<DialogUpdateUsernameBinding>() {
    private var listener: Callback2<String?>? = null

    override fun initViews(savedInstanceState: Bundle?) {
        val currentName = AccountManager.user.nickname
        // Input length limiting is delegated to ChineseCharLengthFilter, while the counter below
        // is computed separately.
        binding.nameInput.filters = arrayOf<InputFilter>(
            ChineseCharLengthFilter(maxLength = 28)
        )
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                var cc = 0
                if (s != null && s.isNotEmpty()) {
                    //如果包含中文
                    val pattern = Pattern.compile("[\\u4e00-\\u9fa5]")
                    val matcher = pattern.matcher(s.toString())
                    // Each character in the U+4E00 to U+9FA5 range is counted once here and once
                    // more through the length, so "ab中" gives 3 + 1 = 4.
                    while (matcher.find()) {
                        cc += 1
                    }
                }
                var count = 0
                if (s != null && s.isNotEmpty()) {
                    count = s.length + cc
                }
                updateCountText(count)
            }
        })
        // Setting the text fires afterTextChanged, which sets the counter for the existing name.
        binding.nameInput.setText(currentName)
        binding.cancelText.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.confirmText.setOnClickListener {
            // Passes null when the field has no text, while cancel closes the dialog without
            // calling the listener.
            listener?.onResult(binding.nameInput.text?.toString()?.trim())
            dismissAllowingStateLoss()
        }
    }

    override fun getHeight(): Int {
        return DensityUtils2.dpToPx(this, 197f)
    }

    override fun getWidth(): Int {
        return DensityUtils2.dpToPx(this, 300f)
    }

    /**
     * Replaces any listener set by newInstance and returns this dialog so calls can be chained.
     */
    fun withListener(listener: Callback2<String?>?): UpdateUserNameDialog {
        this.listener = listener
        return this
    }

    private fun updateCountText(count: Int) {
        binding.countText.text = getString(R.string.update_user_name_input_count, count)
        context?.let {
            binding.countText.setTextColor(
                if (count == 0) {
                    ContextCompat.getColor(it, R.color.color_a3)
                } else {
                    ContextCompat.getColor(it, R.color.color_2)
                }
            )
        }
    }

    override fun isTransparent(): Boolean {
        return true
    }

    companion object {
        fun newInstance(listener: Callback2<String?>): UpdateUserNameDialog {
            return UpdateUserNameDialog().apply {
                this.listener = listener
            }
        }
    }
}
