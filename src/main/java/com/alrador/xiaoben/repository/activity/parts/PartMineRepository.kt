/*
 * Sends user-owned parts and desktop placements to two injected data sources. Inserts return the
 * Long that the source gives back, and loads and counts pass straight through. Removal updates the
 * user record first and clears the desktop entries tied to it only after that. Both sources are
 * field-injected, so each method needs injection finished before it is called.
 */
package com.alrador.xiaoben.repository.activity.parts

import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.entity.parts.PartData
import com.alrador.xiaoben.entity.parts.PartDesktop
import com.alrador.xiaoben.entity.parts.PartUser
import com.alrador.xiaoben.source.datasource.PartDataSource
import com.alrador.xiaoben.source.datasource.PartUserDataSource
import javax.inject.Inject

class PartMineRepository @Inject constructor() : BaseRepository() {

    // 用户数据
    @Inject
    lateinit var widgetUserDataSource: PartUserDataSource

    // 桌面数据
    @Inject
    lateinit var widgetDesktopDataSource: PartDataSource


    // 添加项目到用户项目中
    suspend fun addUserItem(item: PartUser): Long {
        return widgetUserDataSource.insertUser(item)
    }

    // 添加项目到桌面
    suspend fun addDesktopItem(item: PartDesktop): Long {
        return widgetDesktopDataSource.insertPart(item)
    }

    // 从用户项目中加载项目
    suspend fun loadUserParts(type: Int): MutableList<PartData> {
        return widgetUserDataSource.findPartsByType(type)
    }

    // 统计桌面项目数量
    suspend fun countDesktopWidgets() = widgetDesktopDataSource.countAll()

    // 统计用户项目数量
    suspend fun countUserWidgets() = widgetUserDataSource.countAll()

    // 删除指定项目
    suspend fun deleteWidget(item: PartUser): Boolean {
        return when {
            // A result of zero or less means no user row changed, so desktop entries are left in
            // place and false is returned.
            widgetUserDataSource.updateUser(item) <= 0 -> false
            else -> {
                // 删除桌面所有相关项目
                widgetDesktopDataSource.deleteByUserId(item.rowId)
                true
            }
        }
    }
}
