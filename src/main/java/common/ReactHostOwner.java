package common;

/**
 * Owns the app's React Native host.
 */
public interface ReactHostOwner {
    NativeHost getNativeHost();
}
