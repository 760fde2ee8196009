// Stand-in for the Alipay share SDK (com.alipay.share.sdk.openapi), not served here.
// Only the members the app calls; Alipay is never installed here, so nothing is sent.
package com.alipay.share.sdk.openapi;

public abstract class BaseResp {
    public int errCode;
    public String errStr;
    public String transaction;

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
        int ERR_AUTH_DENIED = -4;
    }
}
