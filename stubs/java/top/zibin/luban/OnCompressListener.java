package top.zibin.luban;

import java.io.File;

/** Stand-in for Luban, the LuckSiege fork (io.github.lucksiege:compress, refused by the registry here): the result of each source, by its index. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(int index, File compressFile);

    void onError(int index, Throwable e);
}
