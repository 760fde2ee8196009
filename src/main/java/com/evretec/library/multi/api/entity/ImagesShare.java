package com.evretec.library.multi.api.entity;

import com.evretec.library.multi.api.ShareRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** One or more pictures to share; WeChat may open a mini program from the shared picture. */
public class ImagesShare extends ShareRequest {
    private final List<MediaItem> imageList = new ArrayList<>();
    private String entranceUserName;
    private String entrancePath;

    public ImagesShare(MediaItem... images) {
        imageList.addAll(Arrays.asList(images));
    }

    public List<MediaItem> getImageList() {
        return imageList;
    }

    public String getEntranceUserName() {
        return entranceUserName;
    }

    public String getEntrancePath() {
        return entrancePath;
    }

    @Override
    public boolean isSupported() {
        return !imageList.isEmpty();
    }

    @Override
    protected void reset() {
        super.reset();
        for (MediaItem item : imageList) {
            item.reset();
        }
        imageList.clear();
    }
}
