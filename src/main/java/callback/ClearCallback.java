package callback;

import com.evretec.library.multi.api.MultiMedia;

import java.util.Map;

/** Result of a payment: success, error (code and message) or cancel. */
public interface ClearCallback {
    default void onSuccess(MultiMedia media) {
    }

    default void onSuccess(MultiMedia media, Map<String, ?> data) {
        onSuccess(media);
    }

    default void onError(MultiMedia media, int code, String message) {
    }

    default void onFailure(MultiMedia media, int code, String message) {
        onError(media, code, message);
    }

    default void onCancel(MultiMedia media) {
    }
}
