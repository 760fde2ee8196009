package com.alrador.xiaoben.base

import androidx.fragment.app.Fragment
import com.alrador.xiaoben.utils.trackUiClick
import com.alrador.xiaoben.utils.trackUiView

/*
 * Page tracking for fragments that import it: the page is the fragment's page name, as the
 * members of BaseBindingFragment and BaseDialog (which take precedence in those classes) report it.
 */

private val Fragment.trackedPageName: String?
    get() = when (this) {
        is BaseBindingFragment<*> -> getPageName()
        is BaseDialog<*> -> getPageName()
        else -> javaClass.simpleName
    }

fun Fragment.agentPageClick(target: String, map: Map<String, Any?>? = null) = trackUiClick(trackedPageName, target, map)

fun Fragment.agentPageView(map: Map<String, Any?>? = null) = trackUiView(trackedPageName, map)

fun Fragment.trackClick(target: String, map: Map<String, Any?>? = null) = agentPageClick(target, map)

fun Fragment.trackCurrentPage(map: Map<String, Any?>? = null) = agentPageView(map)

fun Fragment.trackPageView(map: Map<String, Any?>? = null) = agentPageView(map)
