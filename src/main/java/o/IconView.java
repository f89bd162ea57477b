package o;

/**
 * A value that IconViewProvider holds or passes on; nothing here reads its members.
 */
public class IconView {
}
