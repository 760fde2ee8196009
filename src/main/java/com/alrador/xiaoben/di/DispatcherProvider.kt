package com.alrador.xiaoben.di

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatchers are passed in rather than read from Dispatchers directly. The app binding supplies
 * Main, Default and IO. Callers read them as properties (`io`) or call them (`io()`).
 */
class DispatcherProvider(
    val main: CoroutineDispatcher,
    val computation: CoroutineDispatcher,
    val io: CoroutineDispatcher,
) {
    fun main(): CoroutineDispatcher = main

    fun io(): CoroutineDispatcher = io
}
