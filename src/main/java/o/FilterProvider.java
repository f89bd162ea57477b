package o;

import io.reactivex.disposables.Disposable;

/**
 * Combines RequestFilter and Disposable without adding any members.
 */
public interface FilterProvider<T> extends RequestFilter<T>, Disposable {
}
