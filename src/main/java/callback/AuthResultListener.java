package callback;

import com.evretec.library.multi.api.MultiMedia;

import java.util.Map;

/**
 * The request MultiApi waits on: its kind (1 sign-in, 2 pay, 3 share), the caller's callback,
 * and what the answer is matched and handled with (the request's transaction, whether sign-in
 * fetches the user's profile). Each outcome is handed on to the callback.
 */
public class AuthResultListener {
    private final int type;
    private final ClearCallback callback;
    /** The transaction of the request sent; the answer must carry the same one. */
    public String transaction;
    public boolean fetchUserInfo = true;

    public AuthResultListener(int type, ClearCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    public int getType() {
        return type;
    }

    public int getAuthType() {
        return type;
    }

    public void onSuccess(MultiMedia media, Map<String, ?> data) {
        if (callback != null) {
            callback.onSuccess(media, data);
        }
    }

    public void onFail(MultiMedia media, int code, String message) {
        if (callback != null) {
            callback.onFailure(media, code, message);
        }
    }

    public void onFailure(MultiMedia media, int code, String message) {
        onFail(media, code, message);
    }

    public void onError(MultiMedia media, int code, String message) {
        onFail(media, code, message);
    }

    public void onCancel(MultiMedia media) {
        if (callback != null) {
            callback.onCancel(media);
        }
    }
}
