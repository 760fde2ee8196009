package com.luck.picture.lib.config;

import java.util.Locale;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): what a path or URL names. */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static String ofGIF() {
        return "image/gif";
    }

    public static String ofWEBP() {
        return "image/webp";
    }

    public static String ofBMP() {
        return "image/bmp";
    }

    public static String ofWapBMP() {
        return "image/vnd.wap.wbmp";
    }

    public static boolean isContent(String url) {
        return url != null && url.startsWith("content://");
    }

    public static boolean isHasHttp(String path) {
        return path != null && (path.startsWith("http") || path.startsWith("https"));
    }

    private static boolean endsWithAny(String url, String... suffixes) {
        if (url == null) return false;
        String lower = url.toLowerCase(Locale.ROOT);
        int query = lower.indexOf('?');
        if (query >= 0) lower = lower.substring(0, query);
        for (String s : suffixes) if (lower.endsWith(s)) return true;
        return false;
    }

    public static boolean isUrlHasGif(String url) {
        return endsWithAny(url, ".gif");
    }

    public static boolean isUrlHasImage(String url) {
        return endsWithAny(url, ".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp", ".heic");
    }

    public static boolean isUrlHasVideo(String url) {
        return endsWithAny(url, ".mp4", ".avi", ".3gp", ".mkv", ".mov", ".webm");
    }
}
