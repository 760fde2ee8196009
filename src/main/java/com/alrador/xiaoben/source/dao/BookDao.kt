package com.alrador.xiaoben.source.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.alrador.xiaoben.entity.book.Book

/**
 * Room DAO for the book table, used through BookDataSource.
 */
@Dao
interface BookDao {
    @Update
    suspend fun updateBook(book: Book): Int

    @Query("DELETE FROM book WHERE id = :bookId;")
    suspend fun deleteBook(bookId: Long): Int

    /**
     * Deletes every book of the user.
     */
    @Query("DELETE FROM book WHERE user_id = :userId;")
    suspend fun deleteBookById(userId: Long): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBook(book: Book): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBooks(books: List<@JvmSuppressWildcards Book>): List<Long>

    /**
     * All books of the user, the book with id bookId (the current one) first, then by creation.
     */
    @Query("SELECT * FROM book WHERE user_id = :userId ORDER BY id = :bookId DESC, create_time ASC, id ASC;")
    suspend fun getBooksByUser(bookId: Long, userId: Long): List<@JvmSuppressWildcards Book>

    @Query("SELECT * FROM book WHERE id = :bookId LIMIT 1;")
    suspend fun getBookById(bookId: Long): Book?

    /**
     * The user's earliest book, or null when the user has none.
     */
    @Query("SELECT * FROM book WHERE user_id = :userId ORDER BY create_time ASC, id ASC LIMIT 1;")
    suspend fun getFirstBookByUser(userId: Long): Book?

    @Update
    suspend fun update(book: Book): Int
}
