/*
 * Controls a task shown in a Context: callers set a callback, can check canShow before show, and
 * can cancel or destroy it.
 */
package task;

import android.content.Context;

import androidx.annotation.NonNull;

import dialog.DialogConfig;

public interface TaskController {
    void setCallback(TaskCallback callback);
    boolean canShow(Context context);
    void onDestroy();
    void show(@NonNull Context context);
    void cancel();
    boolean setCancelable(boolean cancelable);
    void setListener(DialogConfig config);
}
