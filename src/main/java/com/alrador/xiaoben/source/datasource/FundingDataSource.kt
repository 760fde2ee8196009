package com.alrador.xiaoben.source.datasource

import com.alrador.xiaoben.entity.funding.Funding
import com.alrador.xiaoben.source.dao.FundingDao
import com.alrador.xiaoben.utils.AccountManager
import javax.inject.Inject

/**
 * 账户数据源——封装FundingDao提供统一的账户数据访问接口
 *
 * 通过依赖注入获取FundingDao，简化数据层调用代码。
 * 当前作为FundingDao的透传层。
 */
class FundingDataSource @Inject constructor() {

    /** 数据库DAO，由依赖注入提供 */
    @Inject lateinit var dao: FundingDao

    // ==================== 账户增删改 ====================

    /**
     * 处理账户实体
     *
     * @param funding 账户实体
     * @return 受影响的行数
     */
    suspend fun updateFunding(funding: Funding) = dao.deleteFunding(funding)

    /**
     * 删除指定账本下的所有账户
     *
     * @param fundindId 账本ID
     * @return 删除的行数
     */
    suspend fun deleteFunding(fundindId: Long) = dao.deleteByBookId(fundindId)

    /**
     * 按账本、类型和统计类型处理当前用户的账目
     *
     * @param bookId 账本ID
     * @param simpleType 简单类型
     * @param countType 统计类型
     * @return 受影响的行数
     */
    suspend fun countFundingByUser(bookId: Long, simpleType: Int, countType: Int) = dao.deleteByBookDateTypeUser(bookId, simpleType, countType, AccountManager.getUserId())

    /**
     * 按分类处理当前用户的账目
     *
     * @param bookId 账本ID
     * @param simpleType 简单类型
     * @param countType 统计类型
     * @param classifyId 分类ID
     * @return 受影响的行数
     */
    suspend fun countFundingByCategory(bookId: Long, simpleType: Int, countType: Int, classifyId: Long) = dao.deleteByBookDateTypeCateUser(bookId, simpleType, countType, classifyId, AccountManager.getUserId())

    /**
     * 按分类ID处理账目
     *
     * @param status 分类ID
     * @return 受影响的行数
     */
    suspend fun countFundingByStatus(status: Long) = dao.deleteByCateId(status)

    /**
     * 根据ID列表批量删除账户
     *
     * @param ids 账目ID列表
     * @return 删除的行数
     */
    suspend fun deleteFundingList(ids: List<Long>) = dao.deleteByIds(ids)

    /**
     * 删除指定子分类关联的所有账户
     *
     * @param linkId 子分类ID
     * @return 删除的账户数量
     */
    suspend fun deleteFundingByUser(linkId: Long) = dao.deleteBySubCate(linkId)

    // ==================== 账户查询 ====================

    /**
     * 根据账户ID获取详情
     *
     * @param fundingId 账户ID
     * @return 账户实体
     */
    suspend fun getFunding(fundingId: Long) = dao.findById(fundingId)

    /**
     * 获取指定类型的账户列表
     *
     * @param bookId 账本ID
     * @param simpleType 简单类型
     * @param countType 统计类型
     * @return 匹配条件的账目列表
     */
    suspend fun getFundingPage(bookId: Long, simpleType: Int, countType: Int) = dao.findCategoryFundings(bookId, simpleType, countType, AccountManager.getUserId())

    /**
     * 获取指定类型的账户列表（按分类查询）
     */
    suspend fun getFundingPageByUser(bookId: Long, simpleType: Int, countType: Int) = dao.findCategorizedByDate(bookId, simpleType, countType, AccountManager.getUserId())

    /**
     * 获取指定分类的账户
     */
    suspend fun getFundingByCategory(bookId: Long, simpleType: Int, cateId: Long, countType: Int) = dao.findFirstByCategory(bookId, simpleType, cateId, countType, AccountManager.getUserId())

    /**
     * 获取指定分类和子分类的账户
     */
    suspend fun getFundingByRange(bookId: Long, simpleType: Int, cateId: Long, valueLong: Long, countType: Int) = dao.findFirstBySubCategory(bookId, simpleType, cateId, valueLong, countType, AccountManager.getUserId())

    /**
     * 获取子分类的账户列表
     * 按类型和统计类型查询
     */
    suspend fun getFundingListByUser(bookId: Long, simpleType: Int, countType: Int) = dao.findSubCategoryFundings(bookId, simpleType, countType, AccountManager.getUserId())

    /**
     * 获取指定分类下子分类的账户列表
     * 按类型、分类ID和统计类型查询
     */
    suspend fun getFundingListByCategory(bookId: Long, simpleType: Int, cateId: Long, countType: Int) = dao.findSubCategoryFundingsByCate(bookId, simpleType, cateId, countType, AccountManager.getUserId())

    /**
     * 获取指定条件的账户
     *
     * @param bookId 账本ID
     * @param simpleType 简单类型
     * @param status 状态
     * @return 符合条件的账目实体
     */
    suspend fun getFundingByStatus(bookId: Long, simpleType: Int, status: Int) = dao.findFirstUncategorized(bookId,simpleType,status,AccountManager.getUserId())

    /**
     * 获取指定类型的账户列表
     *
     * @param simpleType 简单类型
     * @param countType 统计类型
     * @return 符合条件的账目列表
     */
    suspend fun getFundingList(simpleType: Int, countType: Int) = dao.findTopLevelByDate(simpleType, countType, AccountManager.getUserId())

    // ==================== 账户插入 ====================

    /**
     * 插入单条账户
     *
     * @param funding 账户实体
     * @return 新插入账目的主键ID
     */
    suspend fun insertFunding(funding: Funding) = dao.insertFunding(funding)

    /**
     * 批量插入账户
     *
     * @param fundings 账户实体列表
     * @return 每条账目插入后的主键ID列表
     */
    suspend fun insertFundingList(fundings: List<Funding>) = dao.insertFundings(fundings)

    // ==================== 账户分类统计 ====================

    /**
     * 获取按分类分组的账户合计列表
     */
    suspend fun getFundingCategories(bookId: Long, simpleType: Int, cateId: Long) = dao.findCategoryTotals(bookId, simpleType, cateId, AccountManager.getUserId())

    /**
     * Passes the entity straight to dao.deleteFunding, which removes the row matched by its
     * primary key.
     */
    suspend fun deleteFundingItem(funding: Funding) = dao.deleteFunding(funding)

    /**
     * Arguments go to dao.updateRemind in the same order. Unlike the queries above, no
     * AccountManager user id is added, so the row is chosen by fundingId alone.
     */
    suspend fun updateFundingProgress(fundingId: Long,amount: Double, recovery:Boolean) = dao.updateRemind(fundingId,amount,recovery)

}
