/*
 * Deprecated interface that only combines isAssociatedWith and getCallbackBinderAssertNotNull.
 */
package o;

@Deprecated
public interface LegacyCallback extends isAssociatedWith, getCallbackBinderAssertNotNull {
}
