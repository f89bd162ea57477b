/*
 * Wraps a UsernamePasswordAuth as an AuthCredentials view whose text, equality and hash all
 * delegate to the wrapped object; instances come only from of, which does no null check.
 */
package app;

import o.AuthCredentials;
import o.UsernamePasswordAuth;

public class SimpleAuthView implements AuthCredentials {
    public static SimpleAuthView of(UsernamePasswordAuth query) {
        return new SimpleAuthView(query);
    }
    private final UsernamePasswordAuth address;
    private SimpleAuthView(UsernamePasswordAuth address) { this.address = address; }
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
