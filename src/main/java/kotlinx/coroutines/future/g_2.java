/*
 * Hands a result-or-throwable pair to a suspended continuation. apply forwards both to a, which
 * resumes cont with the value when no throwable is given and with a failure otherwise. While cont
 * is null, a returns without resuming anything.
 */
package kotlinx.coroutines.future;

import java.util.concurrent.CompletionException;
import java.util.function.BiFunction;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

final class g_2<T> implements BiFunction {

    @JvmField
    @Nullable
    public volatile Continuation<? super T> cont;

    public g_2(@Nullable Continuation<? super T> cont) {
        this.cont = cont;
    }

    public void a(@Nullable T result, @Nullable Throwable exception) {
        final Continuation<? super T> continuation;
        // cont is read once into a local, so the null check and the resume see the same value even
        // if another thread changes the volatile field.
        if ((continuation = this.cont) == null) {
            return;
        }
        // For example, a CompletionException wrapping an IOException resumes with the IOException,
        // and one with no cause resumes with itself.
        if (exception == null)
            continuation.resumeWith(Result.constructor_impl(result));
        else
            // A CompletionException is unwrapped to its cause when it has one
            continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure((
                    ((exception instanceof CompletionException) ? (CompletionException) exception : null) == null
                            ? exception
                            : ((CompletionException) exception).getCause() == null
                            ? exception
                            : ((CompletionException) exception).getCause()))));
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        a((T) obj, (Throwable) obj2);
        return Unit.INSTANCE;
    }
}
