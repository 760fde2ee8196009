// Stand-in for the QQ Connect SDK (com.tencent.tauth / com.tencent.connect), not served here.
// Only the members the app calls; QQ is never installed here, so no session starts and nothing is shared.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);
    void onError(UiError error);
    void onCancel();
    void onWarning(int code);
}
