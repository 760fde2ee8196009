/*
 * Provides category reads and a bulk replace on top of BaseRoleRepository, passing every call
 * through to the injected ClassifyDataSource. handlerCategory turns server responses into local
 * Classify rows. It deletes stored rows with the incoming ids first, then inserts the converted
 * rows.
 */
package com.alrador.xiaoben.repository

import app.classify.ClassifyResp
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.classify.ClassifyData
import com.alrador.xiaoben.source.datasource.ClassifyDataSource
import javax.inject.Inject

abstract class BaseClassifyRepository: BaseRoleRepository() {
    @Inject
    lateinit var categoryDataSource:ClassifyDataSource

    suspend fun listClassifies(type: Int,bookId:Long): List<Classify> {
        return categoryDataSource.getCategories(type,bookId)
    }

    suspend fun getClassify(id: Long): Classify? {
        return categoryDataSource.getClassifyById(id)
    }

    suspend fun findClassifyByName(name: String): Classify? {
        return categoryDataSource.getClassifyByName(name)
    }

    suspend fun listAllClassifies(): List<Classify> {
        return categoryDataSource.getClassifiesByIds()
    }

    /**
     * A list with ids 3 and 5 deletes ids [3, 5] and then inserts two converted rows.
     */
    suspend fun handlerCategory(list:List<ClassifyResp>?){
        val categories = ArrayList<Classify>()
        val ids=ArrayList<Long>()
        list?.forEach {
            categories.add(it.toClassify())
            ids.add(it.id)
        }
        //删除
        categoryDataSource.deleteClassifies(ids)
        // A null or empty list still calls deleteClassifies with an empty id list, but skips the
        // insert.
        if(categories.isEmpty())return
        //入库
        categoryDataSource.insertClassifies(categories)
    }

    suspend fun listClassifyData(bookId: Long):List<ClassifyData>{
        return categoryDataSource.getClassifyDataList(bookId)
    }

}
