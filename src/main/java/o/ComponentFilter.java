/*
 * Declares three boolean checks on a component descriptor for implementers.
 */
package o;

public interface ComponentFilter {

    boolean accept(ComponentDescriptor component);

    boolean test(ComponentDescriptor component);

    boolean matches(ComponentDescriptor component);
}
