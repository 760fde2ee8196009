package com.alrador.xiaoben.viewmodel.activity

import com.alrador.xiaoben.entity.other.Result2
import book.BookSearchResult

suspend fun MainActivityViewModel.dataAllBooksJob(): Result2<BookSearchResult> {
    val result = repository.getAppConfig()
    // Categories are handled only on success. A failed result is returned unchanged, and books may
    // be null.
    if (result.isSuccess) {
        repository.handlerCategory(result.data?.classifies)
    }
    return result
}
