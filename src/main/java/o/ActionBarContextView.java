package o;

/**
 * A value that setSplitBackground holds or passes on; nothing here reads its members.
 */
public class ActionBarContextView {
}
