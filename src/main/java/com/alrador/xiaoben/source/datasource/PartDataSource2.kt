/*
 * Exposes one shared instance for inserting and reading PartBase rows, with each method forwarding
 * to a single WidgetDao call.
 */
package com.alrador.xiaoben.source.datasource

import com.alrador.xiaoben.entity.parts.PartBase
import com.alrador.xiaoben.source.dao.WidgetDao
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PartDataSource2 @Inject constructor() {

    @Inject
    internal lateinit var dao: WidgetDao

    /**
     * Passes back the DAO's nullable Long result unchanged.
     */
    suspend fun insert(part: PartBase): Long? {
        return dao.insertPart(part)
    }

    suspend fun findAll(): List<PartBase> {
        return dao.getAllParts()
    }

    /**
     * The name argument goes to the DAO's category lookup.
     */
    suspend fun findByName(name: String): List<PartBase> {
        return dao.getPartsByCategory(name)
    }

    /**
     * The code argument goes to the DAO's widget-id lookup, and the result is nullable.
     */
    suspend fun findByCode(code: String): PartBase? {
        return dao.getPartByWidgetId(code)
    }

}
