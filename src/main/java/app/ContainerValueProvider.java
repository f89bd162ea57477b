/*
 * Adapts a Container call into a no-argument function: each invoke passes the stored value twice,
 * plus the host, to create and returns what get yields.
 */
package app;

public class ContainerValueProvider implements kotlin.jvm.functions.Function0<Object> {
    private final Container container;
    private final Object value;
    private final Host host;

    public ContainerValueProvider(Container container, Object value, Host host) {
        this.container = container;
        this.value = value;
        this.host = host;
    }

    @Override
    public Object invoke() {
        return this.container.create(this.value, this.value, this.host).get();
    }
}
