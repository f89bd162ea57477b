package platform;

/**
 * The callbacks that its implementations in this package override.
 */
public interface CancellableTask {
    boolean cancel();
}
