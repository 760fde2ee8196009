package repository

import com.alrador.xiaoben.entity.funding.Funding
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.BaseBillRepository
import javax.inject.Inject

/**
 * Budgets of the budget edit dialog (FundingDialogSettingViewModel): saving one on the server and
 * caching the answer, and the stored budgets of a period that the new amount is checked against.
 */
class FundingRepository @Inject constructor() : BaseBillRepository() {

    suspend fun saveFunding(funding: Funding): Result2<List<Funding>> = dataApiSource.addOrUpdateFunding(funding)

    suspend fun cacheFundings(fundings: List<Funding>) = fundingDataSource.insertFundingList(fundings)

    /** First-level category budgets of the book, date and type. */
    suspend fun listTotalFundings(bookId: Long, date: Int, type: Int): MutableList<Funding> =
        fundingDataSource.getFundingPage(bookId, date, type).toMutableList()

    /** Sub-category budgets under cateId. */
    suspend fun listCateFundings(bookId: Long, date: Int, cateId: Long, type: Int): MutableList<Funding> =
        fundingDataSource.getFundingListByCategory(bookId, date, cateId, type).toMutableList()

    /** Every category and sub-category budget of the book, date and type. */
    suspend fun listAllFundings(bookId: Long, date: Int, type: Int): MutableList<Funding> =
        fundingDataSource.getFundingPageByUser(bookId, date, type).toMutableList()
}
