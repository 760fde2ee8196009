package com.alrador.xiaoben.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.alrador.xiaoben.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The video player of the chat backgrounds: no controls, only the surface (layout
 * empty_control_video, see EmptyControlVideoBinding).
 */
class EmptyControlVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {

    override fun getLayoutId(): Int = R.layout.empty_control_video
}
