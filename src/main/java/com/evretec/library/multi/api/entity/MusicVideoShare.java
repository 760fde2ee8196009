package com.evretec.library.multi.api.entity;

import android.text.TextUtils;

import com.evretec.library.multi.api.ShareRequest;

import java.util.ArrayList;
import java.util.List;

/** A music video to share (WeChat): the song page, its data address and the album details. */
public class MusicVideoShare extends ShareRequest {
    private String musicDataUrl;
    private String singerName;
    private int duration;
    private String songLyric;
    private final List<MediaItem> thumbList = new ArrayList<>();
    private String thumbFileHash;
    private String albumName;
    private String musicGenre;
    private long issueDate;
    private String identification;

    public MusicVideoShare(String url, String musicDataUrl) {
        setUrl(url);
        this.musicDataUrl = musicDataUrl;
    }

    public String getMusicDataUrl() {
        return musicDataUrl;
    }

    public String getSingerName() {
        return singerName;
    }

    public int getDuration() {
        return duration;
    }

    public String getSongLyric() {
        return songLyric;
    }

    public List<MediaItem> getThumbList() {
        return thumbList;
    }

    public String getThumbFileHash() {
        return thumbFileHash;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getMusicGenre() {
        return musicGenre;
    }

    public long getIssueDate() {
        return issueDate;
    }

    public String getIdentification() {
        return identification;
    }

    @Override
    public boolean isSupported() {
        return !TextUtils.isEmpty(getUrl()) && !TextUtils.isEmpty(musicDataUrl);
    }
}
