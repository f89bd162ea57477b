package platform;

/** What the SDK asks of the device's state. */
public interface SystemState {
    boolean isScreenOff();

    boolean isInForeground();

    boolean isDataSaverOn();

    void release();
}
