package core;

/** A tracker's storage of values of type T (AnalyticsTracker.getStorage). */
public interface StorageHandle<T> {
}
