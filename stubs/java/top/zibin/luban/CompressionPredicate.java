package top.zibin.luban;

/** Stand-in for Luban, the LuckSiege fork (io.github.lucksiege:compress, refused by the registry here): whether a source is compressed at all. */
public interface CompressionPredicate {
    boolean apply(String path);
}
