/*
 * Provides classification data for a book by forwarding most calls to ClassifyDao, filling in the
 * logged-in user's id from AccountManager where the query needs it. getCategories does more than
 * forward: it turns the flat list from the DAO into a two-level tree. Top-level categories are
 * returned, and each holds its subcategories in children.
 */
package com.alrador.xiaoben.source.datasource

import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.source.dao.ClassifyDao
import com.alrador.xiaoben.utils.AccountManager
import javax.inject.Inject

/**
 * 分类数据源——封装ClassifyDao提供统一的分类数据访问接口
 *
 * 通过依赖注入获取ClassifyDao，简化数据层调用代码。
 */
class ClassifyDataSource @Inject constructor() {

    /** 数据库DAO，由依赖注入提供 */
    @Inject lateinit var dao: ClassifyDao

    /** 更新分类 */
    suspend fun updateClassify(classify: Classify) = dao.updateClassify(classify)

    /** 删除不在指定ID列表中的分类 */
    suspend fun deleteClassifies(classifyIds: List<Long>) = dao.deleteExcludedClassifies(classifyIds, AccountManager.getUserId())

    /** 删除指定账本下的所有分类 */
    suspend fun deleteClassifyById(bookId: Long) = dao.deleteClassifiesByBook(bookId)

    /**
     * 获取指定账本下某类型的分类列表（树形结构）
     *
     * 子分类按父分类连续分组，挂到对应顶级分类的children上。
     *
     * @param type 分类类型
     * @param bookId 账本ID
     * @return 顶级分类列表，每个元素的children字段已填充
     */
    suspend fun getCategories(type: Int, bookId: Long): List<Classify> {
        val list = dao.getClassifiesByBookAndType(type, bookId)
        val categories = ArrayList<Classify>()
        val cateMap = LinkedHashMap<Long, Classify>()
        // children collects the current run of sibling subcategories and parentId names their
        // parent; 0 means no run has started yet.
        var children = ArrayList<Classify>()
        var parentId = 0L
        list.forEach {
            val cateId = it.id
            val cId = it.parentId
            // A parentId of zero or below marks a top-level category. It is indexed by id so that
            // later subcategories can find it.
            if (cId <= 0) {
                cateMap[cateId] = it
                categories.add(it)
            } else {
                // A new parent closes the previous run. For rows A(id 1, top), x(parent 1),
                // y(parent 1), z(parent 2), the arrival of z sets A.children=[x,y] and starts [z].
                // A parent whose subcategories come in two separate runs keeps only the later run.
                if (parentId != cId) {
                    cateMap[parentId]?.children = children
                    children = ArrayList()
                    parentId = cId
                    children.add(it)
                } else {
                    children.add(it)
                }
                // parentTitle is filled only when the parent row came earlier in the list.
                cateMap[cId]?.let { parent -> it.parentTitle = parent.title }
            }
        }
        // Assigns the last run, which no later parent change closes.
        cateMap[parentId]?.children = children
        return categories
    }

    /**
     * 根据ID获取分类详情
     *
     * @param classifyId 分类ID
     * @return 分类实体
     */
    suspend fun getClassifyById(classifyId: Long) = dao.getClassifyById(classifyId)

    /**
     * 根据名称获取分类
     *
     * @param name 分类名称
     * @return 匹配的分类实体
     */
    suspend fun getClassifyByName(name: String) = dao.getCategoryLinkTitle(AccountManager.getUserId(),name)

    /**
     * 根据类型列表获取分类
     *
     * @param ids 类型列表
     * @return 符合条件的分类列表
     */
    suspend fun getClassifiesByIds(ids: List<Int> = listOf(5, 6, 7, 8)) = dao.getClassifiesByTypes(ids)

    /**
     * 获取子分类的数量
     *
     * @return 子分类的数量
     */
    suspend fun countClassifies() = dao.getSubCateCount()

    /**
     * 插入单个分类
     *
     * @param classify 分类实体
     * @return 新插入分类的ID
     */
    suspend fun insertClassify(classify: Classify) = dao.insertClassify(classify)

    /**
     * 批量插入分类
     *
     * @param classifies 分类实体列表
     * @return 每个分类插入后的ID列表
     */
    suspend fun insertClassifies(classifies: List<Classify>) = dao.insertClassifies(classifies)

    /** 获取指定账本的分类数据列表 */
    suspend fun getClassifyDataList(bookId: Long) = dao.getClassifyDataList(bookId)

    /** 查询指定名称+父分类的分类 */
    suspend fun getClassifyByNameAndParent(title: String, parent: Long) = dao.getClassifyByName(title,parent)

    /** 删除指定分类 */
    suspend fun deleteClassify(classify: Classify) = dao.deleteClassify(classify)

}
