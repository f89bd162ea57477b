package o;

/**
 * A value that extract holds or passes on; nothing here reads its members.
 */
public class PathParser {
}
