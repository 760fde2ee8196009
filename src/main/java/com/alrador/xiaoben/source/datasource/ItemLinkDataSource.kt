/*
 * Forwards OperationTime inserts, updates and deletes, singly or as a list, to an injected
 * OperationTimeDao, and adds no logic of its own.
 */
package com.alrador.xiaoben.source.datasource

import app.operation.OperationTime
import com.alrador.xiaoben.source.dao.OperationTimeDao
import javax.inject.Inject

class ItemLinkDataSource @Inject constructor() {

    /**
     * Filled by field injection, so any method called before injection fails because this lateinit
     * property is still unset.
     */
    @Inject
    internal lateinit var dao: OperationTimeDao

    suspend fun insert(operationTime: OperationTime) = dao.insertOperationTime(operationTime)

    suspend fun insertAll(operationTimes: List<OperationTime>) =
        dao.insertOperationTimes(operationTimes)

    suspend fun update(operationTime: OperationTime) = dao.updateOperationTime(operationTime)

    suspend fun delete(operationTime: OperationTime) = dao.deleteOperationTime(operationTime)
}
