package app;

public class SimpleAuthView implements SimpleAuthInfo {
    public static SimpleAuthView of(SimpleAuth query) {
        return new SimpleAuthView(query);
    }
    private final SimpleAuth address;
    private SimpleAuthView(SimpleAuth address) { this.address = address; }
    @Override
    public String toString() { return address.toString(); }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimpleAuthView)) return false;
        SimpleAuthView uriLoader = (SimpleAuthView) o;
        return address.equals(uriLoader.address);
    }
    @Override
    public int hashCode() { return address.hashCode(); }
}
