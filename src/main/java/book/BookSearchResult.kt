package book

import com.alrador.xiaoben.entity.book.Book
import com.google.gson.annotations.SerializedName

/**
 * The user's books as BillBooks/Get, Add and CopyBookCates answer them.
 */
data class BookSearchResult(
    @SerializedName("books")
    var books: List<Book>? = null
)
