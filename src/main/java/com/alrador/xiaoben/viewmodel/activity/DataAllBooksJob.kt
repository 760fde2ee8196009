package com.alrador.xiaoben.viewmodel.activity

import billbook.BillBookItem
import com.alrador.xiaoben.entity.other.Result2
import com.alrador.xiaoben.utils.AccountManager
import book.BookSearchResult

suspend fun MainActivityViewModel.dataAllBooksJob(): Result2<BookSearchResult> {
    val result = repository.getAppConfig()
    // Books and categories are handled only on success: the books are stored and the current one
    // becomes the default. A failed result is returned unchanged, and books may be null.
    if (result.isSuccess) {
        repository.handlerBillBooks(result.data?.books?.map { BillBookItem(it, it.id) }, AccountManager.userSetting)
        repository.handlerCategory(result.data?.classifies)
    }
    return result
}
