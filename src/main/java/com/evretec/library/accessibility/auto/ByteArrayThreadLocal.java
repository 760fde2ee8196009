package com.evretec.library.accessibility.auto;

/**
 * Each thread gets its own 1024-byte buffer, created on first get.
 */
public final class ByteArrayThreadLocal extends ThreadLocal {

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return new byte[1024];
    }
}
