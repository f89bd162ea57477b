package o;

/**
 * Combines RequestFilter and getWrappedCallback without adding any members.
 */
public interface FilterProvider<T> extends RequestFilter<T>, getWrappedCallback {
}
