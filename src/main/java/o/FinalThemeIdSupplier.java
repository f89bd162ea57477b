/*
 * Supplies a new FinalThemeId on every invoke, through one shared instance that a nested holder
 * class creates lazily.
 */
package o;

public final class FinalThemeIdSupplier implements isTypeVisible {

    @Override
    public Object invoke() {
        return getFinalThemeId();
    }

    public static FinalThemeId getFinalThemeId() {
        return newFinalThemeId();
    }

    public static FinalThemeIdSupplier getInstance() {
        return Holder.INSTANCE;
    }

    public static FinalThemeId newFinalThemeId() {
        return new FinalThemeId();
    }

    /**
     * INSTANCE is created when Holder is first loaded, which happens on the first getInstance
     * call.
     */
    static final class Holder {
        private static final FinalThemeIdSupplier INSTANCE = new FinalThemeIdSupplier();
    }
}
