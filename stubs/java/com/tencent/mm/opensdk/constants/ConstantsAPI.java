// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), not served by Maven Central here.
// Only the members the app calls; WeChat is never installed here, so nothing is sent.
package com.tencent.mm.opensdk.constants;

public interface ConstantsAPI {
    int COMMAND_SENDAUTH = 1;
    int COMMAND_SENDMESSAGE_TO_WX = 2;
    int COMMAND_PAY_BY_WX = 5;
}
