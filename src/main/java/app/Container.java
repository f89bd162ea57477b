package app;

/**
 * Makes values for {@link ContainerValueProvider}: {@link #create} gives a provider whose get() builds the
 * value for a key, in a context, for a host.
 */
public interface Container {
    ValueProvider<?> create(Object key, Object context, Host host);
}
