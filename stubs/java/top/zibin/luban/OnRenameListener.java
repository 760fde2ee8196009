package top.zibin.luban;

/** Stand-in for Luban, the LuckSiege fork (io.github.lucksiege:compress, refused by the registry here): the name of a compressed file, from its source path. */
public interface OnRenameListener {
    String rename(String filePath);
}
