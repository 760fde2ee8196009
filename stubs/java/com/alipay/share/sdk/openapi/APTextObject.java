// Stand-in for the Alipay share SDK (com.alipay.share.sdk.openapi), not served here.
// Only the members the app calls; Alipay is never installed here, so nothing is sent.
package com.alipay.share.sdk.openapi;

public class APTextObject implements APMediaMessage.IMediaObject {
    public String text;
}
