/*
 * Lifecycle callbacks for a task; only onError and onFailed carry a message.
 */
package task;

public interface TaskCallback {
    void onStart();
    void onProgress();
    void onFinish();
    void onCancel();
    void onChange();
    void onError(String msg);
    void onFailed(String msg);
}
