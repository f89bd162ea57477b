/*
 * Option subtype that adds a count method. Its constant forces the nested Holder class to
 * initialize when the interface does.
 */
package o;

public interface OptionKey<F> extends Option<F> {
    static final boolean enabled = initialize();

    // Reading Holder.INSTANCE forces Holder to be initialized.
    static boolean initialize() {
        Holder holder = Holder.INSTANCE;
        return true;
    }

    int count();

    static final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {}
    }
}
