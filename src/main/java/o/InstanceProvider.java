package o;

/**
 * A Dagger-style factory (see isTypeVisible) under the name the Firebase Performance providers
 * implement.
 */
public interface InstanceProvider extends isTypeVisible {
    default Object getInstance() {
        return get();
    }
}
