package com.evretec.library.accessibility.auto;

/**
 * The ServiceManager is created once, on first access to this class.
 */
public abstract class ServiceManagerHolder {
    // 静态初始化保证线程安全
    public static final ServiceManager serviceManager = new ServiceManager();
}
