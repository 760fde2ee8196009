package com.alrador.xiaoben.viewmodel.dialog.funding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.funding.FundingSummary2
import com.alrador.xiaoben.base.viewmodel.BaseViewModel
import com.alrador.xiaoben.di.DispatcherProvider
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import repository.FundingClassifyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Its coroutines run on the main dispatcher, as the LiveData below are set with setValue; the
 * repository calls are suspend functions that leave the main thread themselves.
 */
@HiltViewModel
class FundingClassifyChooseViewModel @Inject constructor(
        override val repository: FundingClassifyRepository,
        dispatcherProvider: DispatcherProvider) : BaseViewModel(repository, dispatcherProvider) {

    private val mutableCategories = MutableLiveData<List<Classify>>()
    val categories: LiveData<List<Classify>> = mutableCategories

    private val mutableFundingTotal = MutableLiveData<FundingSummary2>()
    val fundingTotal: LiveData<FundingSummary2> = mutableFundingTotal

    private val mutableSpecimenTotal = MutableLiveData<FundingSummary2>()
    val specimenTotal: LiveData<FundingSummary2> = mutableSpecimenTotal

    fun getCategories(bookId: Long) {
        viewModelScope.launch(dispatcherProvider.main) {
            mutableCategories.value = repository.listClassifies(1, bookId)
        }
    }

    /**
     * @param mode 0: monthly , others: annually
     */
    fun getFundingTotal(book: Book, mode: Int, year: Int, month: Int) {
        viewModelScope.launch(dispatcherProvider.main) {
            // Without a category this overload fills specimenTotal, not fundingTotal, so the two
            // totals never overwrite each other.
            mutableSpecimenTotal.value = if (mode == 0) {
                // Only the monthly queries take book.startDay; the yearly ones are keyed by year
                // alone.
                repository.getFundingTotalByDay(book.id, book.startDay, year, month)
            } else {
                repository.getFundingTotalByYear(book.id, year)
            }
        }
    }

    /**
     * @param mode 0: monthly , others: annually
     */
    fun getFundingTotal(book: Book, mode: Int, year: Int, month: Int, category: Classify) {
        viewModelScope.launch(dispatcherProvider.main) {
            // Any mode other than 0 is taken as yearly, so unknown values never fall back to
            // monthly.
            mutableFundingTotal.value = if (mode == 0) {
                // A parentId of zero or below marks a top-level category, queried by its own id;
                // otherwise both the parent id and its own id are passed.
                if (category.parentId <= 0) {
                    // only one tier
                    repository.getFundingTotalByCateMonth(book.id, book.startDay, category.id, year, month)
                } else {
                    // with two tier, contains mid tier which is main category and low tier which is sub category
                    repository.getFundingTotalBySubCateMonth(book.id, book.startDay, category.parentId, category.id, year, month)
                }
            } else {
                // Same tier split as the monthly branch.
                if (category.parentId <= 0) {
                    // only one tier
                    repository.getFundingTotalByCateYear(book.id, category.id, year)
                } else {
                    // with two tier, contains mid tier which is main category and low tier which is sub category
                    repository.getFundingTotalBySubCateYear(book.id, category.parentId, category.id, year)
                }
            }
        }
    }
}
