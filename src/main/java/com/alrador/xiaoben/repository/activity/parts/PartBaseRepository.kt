/*
 * Reads PartBase records from the injected PartDataSource2, either matched by a query string or
 * all of them, and returns each result as a MutableList.
 */
package com.alrador.xiaoben.repository.activity.parts

import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.entity.parts.PartBase
import com.alrador.xiaoben.source.datasource.PartDataSource2
import javax.inject.Inject

class PartBaseRepository @Inject constructor() : BaseRepository() {
    // 组件基础数据源
    @Inject
    lateinit var widgetBaseDataSource: PartDataSource2

    // 根据查询关键词返回项目信息集合
    suspend fun getListByQuery(query: String): MutableList<PartBase> {
        // toMutableList gives callers a new list they can edit without changing what the data
        // source returned.
        return widgetBaseDataSource.findByName(query).toMutableList()
    }

    // 返回全部项目信息
    suspend fun fetchAll(): MutableList<PartBase> {
        return widgetBaseDataSource.findAll().toMutableList()
    }
}
