package o;

/** Stand-in for the engagement SDK's themed element, as its text styler is handed a flow view node. */
public interface ThemeConfig {
}
