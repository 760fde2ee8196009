package com.alrador.xiaoben.adapter

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.aichat.ChatData
import com.alrador.xiaoben.entity.aichat.EmoticonInfo
import com.alrador.xiaoben.ui.activity.user.AboutUsActivity
import com.alrador.xiaoben.ui.widget.CountDownTextView
import com.alrador.xiaoben.utils.toast
import com.alrador.xiaoben.utils.trackUiClick

class ChatHomeAdapter {

    /**
     * The typing label is visible only while status is 2; any other status hides it.
     */
    private class ChatTypingVisibilityTask(private val data: ChatData, private val view: TextView) : Runnable {
        override fun run() {
            if (data.status == 2) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * The position is fixed when the listener is built, not read at click time.
     */
    private class ChatItemClickListener(private val adapter: ChatHomeAdapter, private val data: ChatData, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            // A null message is passed on as "".
            adapter.listener?.onTextAction(data, data.message.orEmpty(), position)
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
        }
    }

    private class ChatItemActionClickListener(private val adapter: ChatHomeAdapter, private val data: ChatData, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            adapter.listener?.onSpecialClick(data, position)
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
        }
    }

    private class ReportClickListener(private val adapter: ChatHomeAdapter) : View.OnClickListener {
        override fun onClick(v: View?) {
            trackUiClick("角色聊天_主页", "消息_举报")
            AboutUsActivity.launcher.start(adapter.d0())
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
        }
    }

    private class SoundConvertClickListener(private val data: ChatData, private val adapter: ChatHomeAdapter, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            // A message of exactly "." only shows the not-found toast, and the convert state stays
            // as it is.
            val isConvertedText = data.message == "."
            if (isConvertedText) {
                adapter.d0().toast(R.string.string_sound_record_not_found_text)
            } else {
                // Status 1 means the text is expanded. A click turns 1 into 2 and any other value
                // into 1. With no soundInfo nothing changes, yet Z0 still runs and onToggle gets
                // false.
                val isSpread = data.soundInfo != null && data.soundInfo?.audioConvertStatus == 1
                if (isSpread) {
                    trackUiClick("角色聊天_主页", "收起转文字")
                    data.soundInfo?.audioConvertStatus = 2
                } else {
                    trackUiClick("角色聊天_主页", "转文字")
                    data.soundInfo?.audioConvertStatus = 1
                }
                adapter.Z0(position)
                // onToggle receives the new state: true only if the status is now 1.
                adapter.listener?.onToggle(position, data.soundInfo != null && data.soundInfo?.audioConvertStatus == 1)
            }
            ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
        }
    }

    /**
     * A and B behave the same. Both layouts must be non-null when the animation ends, or the !!
     * throws.
     */
    private class EmoticonAnimEndListenerA(private val adapter: ChatHomeAdapter, private val info: EmoticonInfo, private val layout: RelativeLayout?, private val view: ImageView, private val layoutTwo: RelativeLayout?, private val viewTwo: ImageView) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            adapter.applyLikeState(info.likeValue, layout!!, view, layoutTwo!!, viewTwo)
        }

        override fun onAnimationStart(animation: Animation?) {}

    }

    private class EmoticonAnimEndListenerB(private val adapter: ChatHomeAdapter, private val info: EmoticonInfo, private val layout: RelativeLayout?, private val view: ImageView, private val layoutTwo: RelativeLayout?, private val viewTwo: ImageView) : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            adapter.applyLikeState(info.likeValue, layout!!, view, layoutTwo!!, viewTwo)
        }

        override fun onAnimationStart(animation: Animation?) {}

    }

    /**
     * The countdown view hides itself when the countdown finishes.
     */
    private class CountdownHideListener(private val view: CountDownTextView) : CountDownTextView.OnFinishListener {
        override fun onFinish() {
            view.visibility = View.GONE
        }
    }
}
