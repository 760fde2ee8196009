package com.alrador.xiaoben.database

import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookClassifyDaoTest {
    @get:Rule val rule = DbRule()

    @Test
    fun booksOfUser() = runBlocking {
        val dao = rule.db.getBookDao()
        dao.insertBooks(listOf(Book(id = 1, name = "A", userId = 7, createTime = 1),
            Book(id = 2, name = "B", userId = 7, createTime = 2), Book(id = 3, name = "C", userId = 8)))

        // The current book comes first, then by creation.
        assertEquals(listOf(2L, 1L), dao.getBooksByUser(2, 7).map { it.id })
        assertEquals(1L, dao.getFirstBookByUser(7)!!.id)
        dao.updateBook(Book(id = 1, name = "A2", userId = 7, createTime = 1))
        assertEquals("A2", dao.getBookById(1)!!.name)
        assertEquals(2, dao.deleteBookById(7))
        assertNull(dao.getFirstBookByUser(7))
    }

    @Test
    fun categoriesByBookAndParent() = runBlocking {
        val dao = rule.db.getClassifyDao()
        dao.insertClassifies(listOf(Classify(id = 10, type = 1, title = "Food", bookId = 1, userId = 7),
            Classify(id = 11, type = 1, title = "Lunch", bookId = 1, parentId = 10, userId = 7),
            Classify(id = 20, type = 2, title = "Pay", bookId = 1, userId = 7),
            Classify(id = 30, type = 1, title = "Other", bookId = 2, userId = 7)))

        assertEquals(listOf(10L, 11L), dao.getClassifiesByBookAndType(1, 1).map { it.id })
        assertEquals("Food", dao.getClassifyDataList(1).first { it.id == 11L }.parentTitle2)
        assertEquals(11L, dao.getCategoryLinkTitle(7, "unc", 1)!!.id)
        assertEquals(1, dao.getSubCateCount(7))
        assertEquals(1, dao.deleteExcludedClassifies(listOf(10, 11, 30), 7))
    }
}
