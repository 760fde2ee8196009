package listener;

import com.evretec.library.multi.api.MultiMedia;

/** The QQ handlers' form of {@link callback.AuthResultListener}: onError and getAuthType. */
public interface AuthResultListener extends callback.AuthResultListener {
    default void onError(MultiMedia media, int code, String message) {
        onFail(media, code, message);
    }

    default int getAuthType() {
        return getType();
    }
}
