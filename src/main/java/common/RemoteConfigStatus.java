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

    private RemoteConfigStatus() {
    }

    public Observable<String> getStatusUpdates() {
        return updates;
    }

    public void publish(String status) {
        updates.onNext(status);
    }

    public void requestFetch() {
        publish("fetchRequested");
    }

    public void setLastStatus(String status) {
    }
}
