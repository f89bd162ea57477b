package o;

/**
 * Single shared instance; the private constructor blocks any other.
 */
public final class DefaultReporter implements Reporter {
    public static final DefaultReporter INSTANCE = new DefaultReporter();

    private DefaultReporter() {
    }

    @Override
    public void DeviceFingerprintWrapper(String name, String message) {
        ViewStubBindingAdapter.Instrument((Object) name, "name");
        ViewStubBindingAdapter.Instrument((Object) message, "message");
    }
}
