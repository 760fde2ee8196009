package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls, from a coroutine, a Java method in the compiled form of a Kotlin suspend function: a
 * trailing Continuation parameter, returning either the value or the suspension marker.
 */
suspend inline fun <T> awaitSuspend(crossinline call: (Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { call(it) }
