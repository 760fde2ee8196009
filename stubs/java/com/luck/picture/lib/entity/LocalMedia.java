package com.luck.picture.lib.entity;

/** Stand-in for PictureSelector (io.github.lucksiege:pictureselector, refused by the registry here): one picked file. */
public class LocalMedia {
    private String path;
    private String realPath;
    private String compressPath;
    private String cutPath;
    private String sandboxPath;

    public static LocalMedia generateLocalMedia(String path) {
        LocalMedia media = new LocalMedia();
        media.path = path;
        media.realPath = path;
        return media;
    }

    public String getPath() { return path; }

    public String getRealPath() { return realPath; }

    public String getCompressPath() { return compressPath; }

    public void setCompressPath(String p) { compressPath = p; }

    public String getCutPath() { return cutPath; }

    public void setCutPath(String p) { cutPath = p; }

    public String getSandboxPath() { return sandboxPath; }

    public void setSandboxPath(String p) { sandboxPath = p; }

    /** The file to use: compressed, else cropped, else the sandbox copy, else the original. */
    public String getAvailablePath() {
        if (compressPath != null && !compressPath.isEmpty()) return compressPath;
        if (cutPath != null && !cutPath.isEmpty()) return cutPath;
        if (sandboxPath != null && !sandboxPath.isEmpty()) return sandboxPath;
        return realPath != null ? realPath : path;
    }
}
