/*
 * a wraps the given stream in a StreamFlow and returns it as a Flow.
 */
package kotlinx.coroutines.stream;

import org.jetbrains.annotations.NotNull;

import java.util.stream.Stream;

import kotlinx.coroutines.flow.Flow;

/**
 * Wraps a stream in a flow.
 */
public final class b_2 {
    @NotNull
    public static final <T> Flow<T> a(@NotNull Stream<T> stream) {
        return new StreamFlow<>(stream);
    }
}
