package app;

import io.reactivex.ObservableEmitter;

/**
 * Receives the emitter through which values are pushed on subscription.
 *
 * @param <T> the type of the emitted values
 */
public interface SubscribeAction<T> {

    /**
     * This is declared to throw any Exception, so callers must handle checked failures.
     */
    void subscribe(ObservableEmitter<T> emitter) throws Exception;
}
