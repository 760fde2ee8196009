package model

import com.alrador.xiaoben.entity.book.Book

/**
 * The current book with the user's books, as the book list and the book-choice dialog read them.
 */
class BookWithBills(val book: Book, val books: List<Book>)
