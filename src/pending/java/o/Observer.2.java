package o;

/**
 * Callbacks for one subscription; its handle arrives through onSubscribe.
 */
public interface Observer<T> {
    void onComplete();

    void onError(Throwable e);

    void onNext(T t);

    void onSubscribe(SubscriptionHandle handle);
}
