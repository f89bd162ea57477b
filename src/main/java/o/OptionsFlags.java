/*
 * Marker interface that adds nothing to BaseFlags; it only names a subtype.
 */
package o;

public interface OptionsFlags extends BaseFlags {
}
