package o;

/** Where a {@link ValueRegistry} stands: not loaded, loading, or ready to read. */
public enum RegistryState {
    IDLE,
    LOADING,
    READY
}
