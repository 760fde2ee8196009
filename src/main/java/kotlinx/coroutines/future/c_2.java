/*
 * Links a coroutine to a CompletableFuture. A normal result completes the future, and cancellation
 * or failure completes it exceptionally with the cause. apply receives a result and a throwable,
 * ignores both, and cancels the coroutine.
 */
package kotlinx.coroutines.future;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class c_2<T> extends AbstractCoroutine<T> implements BiFunction {

    @NotNull
    private final CompletableFuture<T> d;
    public c_2(@NotNull CoroutineContext context, @NotNull CompletableFuture<T> future) {
        super(context, true,true);
        this.d = future;
    }

    @Override
    protected void onCancelled(@NotNull Throwable cause, boolean handled) {
        // If the future is already done, completeExceptionally has no effect. A cancel triggered
        // by the future's own completion therefore leaves its outcome as it was.
        d.completeExceptionally(cause);
    }

    @Override
    protected void onCompleted(T value) {
        d.complete(value);
    }

    // Cancels the coroutine once the future is done, whatever its outcome.
    public void F1(@Nullable T result, @Nullable Throwable exception) {
        Job.DefaultImpls.cancel$default(this, null, 1, null);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        F1((T) obj, (Throwable) obj2);
        return Unit.INSTANCE;
    }
}
