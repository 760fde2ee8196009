/*
 * Adds operations on income and expense records on top of the category repository. Most methods
 * pass queries straight to the injected FundingDataSource. deleteFunding first deletes the record
 * through dataApiSource and only touches local data once that call succeeds.
 */
package com.alrador.xiaoben.repository

import com.alrador.xiaoben.entity.funding.Funding
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.source.datasource.FundingDataSource
import javax.inject.Inject

abstract class BaseFundingRepository :BaseClassifyRepository(){
    @Inject
    lateinit var fundingDataSource:FundingDataSource

    /**
     * After a successful remote delete, one local step runs, chosen by the category ids. With
     * cateId 0 and subCateId 0, the totals are recounted per user for the book, date and type.
     * With cateId 7 and subCateId 0, the totals for category 7 are recounted. Any positive
     * subCateId updates the record instead, even when cateId is not positive. The caller always
     * gets the remote result, and the local step's outcome is not checked.
     */
    suspend fun deleteFunding(funding:Funding): Result2<Any> {
        val result=dataApiSource.deleteFunding(funding.fundingId)
        // A failed remote result is returned as is, and local data stays unchanged.
        if (!result.isSuccess) return result
        if (funding.cateId <= 0 && funding.subCateId <= 0) {
            fundingDataSource.countFundingByUser(funding.bookId,funding.date,funding.fundingType)
        } else if (funding.cateId > 0 && funding.subCateId <= 0) {
            //计算父分类的金额
            fundingDataSource.countFundingByCategory(funding.bookId,funding.date,funding.fundingType,funding.cateId)
        } else {
            fundingDataSource.updateFunding(funding)
        }
        return result
    }

    //获取分类下的当前状态的新增的收支记录
    suspend fun getFunding(userId: Long, fundingType: Int, cateId: Long, state: Int): Funding? {
        return fundingDataSource.getFundingByCategory(userId, fundingType,cateId,state)
    }

    //获取指定分类下当前状态的某条收支记录
    suspend fun findFunding(userId: Long, fundingType: Int, cateId:Long,subCateId: Long, state: Int): Funding?{
        return fundingDataSource.getFundingByRange(userId, fundingType, cateId,subCateId, state)
    }

    suspend fun queryFunding(userId: Long, fundingType: Int,state: Int): Funding? {
        return fundingDataSource.getFundingByStatus(userId, fundingType,state)
    }

    suspend fun listFundings(fundingType: Int, state: Int):List<Funding>?{
        return fundingDataSource.getFundingList(fundingType,state)
    }
}
