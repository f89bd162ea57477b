package o;

/**
 * A value that ColorStateApplier holds or passes on; nothing here reads its members.
 */
public class ColorStateResource {
}
