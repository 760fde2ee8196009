/*
 * Two callbacks with no arguments, one for showing a state and one for hiding it.
 */
package recyclerview.callback;

public interface StateCallback {
    void onStateShow();

    void onStateHide();
}
