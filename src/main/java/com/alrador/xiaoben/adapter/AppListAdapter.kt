/*
 * Lists apps, each with a checkbox switch. The chosen package names are kept in a comma-delimited
 * string read from SpUtil when the adapter is created. Tapping the switch area adds or removes the
 * package, flips the checkbox and reports the click to analytics.
 */
package com.alrador.xiaoben.adapter

import android.widget.CheckBox
import appinfo.AppInfo
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.evretec.library.recyclerview.adapter.SimpleAdapter
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.utils.SpUtil

class AppListAdapter : SimpleAdapter<AppInfo>(R.layout.item_app_list) {

    /**
     * The lookups expect commas at both ends. For example, adding c to ",a,b," gives ",a,b,c,",
     * and removing a replaces ",a," with "," to give ",b,c,".
     */
    var selectedIds = SpUtil.getAutoAppList()

    override fun bindItem(holder: BaseViewHolder, item: AppInfo, position: Int) {
        val cbView = holder.findView<CheckBox>(R.id.cb_switch)
        holder.setText(R.id.tv_name, item.appName)
            .setText(R.id.tv_desc, item.description)
            .setOnClickListener(R.id.v_switch) { view ->
                if (!selectedIds.contains("," + item.packageName + ",")) {
                    selectedIds += "${item.packageName},"
                    cbView.isChecked = true
                } else {
                    selectedIds = selectedIds.replace("," + item.packageName + ",", ",")
                    cbView.isChecked = false
                }
                ThinkingDataAutoTrackHelper.trackViewOnClick(view)
            }
        // Reused holders are reset from the string on every bind.
        cbView.isChecked = selectedIds.contains("," + item.packageName + ",")
    }

}
