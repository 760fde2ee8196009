package listener;

/** Connection state changes of the auto-bill service manager. */
public interface StatusListener {
    void onStatusChanged(int state);
}
