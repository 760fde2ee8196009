/*
 * Passes user widget part lookups, counts and writes to the injected UserWidgetDao, which must be
 * injected before any call is made.
 */
package com.alrador.xiaoben.source.datasource

import com.alrador.xiaoben.entity.parts.PartUser
import com.alrador.xiaoben.source.dao.UserWidgetDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PartUserDataSource @Inject constructor() {

    @Inject
    lateinit var dao: UserWidgetDao

    /**
     * toMutableList builds a new list, so callers can edit the result without touching the list
     * the dao returned.
     */
    suspend fun findPartsByType(type: Int) = dao.selectByType(type).toMutableList()

    suspend fun countAll() = dao.countByUserId()

    suspend fun insertUser(user: PartUser) = dao.insert(user)

    suspend fun updateUser(user: PartUser) = dao.delete(user)
}
