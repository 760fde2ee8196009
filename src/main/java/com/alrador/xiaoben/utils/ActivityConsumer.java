/*
 * Callback interface that receives a non-null Activity to act on.
 */
package com.alrador.xiaoben.utils;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface ActivityConsumer {
    public void accept(@NotNull Activity activity);
}
