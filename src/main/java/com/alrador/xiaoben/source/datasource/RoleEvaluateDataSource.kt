/*
 * Forwards writes of role evaluations, and the lookup by user and role, to the injected
 * RoleEvaluateDao. The class has no scope annotation and fills in the user id from AccountManager
 * when a caller omits it.
 */
package com.alrador.xiaoben.source.datasource

import com.alrador.xiaoben.entity.aichat.RoleEvaluate
import com.alrador.xiaoben.source.dao.RoleEvaluateDao
import com.alrador.xiaoben.utils.AccountManager
import javax.inject.Inject

class RoleEvaluateDataSource @Inject constructor() {

    @Inject
    lateinit var dao: RoleEvaluateDao

    suspend fun updateEvaluate(evaluate: RoleEvaluate) = dao.update(evaluate)

    suspend fun insertEvaluate(evaluate: RoleEvaluate) = dao.insert(evaluate)

    suspend fun insertEvaluates(evaluates: List<RoleEvaluate>) =
        dao.insertAll(evaluates)

    suspend fun deleteEvaluate(evaluate: RoleEvaluate) = dao.delete(evaluate)

    /**
     * Because userId has a default but comes before the required roleId, a caller who relies on
     * the default must pass roleId by name.
     */
    suspend fun selectByRoleAndUser(
        userId: Long = AccountManager.getUserId(),
        roleId: Long,
    ) = dao.findByUserAndSelectedRole(userId, roleId)
}
