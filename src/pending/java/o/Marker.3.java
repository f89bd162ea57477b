package o;

/**
 * Declares no members; implementing types only carry it as a tag.
 */
public interface Marker {
}
