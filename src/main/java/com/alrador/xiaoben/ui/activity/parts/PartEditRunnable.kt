/*
 * Wraps one call to PartEditActivity.refreshChatHead in a Runnable, holding the two refs, the
 * activity, the binding and the three adapters that call needs, so the refresh can be handed to
 * anything that takes a Runnable.
 */
package com.alrador.xiaoben.ui.activity.parts

import com.alrador.xiaoben.adapter.HorizontalResShowAdapter
import com.alrador.xiaoben.databinding.LayoutPartSmallQuickChatSettingBinding
import kotlin.jvm.internal.Ref

class PartEditRunnable(
    val selectedTabRef: Ref.ObjectRef<*>,
    val activity: PartEditActivity,
    val binding: LayoutPartSmallQuickChatSettingBinding,
    val itemRef: Ref.ObjectRef<*>,
    val quickAdapter: HorizontalResShowAdapter,
    val chatAdapter: HorizontalResShowAdapter,
    val settingAdapter: HorizontalResShowAdapter
) : Runnable {
    override fun run() {
        PartEditActivity.refreshChatHead(selectedTabRef, activity, binding, itemRef, quickAdapter, chatAdapter, settingAdapter)
    }
}
