package o;

/** Operators over {@link PairedStream}s. */
final class StreamOperators {
    private StreamOperators() {
    }

    /** Turns an item into another. */
    interface Mapper<T, R> {
        R apply(T item);
    }

    /** The source with each item put through the mapper; a mapper that throws ends it with the error. */
    static <F, S, R> PairedStream<F, R> map(PairedStream<F, S> source, Mapper<? super S, ? extends R> mapper) {
        return new PairedStream<F, R>() {
            @Override
            protected void subscribeActual(StreamObserver<? super F, ? super R> observer) {
                source.subscribe(new StreamSubscriber<F, S>() {
                    @Override
                    public void onSuccess(S item) {
                        R mapped;
                        try {
                            mapped = mapper.apply(item);
                        } catch (RuntimeException e) {
                            observer.onError(e);
                            return;
                        }
                        observer.onSuccess(mapped);
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }
}
