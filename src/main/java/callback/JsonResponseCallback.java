package callback;

/** Result of an asynchronous request: a value, or a failure code and message, or a cancel. */
public interface JsonResponseCallback<T> {
    default void onSuccess(T result) {
    }

    default void onFailure(int code, String message) {
    }

    default void onCancel() {
    }
}
