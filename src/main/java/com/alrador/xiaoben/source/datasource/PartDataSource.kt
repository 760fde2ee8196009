/*
 * Forwards each read and write of desktop widget parts to the injected DesktopDao, one suspend
 * call per operation. The class is a singleton, and its dao field is set by injection after
 * construction, so no method may be called before injection finishes.
 */
package com.alrador.xiaoben.source.datasource

import com.alrador.xiaoben.entity.parts.PartDesktop
import com.alrador.xiaoben.source.dao.DesktopDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PartDataSource @Inject constructor() {

    @Inject
    lateinit var dao: DesktopDao

    suspend fun updatePart(part: PartDesktop) = dao.update(part)

    suspend fun insertPart(part: PartDesktop) = dao.insert(part)

    suspend fun findPart(appWidgetId: Int) = dao.selectByAppWidgetId(appWidgetId)

    suspend fun countAll() = dao.countByUserId()

    suspend fun findPartIds(userId: Long) = dao.getAppWidgetIdsByUserWidgetId(userId)

    suspend fun deletePart(appWidgetIds: List<Int>) = dao.deleteByAppWidgetIds(appWidgetIds)

    suspend fun deleteByUserId(userWidgetId: Long) = dao.clearUserWidgetId(userWidgetId)
}
