package o;

/**
 * A value that MediaSourceExtras holds or passes on; nothing here reads its members.
 */
public class MetadataValues {
}
