// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not served here.
// Only the members the app calls; Weibo is never installed here.
package com.sina.weibo.sdk.api;

public class MultiImageObject extends MediaObject {
    public java.util.ArrayList<android.net.Uri> imageList;
}
