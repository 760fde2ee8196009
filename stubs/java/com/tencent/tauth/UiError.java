// Stand-in for the QQ Connect SDK (com.tencent.tauth / com.tencent.connect), not served here.
// Only the members the app calls; QQ is never installed here, so no session starts and nothing is shared.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
