package o;

/**
 * The callbacks that its implementations in this package override.
 */
public interface Reporter {
    void DeviceFingerprintWrapper(String name, String message);
}
