/*
 * Forwards role inserts, updates and deletes to the injected RoleDao. Unlike the singleton data
 * sources here, the class carries no @Singleton annotation.
 */
package com.alrador.xiaoben.source.datasource

import com.alrador.xiaoben.entity.aichat.Role
import com.alrador.xiaoben.source.dao.RoleDao
import javax.inject.Inject

class RoleDataSource @Inject constructor() {

    @Inject
    lateinit var dao: RoleDao

    suspend fun updateRole(role: Role) = dao.updateRole(role)

    suspend fun insertRole(role: Role) = dao.insertRole(role)

    suspend fun insertRoles(roles: List<Role>) = dao.insertRoles(roles)

    suspend fun deleteRole(role: Role) = dao.deleteRole(role)
}
