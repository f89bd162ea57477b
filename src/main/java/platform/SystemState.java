package platform;

/**
 * The device and app states the analytics SDK reads, as {@link AndroidSystemState} gives them.
 */
public interface SystemState {
    boolean isScreenOff();

    boolean isInForeground();

    boolean isDataSaverOn();

    void release();
}
