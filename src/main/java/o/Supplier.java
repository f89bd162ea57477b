/*
 * Declares no members of its own. Implementations must be Comparable to other Supplier instances.
 */
package o;

public interface Supplier extends Comparable<Supplier> {

}
