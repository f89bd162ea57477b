package app;

import java.util.Objects;

/**
 * Base for streams that read from exactly one upstream.
 */
public abstract class ChainedStream<T, R> extends ReactiveStream<R> {
    protected final ReactiveStream<T> source;

    ChainedStream(ReactiveStream<T> upstream) {
        // Fails at construction with "source is null" rather than on first use.
        this.source = Objects.requireNonNull(upstream, "source is null");
    }
}
