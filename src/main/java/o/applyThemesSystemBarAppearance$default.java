package o;

/**
 * A source that gives its value on each call (ThunkSupplier reads it).
 */
public interface applyThemesSystemBarAppearance$default {
    Object InstrumentAction();
}
