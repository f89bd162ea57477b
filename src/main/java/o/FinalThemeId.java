package o;

/** The value FinalThemeIdSupplier provides; each call makes a new one. */
public final class FinalThemeId {
}
