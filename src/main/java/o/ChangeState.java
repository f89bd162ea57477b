package o;

/**
 * A value that ElementCallback holds or passes on; nothing here reads its members.
 */
public class ChangeState {
}
