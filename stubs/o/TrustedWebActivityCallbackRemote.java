/*
 * Stands in for CleverTap push templates' value check (the served CleverTap SDK has another shape), under the name the
 * validator pools (o.TrustedWebActivityServiceConnectionPool) hold them by: one check of one value
 * of a push's payload.
 */
package o;

public interface TrustedWebActivityCallbackRemote<T> {
    /** True when the checked value is fit for the template. */
    boolean check();
}
