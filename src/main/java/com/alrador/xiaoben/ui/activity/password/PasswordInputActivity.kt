/*
 * Collects a four-digit PIN from an on-screen keypad and, depending on the mode in the TYPE extra,
 * sets a new PIN, checks it to unlock, or replaces it after checking the old one. Every keypad tap
 * rewrites the text of petPwd, and the text watcher acts only when that text is exactly four
 * characters long. It then advances passwordType through 0→1 or 4→5→6 and stores or reads the PIN
 * through SpUtil. firstInput carries the first entry across to the confirmation step. In unlock
 * mode 3, a fingerprint prompt is posted on each resume, and both a finished scan and a correct
 * PIN close the page.
 */
package com.alrador.xiaoben.ui.activity.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.Toast
import com.evretec.library.fingerprint.FingerprintVerifier
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.ActivityPasswordInputBinding
import com.alrador.xiaoben.utils.AnimationHelper
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.utils.trackUiView
import dagger.hilt.android.AndroidEntryPoint
import task.TaskCallback

@AndroidEntryPoint
class PasswordInputActivity : Hilt_PasswordInputActivity<ActivityPasswordInputBinding>() {

    // 0（输入），1（再次输入），3（开启解锁），4（旧密码），5（新密码），6（再次输入）
    private var passwordType = 0

    companion object {
        /**
         * With SINGLE_TOP plus CLEAR_TOP, an instance already on top receives onNewIntent instead
         * of being recreated; a null context does nothing.
         */
        fun start(context: Context?, type: Int = 0) {
            context?.run {
                val intent = Intent(context, PasswordInputActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("TYPE", type)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Lazy because getString needs the activity's resources, which are not ready while fields
     * initialise; a mode with no entry maps to null.
     */
    private val prompts by lazy {
        mapOf(
            0 to getString(R.string.password_setting_input),
            1 to getString(R.string.password_setting_input_again),
            3 to getString(R.string.password_open_input),
            4 to getString(R.string.password_modify_input_old),
            5 to getString(R.string.password_modify_input_new),
            6 to getString(R.string.password_modify_input_new_again),
        )
    }

    /**
     * First entry of a new PIN in modes 0 and 5, compared with secondInput in modes 1 and 6; it is
     * kept on a mismatch, so the user repeats only the confirmation.
     */
    private var firstInput = ""
    private var secondInput = ""

    override fun getPageName() = "密码输入页"

    override fun initData() {

    }

    override fun initViews(savedInstanceState: Bundle?) {
        // With no TYPE extra, the page starts in mode 0, setting a new PIN.
        passwordType = intent.getIntExtra("TYPE", 0)

        trackUiView(
            getPageName(), mapOf(
                "source" to if (passwordType == 3) "启动" else "设置密码"
            )
        )

        binding.tvHint.text = prompts[passwordType]

        // Only unlock mode passes head style 0; the head's callback closes the page.
        val headType = if (passwordType == 3) 0 else 1
        binding.head.setHeadLeftAndTitle(
            headType,
            getString(R.string.string_password_lock)
        ) {
            finish()
        }

        binding.petPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                when {
                    // Only an exact length of four does anything. The setText("") calls below
                    // re-enter this watcher with an empty string, which falls through, and a fifth
                    // digit typed before the field clears is ignored too.
                    input.length == 4 -> {
                        // 输入处理逻辑
                        when (passwordType) {
                            // Example: typing 1234 in mode 0 stores "1234", clears the field and
                            // switches to mode 1, whose prompt is set right after this when block.
                            0 -> {
                                firstInput = input
                                binding.petPwd.setText("")
                                passwordType = 1
                            }
                            1 -> {
                                secondInput = input
                                // On a match the PIN is saved and the page closes; otherwise the
                                // field shakes and is cleared when the animation ends, staying in
                                // mode 1.
                                if (firstInput == secondInput) {
                                    SpUtil.setPasswordNumber(firstInput)
                                    finish()
                                } else {
                                    AnimationHelper.shakeTranslationX(binding.petPwd, 20f, 500) {
                                        binding.petPwd.setText("")
                                    }
                                }
                            }
                            3 -> {
                                // Unlock check against the stored PIN; a wrong PIN shakes and
                                // clears the field without changing mode.
                                if (SpUtil.getPasswordNumber() == input) finish()
                                else AnimationHelper.shakeTranslationX(binding.petPwd, 20f, 500){
                                    binding.petPwd.setText("")
                                }
                            }
                            4 -> {
                                if (SpUtil.getPasswordNumber() == input) {
                                    // The 100 ms delay lets the fourth digit show before clearing.
                                    // The prompt set after this when block still shows mode 4's
                                    // text, so the new prompt is written here after the switch.
                                    // The isDestroyed check skips the work if the page closed
                                    // during the delay.
                                    binding.petPwd.postDelayed({
                                        if (isDestroyed) return@postDelayed
                                        binding.petPwd.setText("")
                                        passwordType = 5
                                        binding.tvHint.text = prompts[passwordType]
                                    }, 100)
                                } else AnimationHelper.shakeTranslationX(binding.petPwd, 20f, 500) {
                                    binding.petPwd.setText("")
                                }
                            }
                            5 -> {
                                // Uses the captured input rather than re-reading the field, so
                                // firstInput gets the four digits that triggered this step.
                                binding.petPwd.postDelayed({
                                    if (isDestroyed) return@postDelayed

                                    firstInput = input
                                    binding.petPwd.setText("")
                                    passwordType = 6
                                    binding.tvHint.text = prompts[passwordType]

                                }, 100)
                            }
                            6 -> {
                                secondInput = input
                                if (firstInput == secondInput) {
                                    SpUtil.setPasswordNumber(firstInput)
                                    finish()
                                } else {
                                    AnimationHelper.shakeTranslationX(binding.petPwd, 20f, 500) {
                                        binding.petPwd.setText("")
                                    }
                                }
                            }
                        }
                        // For modes 4 and 5 the switch is delayed, so this rewrites the current
                        // prompt and the posted block updates it later.
                        binding.tvHint.text = prompts[passwordType]
                    }
                }
            }
        })

        binding.tvNumZero.setOnClickListener(ViewUtils.createClickListener {
            appendDigit(getString(R.string.num_keypad_zero))
        })

        binding.tvNumOne.setOnClickListener(ViewUtils.createClickListener {
            appendDigit(getString(R.string.num_keypad_one))
        })

        binding.tvNumTwo.setOnClickListener(
            ViewUtils.createClickListener {
                appendDigit(getString(R.string.num_keypad_two))
            }
        )

        binding.tvNumThree.setOnClickListener(
            ViewUtils.createClickListener {
                appendDigit(getString(R.string.num_keypad_three))
            }
        )

        binding.tvNumFour.setOnClickListener(
            ViewUtils.createClickListener {
                appendDigit(getString(R.string.num_keypad_four))
            }
        )

        binding.tvNumFive.setOnClickListener(
            ViewUtils.createClickListener {
                appendDigit(getString(R.string.num_keypad_five))
            }
        )

        binding.tvNumSix.setOnClickListener(
            ViewUtils.createClickListener {
                appendDigit(getString(R.string.num_keypad_six))
            }
        )

        binding.tvNumSeven.setOnClickListener(
            ViewUtils.createClickListener {
                appendDigit(getString(R.string.num_keypad_seven))
            }
        )

        binding.tvNumEight.setOnClickListener(
            ViewUtils.createClickListener {
                appendDigit(getString(R.string.num_keypad_eight))
            }
        )

        binding.tvNumNine.setOnClickListener(
            ViewUtils.createClickListener {
                appendDigit(getString(R.string.num_keypad_nine))
            }
        )

        // Clears the whole entry; the watcher sees length zero and does nothing.
        binding.tvCancel.setOnClickListener(ViewUtils.createClickListener { binding.petPwd.setText("") })

        binding.ivDelete.setOnClickListener(ViewUtils.createClickListener {
            val currentInput = binding.petPwd.text.toString()
            if (currentInput.isEmpty()) return@createClickListener
            // Drops the last character; the empty check above keeps substring from being given a
            // negative end.
            binding.petPwd.setText(currentInput.substring(0, currentInput.length - 1))
        })

    }

    /**
     * Each call goes through setText, so the watcher runs after every digit.
     */
    fun appendDigit(num: String) {
        val currentInput = binding.petPwd.text.toString()
        binding.petPwd.setText("$currentInput$num")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Swallowing back in unlock mode keeps the unlock page from being dismissed with the back
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK && passwordType == 3) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent falls back to mode 0; firstInput and the field's current text are left as
        // they were.
        passwordType = intent?.getIntExtra("TYPE", 0) ?: 0
        binding.tvHint.text = prompts[passwordType]

        val headType = if (passwordType == 3) 0 else 1
        binding.head.setHeadLeftAndTitle(
            headType,
            getString(R.string.string_password_lock)
        ) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing before posting keeps repeated resumes from queueing two prompts.
        binding.petPwd.removeCallbacks(fingerprintRunnable)
        binding.petPwd.postDelayed(fingerprintRunnable, 200)
    }

    override fun onStop() {
        super.onStop()
        // Cancels a prompt still pending if the page stops within the 200 ms delay.
        binding.petPwd.removeCallbacks(fingerprintRunnable)
    }

    /**
     * Only onChange and onFinish act; the other callbacks leave the PIN keypad as the way in.
     */
    private val fingerprintCallback = object : TaskCallback {
        override fun onError(msg: String) {}

        override fun onFailed(msg: String) {}

        override fun onCancel() {}

        override fun onStart() {}

        override fun onProgress() {}

        override fun onChange() {
            // Clears the stored fingerprint flag, so later runs of the runnable skip the prompt
            // until the flag is set again.
            SpUtil.setUsingFingerprint(false)
            Toast.makeText(
                this@PasswordInputActivity,
                getString(R.string.pwd_finger_change),
                Toast.LENGTH_SHORT
            ).show()
        }

        override fun onFinish() {
            // Closes the page, the same outcome as a correct PIN in mode 3.
            finish()
        }

    }

    private val fingerprintRunnable = Runnable {
        // In any mode other than 3, or with the flag off, nothing is shown.
        if (passwordType == 3 && SpUtil.isUsingFingerprint()) {
            // A new verifier is built on each run and may be cancelled by the user.
            FingerprintVerifier(this)
                .setCallback(fingerprintCallback)
                .setCancelable(true)
                .authenticate()
        }
    }

}
