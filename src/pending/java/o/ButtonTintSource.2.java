/*
 * A subtype of TintSource that adds no members of its own.
 */
package o;

public interface ButtonTintSource extends TintSource {
}
