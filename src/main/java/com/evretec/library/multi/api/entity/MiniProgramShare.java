package com.evretec.library.multi.api.entity;

import android.text.TextUtils;

import com.evretec.library.multi.api.ShareRequest;

/** A WeChat mini program page to share, with the web page that older clients open instead. */
public class MiniProgramShare extends ShareRequest {
    private final String userName;
    private final String path;

    public MiniProgramShare(String url, String userName, String path) {
        setUrl(url);
        this.userName = userName;
        this.path = path;
    }

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean isSupported() {
        return !TextUtils.isEmpty(getUrl()) && !TextUtils.isEmpty(userName);
    }
}
