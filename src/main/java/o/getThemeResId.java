package o;

/** A theme change to apply; {@link #invoke} applies the one given (o.ThemeResIdAcceptor hands its own on). */
public interface getThemeResId {
    void apply();

    static void invoke(getThemeResId change) {
        change.apply();
    }
}
