package com.evretec.library.multi.api.entity;

import android.text.TextUtils;

import com.evretec.library.multi.api.ShareRequest;

/** A web page to share, by its address, with the title, description and picture of the request. */
public class WebpageShare extends ShareRequest {
    public WebpageShare(String url) {
        setUrl(url);
    }

    @Override
    public boolean isSupported() {
        return !TextUtils.isEmpty(getUrl());
    }
}
