package com.alrador.xiaoben.source.datasource

import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.source.dao.BookDao
import com.alrador.xiaoben.utils.AccountManager
import javax.inject.Inject

/**
 * 账本数据源——封装BookDao提供统一的数据访问接口
 *
 * 通过依赖注入获取BookDao，简化数据层调用代码。
 * 当前作为BookDao的透传层。
 */

class BookDataSource @Inject constructor() {

    /** 数据库DAO，由依赖注入提供 */
    @Inject lateinit var dao: BookDao

    /**
     * 更新账本
     *
     * @param book 需要更新的账本实体
     * @return 受影响的行数
     */
    suspend fun updateBook(book: Book) = dao.updateBook(book)

    /**
     * 删除指定ID的账本
     *
     * @param bookId 账本ID
     * @return 删除的行数
     */
    suspend fun deleteBook(bookId: Long) = dao.deleteBook(bookId)

    /**
     * 删除指定用户的所有账本
     *
     * @param userId 用户ID，默认为当前登录用户
     * @return 删除的行数
     */
    suspend fun deleteBookById(userId: Long = AccountManager.getUserId()) = dao.deleteBookById(userId)

    /**
     * 插入账本
     *
     * @param book 账本实体
     * @return 新插入账本的ID
     */
    suspend fun insertBook(book: Book) = dao.insertBook(book)

    /**
     * 批量插入账本
     *
     * @param books 账本实体列表
     * @return 每个账本插入后的ID列表
     */
    suspend fun insertBooks(books: List<Book>) = dao.insertBooks(books)

    /**
     * 获取指定用户的账本列表
     *
     * @param bookId 账本ID
     * @param userId 用户ID，默认为当前登录用户
     * @return 符合条件的账本列表
     */

    suspend fun getBooks(bookId: Long, userId: Long = AccountManager.getUserId()) = dao.getBooksByUser(bookId, userId)

    /**
     * 根据账本ID获取详情
     *
     * @param bookId 账本ID
     * @return 账本实体
     */
    suspend fun getBookById(bookId: Long) = dao.getBookById(bookId)

    /**
     * 获取指定用户的账本
     *
     * @param userId 用户ID，默认为当前登录用户
     * @return 账本实体
     */
    suspend fun findBookById(userId: Long = AccountManager.getUserId()) = dao.getFirstBookByUser(userId)

    /**
     * 保存账本信息
     *
     * @param book 需要保存的账本实体
     * @return 受影响的行数
     */
    suspend fun saveBook(book: Book) = dao.update(book)

    /** The current user's first book, used when the stored current book is gone. */
    suspend fun findDefaultBook() = dao.getFirstBookByUser(AccountManager.getUserId())

    /** Deletes every book of the current user before a fresh list is stored. */
    suspend fun deleteAllBooks() = dao.deleteBookById(AccountManager.getUserId())

    suspend fun getBook(id: Long) = dao.getBookById(id)
}
