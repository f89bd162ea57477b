package o;

/**
 * A value that ResultCallback holds or passes on; nothing here reads its members.
 */
public class ResultEntry {
}
