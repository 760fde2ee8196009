package com.evretec.library.accessibility.auto;

/**
 * Holds the one ReceiveHandler shared by every service instance in the process.
 */
public abstract class ReceiveHandlerHolder {
    // 静态初始化保证线程安全
    public static final ReceiveHandler receiveHandler = new ReceiveHandler();
}
