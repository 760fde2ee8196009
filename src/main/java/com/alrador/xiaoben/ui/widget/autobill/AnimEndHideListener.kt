/*
 * Resets a RelativeLayout after its animation ends. It hides the layout with GONE and clears
 * translationY, so the next show starts unshifted.
 */
package com.alrador.xiaoben.ui.widget.autobill

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.RelativeLayout

class AnimEndHideListener(private val layout: RelativeLayout) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        layout.visibility = View.GONE
        layout.translationY = 0f
    }
}
