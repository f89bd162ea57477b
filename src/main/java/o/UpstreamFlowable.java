package o;

import io.reactivex.Flowable;

/** A Flowable operator over one upstream Flowable, which its subscribeActual subscribes to. */
public abstract class UpstreamFlowable<T, R> extends Flowable<R> {
    protected final Flowable<T> source;

    protected UpstreamFlowable(Flowable<T> source) {
        this.source = source;
    }
}
