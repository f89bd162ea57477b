package o;

/**
 * A value that ColorPalette holds or passes on; nothing here reads its members.
 */
public class PaletteColor {
}
