package com.alrador.xiaoben.di

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dispatchers are passed in rather than read from Dispatchers directly. The app binding supplies
 * Main, Default and IO.
 */
class DispatcherProvider(
    private val main: CoroutineDispatcher,
    private val computation: CoroutineDispatcher,
    private val io: CoroutineDispatcher,
) {
    fun getMain(): CoroutineDispatcher {
        return main
    }

    fun getComputation(): CoroutineDispatcher {
        return computation
    }

    fun getIo(): CoroutineDispatcher {
        return io
    }
}
