package o;

/** The file names that o.subtract's filter lets through: visible entries, not "." files. */
public final class Insets {
    private Insets() {
    }

    public static boolean matchesFileName(String name) {
        return name != null && !name.isEmpty() && name.charAt(0) != '.';
    }
}
