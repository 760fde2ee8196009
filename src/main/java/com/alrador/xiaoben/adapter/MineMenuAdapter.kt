/*
 * Binds the personal-center menu, where every row uses item_rlv_mine_menu, and handles taps on it.
 * Types -1 and 0 are blank apart from the description. Type 1 shows a checkbox whose tap flips a
 * stored preference. Every other type shows a forward arrow and opens the item's link through
 * openUrlOrPage. Tap handling goes through companion helpers that take the adapter as a parameter
 * so they can reach its context.
 */
package com.alrador.xiaoben.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.other.Menu
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.openUrlOrPage
import com.alrador.xiaoben.utils.trackEvent
import com.alrador.xiaoben.utils.trackUiClick
import imageloader.loadIcon

class MineMenuAdapter :
    SimpleAdapter<Menu>() {
    override fun getItemLayout(item: Menu?, position: Int): Int {
        return R.layout.item_rlv_mine_menu
    }

    override fun convert(holder: BaseViewHolder, item: Menu, position: Int) {
        // Types -1 and 0 clear the name, icon, switch and click action, so only the description
        // below is shown for them.
        when (item.type) {
            -1, 0 -> {
                holder
                    .setText(R.id.tv_name, "")
                    .setImageResource(R.id.iv_icon, 0)
                    .setVisible(R.id.iv_forward, false)
                    .setVisible(R.id.cb_switch, false)
                    .setItemClickListener<Menu>({ _, _, _ -> })
            }
            // The switch row uses a resource icon and hides the arrow. The checkbox state is
            // reloaded from item.switchChecked on each bind, and this checkbox is passed to the
            // handler so a tap can update it directly.
            1 -> {
                val cbSwitch = holder
                    .setText(R.id.tv_name, item.name)
                    .setImageResource(R.id.iv_icon, item.icon)
                    .setVisible(R.id.iv_forward, false)
                    .findView<CheckBox>(R.id.cb_switch)
                cbSwitch.setVisibility(View.VISIBLE)
                cbSwitch.setChecked(item.switchChecked)
                holder
                    .setItemClickListener<Menu>(
                        { v, o, position ->
                            onSwitchClick(
                                this, cbSwitch, v, o, position
                            )
                        })
            }

            else -> {
                // Link rows load the icon with loadIcon rather than setImageResource and hide the
                // checkbox; findView's result is forced non-null.
                val imageView = holder
                    .setText(R.id.tv_name, item.name)
                    .setVisible(R.id.iv_forward, true)
                    .setVisible(R.id.cb_switch, false)
                    .setItemClickListener<Menu>(
                        { v, o, position -> onItemClick(this, item, v, o, position) })
                    .findView<ImageView>(R.id.iv_icon)
                imageView!!.loadIcon(item.icon)
            }
        }
        // Runs for every type: the description is always set, and its view is gone when the
        // description is null or empty.
        val desc = item.desc
        holder
            .setText(R.id.tv_desc, desc)
            .setVisibility(
                R.id.tv_desc,
                if (desc == null || desc.length == 0) View.GONE else View.VISIBLE
            )
    }

    companion object {
        /**
         * Tracks the click with the menu name, or an empty string when the name is null. It then
         * opens the link only when the adapter has a context. The link type and link come from the
         * clicked menu, and param comes from the item captured at bind time.
         */
        private fun onItemClick(
            self: MineMenuAdapter, item: Menu,
            view: View, menu: Menu, position: Int
        ) {
            trackUiClick("个人中心页", menu.name ?: "")
            val context = self.getContext()
            if (context != null) {
                context.openUrlOrPage(
                    menu.linkType, menu.link, item.param
                )
            }
        }

        /**
         * The switch is identified by comparing the menu name with the localized mine_sounds and
         * mine_shake strings, so a name matching neither does nothing. getContext is forced
         * non-null here.
         */
        private fun onSwitchClick(
            self: MineMenuAdapter, cbSwitch: CheckBox,
            view: View, menu: Menu, position: Int
        ) {
            if (menu.name == self.getContext()!!.getString(R.string.mine_sounds)) {
                // The old value is read first. The stored flag and the checkbox both get its
                // negation, and both tracking calls use the 关闭 label when the old value was true.
                // For example, sound on becomes stored false and logs 音效_关闭.
                val isSound = SpUtil.isSoundEffect
                SpUtil.isSoundEffect = !isSound
                cbSwitch.setChecked(!isSound)
                trackUiClick(
                    "个人中心页",
                    if (isSound) "音效_关闭" else "音效_开启"
                )
                trackEvent(
                    "personal_settings_change",
                    mapOf(
                        "action" to if (isSound) "音效_关闭" else "音效_开启",
                    )
                )
            } else if (menu.name == self.getContext()!!.getString(R.string.mine_shake)) {
                // Same read, flip and track sequence for the feedback preference, using the 震动
                // labels.
                val isOpen = SpUtil.isFeedback
                SpUtil.isFeedback = !isOpen
                cbSwitch.setChecked(!isOpen)
                trackUiClick(
                    "个人中心页",
                    if (isOpen) "震动_关闭" else "震动_开启"
                )
                trackEvent(
                    "personal_settings_change",
                    mapOf(
                        "action" to if (isOpen) "震动_关闭" else "震动_开启",
                    )
                )
            }
        }
    }
}
