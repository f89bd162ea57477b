package o;

/**
 * Adds nothing to BaseListener.
 */
public interface TrimMemoryListener extends BaseListener {
}
