package o;

/** The theme value AppThemeFactory provides; each provide call makes a new one. */
public final class AppTheme {
}
