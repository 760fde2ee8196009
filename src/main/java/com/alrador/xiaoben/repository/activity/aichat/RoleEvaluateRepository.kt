/*
 * Saves and reads a user's evaluation of a role, passing both calls straight to
 * RoleEvaluateDataSource. The read is the same lookup that ChatSettingRepository makes.
 */
package com.alrador.xiaoben.repository.activity.aichat

import com.alrador.xiaoben.base.repository.BaseRepository
import com.alrador.xiaoben.entity.aichat.RoleEvaluate
import com.alrador.xiaoben.source.datasource.RoleEvaluateDataSource
import javax.inject.Inject

class RoleEvaluateRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var roleEvaluateSource: RoleEvaluateDataSource

    suspend fun saveEvaluate(evaluate: RoleEvaluate) = roleEvaluateSource.insertEvaluate(evaluate)

    suspend fun getRoleEvaluate(roleId: Long) = roleEvaluateSource.selectByRoleAndUser(roleId = roleId)
}
