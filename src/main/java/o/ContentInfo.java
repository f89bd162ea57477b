/*
 * Declares an interface with no members of its own; everything comes from accumField.
 */
package o;

public interface ContentInfo extends accumField {
}
