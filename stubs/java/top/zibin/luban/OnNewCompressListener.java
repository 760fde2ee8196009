package top.zibin.luban;

import java.io.File;

/** Stand-in for Luban, the LuckSiege fork (io.github.lucksiege:compress, refused by the registry here): the result of each source, by its path. */
public interface OnNewCompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
