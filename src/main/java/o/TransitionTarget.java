package o;

/**
 * A value that TransitionCallback holds or passes on; nothing here reads its members.
 */
public class TransitionTarget {
}
