/*
 * Adapts source to java.util.function.Supplier. Each get() call returns whatever
 * source.InstrumentAction() returns at that moment, with nothing kept between calls.
 */
package o;

public final class ThunkSupplier implements java.util.function.Supplier {
    public final applyThemesSystemBarAppearance$default source;
    public final matchHouseNumber factory;

    public ThunkSupplier(applyThemesSystemBarAppearance$default source, matchHouseNumber factory) {
        this.source = source;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return this.source.InstrumentAction();
    }
}
