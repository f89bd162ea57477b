package o;

/** The app's feature flags: whether the flag of the name is on. */
public interface getResultContract {
    boolean isEnabled(String name);
}
