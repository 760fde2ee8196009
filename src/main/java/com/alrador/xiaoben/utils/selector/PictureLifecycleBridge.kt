/*
 * Ties the selector's permission launcher to each picker fragment's lifecycle through a lazily
 * created singleton. The launcher is registered with SelectorPermissionsListener when the
 * fragment's view is created and unregistered when the fragment is destroyed.
 */
package com.alrador.xiaoben.utils.selector

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.IBridgeViewLifecycle

/**
 * 图片生命周期桥接类
 */
class PictureLifecycleBridge private constructor(): IBridgeViewLifecycle {

    companion object {

        private val instanceHolder by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            PictureLifecycleBridge()
        }

        /**
         * 获取单例
         */
        fun getInstance(): PictureLifecycleBridge {
            return instanceHolder
        }
    }

    override fun onDestroy(fragment: Fragment?) {

        SelectorPermissionsListener.getInstance().unregisterLauncher(fragment)
    }

    override fun onViewCreated(fragment: Fragment?, view: View?, savedInstanceState: Bundle?) {

        SelectorPermissionsListener.getInstance().registerLauncher(fragment)
    }

}
