// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), not served by Maven Central here.
// Only the members the app calls; WeChat is never installed here, so nothing is sent.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
