package com.alrador.xiaoben.utils;

/**
 * 空操作工具类
 */
public final class NoOpUtils {

    /**
     * 空操作方法
     */
    public static void doNothing() {
    }
}
