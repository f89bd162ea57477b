/*
 * Marker interface that extends Filter and adds no members of its own.
 */
package o;

public interface MimeTypeFilter extends Filter {
}
