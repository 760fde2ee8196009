package download;

/** Progress of a recognition library download: success, finish (with the byte count) or failure. */
public interface LibraryDownloadCallback {
    void onSuccess();

    void onFinish(int total);

    void onFail(int total, String msg);
}
