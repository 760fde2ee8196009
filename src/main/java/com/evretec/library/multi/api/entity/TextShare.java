package com.evretec.library.multi.api.entity;

import android.text.TextUtils;

import com.evretec.library.multi.api.ShareRequest;

/** Plain text to share. */
public class TextShare extends ShareRequest {
    private String text;

    public TextShare(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean isSupported() {
        return !TextUtils.isEmpty(text);
    }

    @Override
    protected void reset() {
        super.reset();
        text = null;
    }
}
