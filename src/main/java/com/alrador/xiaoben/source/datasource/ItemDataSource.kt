/*
 * Gives callers suspend access to Operation rows through an injected OperationDao, with each
 * method forwarding to one DAO call. The dao field is set by field injection after construction,
 * so a call made before injection fails on the unset lateinit property.
 */
package com.alrador.xiaoben.source.datasource

import app.operation.Operation
import com.alrador.xiaoben.source.dao.OperationDao
import com.alrador.xiaoben.utils.SpUtil
import com.alrador.xiaoben.utils.TimeUtil
import javax.inject.Inject

class ItemDataSource @Inject constructor() {

    @Inject
    internal lateinit var dao: OperationDao

    /**
     * The default arguments are evaluated on each call, so omitted arguments take whatever
     * TimeUtil and SpUtil return at that moment.
     */
    suspend fun findRange(
        now: Long = TimeUtil.getOffsetMillis(),
        userId: Long = SpUtil.getUserId()
    ): Operation? = dao.findDialogToShow(now, userId)

    suspend fun insert(operation: Operation) = dao.insertOperation(operation)

    suspend fun insertAll(operations: List<Operation>) = dao.insertOperations(operations)

    suspend fun update(operation: Operation) = dao.updateOperation(operation)

    suspend fun delete(operation: Operation) = dao.deleteOperation(operation)

    suspend fun deleteAll() = dao.deleteAll()
}
