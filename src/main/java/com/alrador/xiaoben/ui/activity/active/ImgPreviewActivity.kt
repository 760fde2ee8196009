/*
 * Shows one image from the URL given to Launcher.start, with a back button placed below the status
 * bar that finishes the page.
 */
package com.alrador.xiaoben.ui.activity.active

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.alrador.xiaoben.databinding.ActivityImgPreviewBinding
import com.alrador.xiaoben.utils.DensityUtils2
import com.alrador.xiaoben.utils.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import imageloader.loadImage

@AndroidEntryPoint
class ImgPreviewActivity : Hilt_ImgPreviewActivity<ActivityImgPreviewBinding>() {
    companion object Launcher {

        fun start(context: Context?, url: String?) {
            if (context == null) return
            val intent = Intent(context, ImgPreviewActivity::class.java)
            intent.putExtra("URL", url)
            context.startActivity(intent)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A missing extra gives a null url, passed to loadImage as is.
        val url = intent.getStringExtra("URL")
        binding.previewImage.loadImage(url)
        binding.backImage.apply {
            // The cast needs the back button's parent to use margin layout params; reassigning
            // layoutParams applies the new top margin.
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = DensityUtils2.getStatusBarHeight(this@ImgPreviewActivity)
            layoutParams = params
            setOnClickListener(ViewUtils.clickListener { onBackClick(it) })
        }
    }

    override fun getAdjustView(): View {
        return binding.spaceBar
    }

    override fun initData() {}
}
