package common;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Status of remote-config fetches ("fetchRequested", "fetchSuccess", "fetchFailed"), published to
 * subscribers, and the last status handled.
 */
public final class RemoteConfigStatus {
    public static final RemoteConfigStatus INSTANCE = new RemoteConfigStatus();

    private final PublishSubject<String> updates = PublishSubject.create();
    private volatile String lastStatus;
    private volatile int fetchRequests;

    private RemoteConfigStatus() {
    }

    public Observable<String> getStatusUpdates() {
        return updates;
    }

    public void publish(String status) {
        updates.onNext(status);
    }

    public void requestFetch() {
        fetchRequests++;
        publish("fetchRequested");
    }

    public int getFetchRequests() {
        return fetchRequests;
    }

    public String getLastStatus() {
        return lastStatus;
    }

    public void setLastStatus(String status) {
        this.lastStatus = status;
    }
}
