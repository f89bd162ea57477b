package app;

/**
 * A nested simple-auth builder (MQTT username/password) that can already be applied: it sets the
 * username or password and hands the built auth to its parent with {@link #applyAuth()}.
 */
public interface NestedCompleteBuilder<P> {
    NestedCompleteBuilder<P> username(String username);

    NestedCompleteBuilder<P> password(byte[] password);

    P applyAuth();
}
