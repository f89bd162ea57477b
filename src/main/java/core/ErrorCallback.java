package core;

/** Told whether the server took the engagement SDK's events. */
public interface ErrorCallback {
    void onSuccess();

    void onError();
}
