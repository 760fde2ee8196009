package book

import app.classify.ClassifyResp
import com.alrador.xiaoben.entity.book.Book
import com.google.gson.annotations.SerializedName

/**
 * The user's books as BillBooks/Get, Add and CopyBookCates answer them.
 */
data class BookSearchResult(
    @SerializedName("books")
    var books: List<Book>? = null,
    /** The categories of a created or copied book, when the reply carries them. */
    @SerializedName("classifies")
    var classifies: List<ClassifyResp>? = null
)
