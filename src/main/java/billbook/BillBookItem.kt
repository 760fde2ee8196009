package billbook

import com.alrador.xiaoben.entity.book.Book
import com.google.gson.annotations.SerializedName

/** One entry of the server's book list: the book and its id, as BaseBookRepository.handlerBillBooks reads them. */
data class BillBookItem(
    @SerializedName("book")
    val book: Book = Book(),
    @SerializedName("bookId")
    val bookId: Long = 0L
)
