/*
 * Starts or resumes coroutines through their interceptor using kotlinx's cancellable resume path.
 * Any exception thrown while doing so is delivered to a completion continuation as a failure and
 * then rethrown to the caller. The start functions build the coroutine unintercepted, wrap it with
 * its dispatcher, then resume it with Unit.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

// Resumes the completion with the failure, then rethrows it to the caller
private fun Continuation<*>.resumeWithException(exception: Throwable) {
    // The failure is delivered first so that the completion sees it before the throw below unwinds
    // the caller.
    resumeWith(Result.failure(exception))
    throw exception
}

private inline fun Continuation<*>.invokeAndResumeOnFailure(block: () -> Unit) =
        try { block() } catch (e: Throwable) { resumeWithException(e) }

@OptIn(InternalCoroutinesApi::class)
fun Continuation<Unit>.resumeCancellable(
        fatalCompletion: Continuation<*>
) = fatalCompletion.invokeAndResumeOnFailure {
    // Intercepting first lets the dispatcher decide where the resumption runs.
    intercepted().resumeCancellableWith(Result.success(Unit))
}

@InternalCoroutinesApi
fun <T> (suspend () -> T).startCoroutineCancellable(
        completion: Continuation<T>
) =
        try {
            this.createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(value = Unit))
        } catch (e: Throwable) { completion.resumeWithException(e) }

@OptIn(InternalCoroutinesApi::class)
fun <R, T> (suspend R.() -> T).startReceiverCoroutineCancellable(
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((Throwable) -> Unit)? = null
) = completion.invokeAndResumeOnFailure {
    createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
}
