// Stand-in for the QQ Connect SDK (com.tencent.tauth / com.tencent.connect), not served here.
// Only the members the app calls; QQ is never installed here, so no session starts and nothing is shared.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UnionInfo {
    public UnionInfo(Context context, QQToken token) {
    }

    /** No QQ server is reachable here. */
    public void getUnionId(IUiListener listener) {
        listener.onError(new UiError(-1, "QQ is not available", null));
    }
}
