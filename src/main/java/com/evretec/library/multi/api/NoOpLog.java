/*
 * Implements the WeChat SDK ILog interface with methods that discard every tag and message, so any
 * log output routed through it is dropped.
 */
package com.evretec.library.multi.api;

import com.tencent.mm.opensdk.utils.ILog;

/**
 * 空日志类
 */
final class NoOpLog implements ILog {
    @Override
    public void d(String tag, String msg) {
    }

    @Override
    public void e(String tag, String msg) {
    }

    @Override
    public void i(String tag, String msg) {
    }

    @Override
    public void v(String tag, String msg) {
    }

    @Override
    public void w(String tag, String msg) {
    }
}
