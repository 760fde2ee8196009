/*
 * Shows an update prompt as a full-width dialog anchored to the bottom of the screen, with the
 * title and contents taken from an UpdateConfig kept in the arguments. Tapping update first tries
 * to open the "application_mall" activity. If that fails, it downloads the package into
 * app-specific external storage through UpdateDialogViewModel. Progress and completion come back
 * through two LiveData observers, which swap the button for a progress bar and back. When the
 * config is mandatory, the close icon, outside touches and back presses cannot dismiss the dialog.
 */
package com.alrador.xiaoben.ui.dialog.update

import com.alrador.xiaoben.base.BaseBindingDialog
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.alrador.xiaoben.R
import com.alrador.xiaoben.databinding.DialogUpdateGuideBinding
import com.alrador.xiaoben.entity.update.UpdateConfig
import com.alrador.xiaoben.utils.getParcelableFromBundle
import com.alrador.xiaoben.utils.openActivityByName
import com.alrador.xiaoben.utils.ToastUtils2
import com.alrador.xiaoben.utils.ViewUtils
import com.alrador.xiaoben.viewmodel.dialog.update.UpdateDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class UpdateGuideDialog : Hilt_UpdateGuideDialog<DialogUpdateGuideBinding>() {
    private var position: Int = 0
    // Kept in the arguments, so a dialog the system makes again (the phone turns) has it too.
    private val config: UpdateConfig
        get() = arguments.getParcelableFromBundle("CONFIG", UpdateConfig::class.java) ?: UpdateConfig()
    private val viewModel: UpdateDialogViewModel by viewModels()

    companion object {
        fun newInstance(position: Int = 0, updateConfig: UpdateConfig): UpdateGuideDialog {
            val dialog = UpdateGuideDialog()
            dialog.position = position
            dialog.arguments = Bundle().apply { putParcelable("CONFIG", updateConfig) }
            return dialog
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        agentPageView()
        binding.titleText.text = config.title
        binding.contentText.text = config.contents
        binding.closeImage.visibility = if (config.must ?: false) View.GONE else View.VISIBLE
        // Lets long release notes scroll inside the text view instead of being cut off.
        binding.contentText.movementMethod = ScrollingMovementMethod.getInstance()
        binding.closeImage.setOnClickListener(ViewUtils.createDebouncedClickListener { onCloseClicked(it) })
        binding.buttonText.setOnClickListener(ViewUtils.createDebouncedClickListener { onUpdateClicked(it) })
    }

    private fun onCloseClicked(view: View) {
        agentPageClick("关闭")
        dismissAllowingStateLoss()
    }

    private fun onUpdateClicked(view: View) {
        agentPageClick("立即更新")
        // The direct download is used only when opening that activity reports false.
        if (!openActivityByName(context, "application_mall", null)) {
            val fileDir = context?.getExternalFilesDir("InstallationPackage")?.absolutePath
            // This path is null when the dialog has no context or external storage is unavailable;
            // the user gets the failure toast and nothing is downloaded.
            if (fileDir.isNullOrEmpty()) {
                ToastUtils2.showToast(context, R.string.string_apk_download_fail)
                return
            }
            val file = File(fileDir, "xiaoben")
            // Removes a leftover file of the same name so the new download does not mix with an
            // old one.
            if (file.exists()) {
                file.delete()
            }
            // Switches to the progress view before the URL check, so both the failure path and the
            // download path start from the loading state.
            setLoading(false)
            // Without a package address the download fails at once, which brings the button back.
            val downloadUrl = config.apkUrl ?: return onProgressChanged(-1)
            viewModel.downloadByProgress(downloadUrl, path = fileDir + "/", fileName = "xiaoben")
        }
    }

    override fun observeViewModel() {
        // Observers are tied to the dialog's lifecycle, so updates stop once it is destroyed.
        viewModel.progressData.observe(this) {
            onProgressChanged(it)
        }
        viewModel.fileData.observe(this) {
            onDownloadReady(it)
        }
    }

    private fun setLoading(isComplete: Boolean) {
        binding.buttonText.visibility = if (isComplete) View.VISIBLE else View.INVISIBLE
        binding.progressBar.visibility = if (isComplete) View.GONE else View.VISIBLE
        binding.progressText.visibility = if (isComplete) View.GONE else View.VISIBLE
    }

    private fun onProgressChanged(progress: Int?) {
        // A value of -1 marks failure, whether from the view model or a missing URL: the user sees
        // a toast and the button returns.
        if (progress == -1) {
            ToastUtils2.showToast(context, R.string.string_apk_download_fail)
            setLoading(true)
        } else {
            // For example, 42 sets the bar to 42 and the label to "42%".
            binding.progressBar.progress = progress ?: 0
            binding.progressText.text = "${progress}%"
        }
    }

    private fun onDownloadReady(file: File) {
        // Once the file is ready, the progress views are hidden and the button shows again.
        setLoading(true)
    }

    override fun getWindowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getThemeRes(): Int = R.style.dialog_from_bottom_anim

    override fun isCancelableOnTouchOutside(): Boolean {
        // A null must counts as optional. For a mandatory update, outside touches and back
        // presses cannot dismiss the dialog, matching the hidden close icon.
        return !(config.must ?: false)
    }

    override fun isBackPressCancelable(): Boolean {
        // Uses the same rule as outside touches, so a mandatory update cannot be backed out of
        // either.
        return !(config.must ?: false)
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getBackgroundView(): View {
        return binding.backgroundView
    }

    override fun getDialogName(): String {
        return "版本更新弹窗"
    }
}
