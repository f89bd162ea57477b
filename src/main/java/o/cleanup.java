package o;

import io.reactivex.ObservableSource;

/** The app's API call as a deferred source: create starts a new request stream. */
public interface cleanup {
    ObservableSource create() throws Exception;
}
