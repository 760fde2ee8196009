package repository

import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.repository.BaseBookRepository
import javax.inject.Inject

/**
 * Data of the achievement specimen dialog (FundingSpecimenViewModel): the book a specimen was
 * first won in.
 */
class FundingSpecimenRepository @Inject constructor() : BaseBookRepository() {

    suspend fun getBookById(bookId: Long): Book? = bookDataSource.getBookById(bookId)
}
