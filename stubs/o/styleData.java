package o;

/** Stand-in for the engagement SDK's font data of a node style: the font family to load. */
public class styleData {
    public final String fontFamily;

    public styleData(NodeStyle style) {
        this.fontFamily = style.fontFamily;
    }

    public boolean isValid() {
        return fontFamily != null && !fontFamily.isEmpty();
    }
}
