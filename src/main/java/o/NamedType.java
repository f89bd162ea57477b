/*
 * Anything that reports a name as a String; an enum implementing it gets name() from Enum.
 */
package o;

public interface NamedType {
    String name();
}
