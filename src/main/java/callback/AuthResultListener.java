package callback;

import com.evretec.library.multi.api.MultiMedia;

import java.util.Map;

/**
 * Result of a sign-in, share or pay request made through MultiApi. onFailure is onFail under the
 * name some handlers call.
 */
public interface AuthResultListener {
    default void onSuccess(MultiMedia media, Map<String, ?> data) {
    }

    default void onFail(MultiMedia media, int code, String message) {
    }

    default void onFailure(MultiMedia media, int code, String message) {
        onFail(media, code, message);
    }

    default void onCancel(MultiMedia media) {
    }

    /** The request kind this listener waits for (3 = pay). */
    default int getType() {
        return 0;
    }
}
