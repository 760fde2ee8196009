// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk), not served by Maven Central here.
// Only the members the app calls; WeChat is never installed here, so nothing is sent.
package com.tencent.mm.opensdk.modelmsg;

public class WXMusicVideoObject implements WXMediaMessage.IMediaObject {
    public String musicUrl;
    public String musicDataUrl;
    public String singerName;
    public int duration;
    public String songLyric;
    public String hdAlbumThumbFilePath;
    public String hdAlbumThumbFileHash;
    public String albumName;
    public String musicGenre;
    public long issueDate;
    public String identification;
}
