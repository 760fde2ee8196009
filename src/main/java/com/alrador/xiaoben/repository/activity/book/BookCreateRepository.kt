/*
 * Creates or copies a book through the remote data API and copies the returned books and
 * classifies into local storage. copyBook and createBook take the same path. On a successful
 * Result2, each collects the returned books and inserts them with bookDataSource. Each then
 * converts every classify with toClassify and inserts those with categoryDataSource. Finally each
 * returns the API's code and message with the last book. On failure nothing is stored and the book
 * is null. listTags passes the API's tag list straight through.
 */
package com.alrador.xiaoben.repository.activity.book

import book.BookType
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.repository.BaseBookRepository
import javax.inject.Inject

class BookCreateRepository @Inject constructor() : BaseBookRepository() {

    suspend fun copyBook(id: Long, name: String, color: Int): Result2<Book> {
        val result = dataApiSource.copyBook(id, name, color)
        val books = mutableListOf<Book>()
        var currBook: Book? = null
        val classifies = mutableListOf<Classify>()
        if (result.isSuccess) {
            result.data?.run {

                this.books?.run {
                    this.forEach {
                        val book = it
                        books.add(book)
                        // Each pass overwrites this, so the returned book is the last one in
                        // books. It stays null when books is missing or empty.
                        currBook = book
                    }
                }
                // An insert is skipped for an empty list, so a success with no books or classifies
                // writes nothing locally.
                if (books.isNotEmpty()) {
                    bookDataSource.insertBooks(books)
                }

                this.classifies?.run {
                    this.forEach {
                        classifies.add(it.toClassify())
                    }
                }
                if (classifies.isNotEmpty()) {
                    categoryDataSource.insertClassifies(classifies)
                }


            }
        }
        // The API's code and msg are passed on in every case, so a failed call gives its own
        // message and a null book.
        return Result2(result.code, result.msg, currBook)
    }

    suspend fun createBook(
        type: Int,
        name: String,
        color: Int
    ): Result2<Book> {

        val result = dataApiSource.createBook(type, name, color)
        val books = mutableListOf<Book>()
        var currBook: Book? = null
        val classifies = mutableListOf<Classify>()
        if (result.isSuccess) {
            result.data?.run {

                this.books?.run {
                    this.forEach {
                        val book = it
                        books.add(book)
                        currBook = book
                    }
                }
                if (books.isNotEmpty()) {
                    bookDataSource.insertBooks(books)
                }

                this.classifies?.run {
                    this.forEach {
                        classifies.add(it.toClassify())
                    }
                }
                if (classifies.isNotEmpty()) {
                    categoryDataSource.insertClassifies(classifies)
                }


            }
        }
        return Result2(result.code, result.msg, currBook)
    }



    /**
     * This method only calls the API and stores nothing locally.
     */
    suspend fun listTags(): Result2<List<BookType>> {

        return dataApiSource.getTags()
    }


}
