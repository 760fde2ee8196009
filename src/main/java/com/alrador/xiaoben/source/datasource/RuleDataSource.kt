/*
 * Forwards suspend delete, insert, update and query calls for Rule records to RuleDao, with the
 * queries returning RuleData lists. Query overloads default their user argument to
 * SpUtil.getUserId(), read at call time. The DAO is field-injected after construction, so calling
 * any method before injection throws.
 */
package com.alrador.xiaoben.source.datasource

import com.alrador.xiaoben.entity.rule.Rule
import com.alrador.xiaoben.entity.rule.RuleData
import com.alrador.xiaoben.source.dao.RuleDao
import com.alrador.xiaoben.utils.SpUtil
import javax.inject.Inject

class RuleDataSource @Inject constructor() {

    @Inject
    lateinit var dao: RuleDao


    /**
     * Passes its argument to deleteById, so it behaves the same as deleteById below.
     */
    suspend fun deleteBefore(before: Long) = dao.deleteById(before)

    suspend fun deleteRule(rule: Rule) = dao.delete(rule)

    suspend fun deleteAll() = dao.deleteAll()

    suspend fun deleteById(ruleId: Long) = dao.deleteById(ruleId)

    /**
     * Hands the category id to deleteByCateId.
     */
    suspend fun deleteByTimestamp(categoryId: Long) = dao.deleteByCateId(categoryId)

    suspend fun insertRule(rule: Rule) = dao.insert(rule)

    suspend fun insertRules(rule: List<Rule>) = dao.insertAll(rule)

    suspend fun updateRule(rule: Rule) = dao.update(rule)

    /**
     * The default reads SpUtil.getUserId() at each call, so the query follows whichever user is current
     * then; that value goes to findUserRules as its filter.
     */
    suspend fun queryRules(startTime: Long = SpUtil.getUserId()): List<RuleData> = dao.findUserRules(startTime)

    /**
     * Uses the same user default as above and passes the keyword to searchUserRules alongside it.
     */
    suspend fun queryRules(keyword: String, startTime: Long = SpUtil.getUserId()): List<RuleData> =
        dao.searchUserRules(keyword, startTime)

    suspend fun queryRulePage(type: Int, userId: Long = SpUtil.getUserId()): List<RuleData> =
        dao.findRulesByType(type, userId)
}
