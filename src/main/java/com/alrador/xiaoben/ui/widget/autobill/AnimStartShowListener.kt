/*
 * Makes a RelativeLayout visible as soon as an attached animation starts, so the animation plays
 * on a shown view rather than a hidden one.
 */
package com.alrador.xiaoben.ui.widget.autobill

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.RelativeLayout

/** 动画开始显示监听 */
class AnimStartShowListener(private val layout: RelativeLayout) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        layout.visibility = View.VISIBLE
    }
}
