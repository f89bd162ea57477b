/*
 * Lazily created singleton whose invoke() builds a brand-new AppTheme on every call; the nested
 * holder delays creating the instance until getInstance first runs.
 */
package o;

public final class AppThemeFactory implements isTypeVisible {
    static final class Holder {
        private static final AppThemeFactory INSTANCE = new AppThemeFactory();
    }

    public static AppThemeFactory getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public Object invoke() {
        return provideTheme();
    }

    public static AppTheme provideTheme() {
        return newTheme();
    }

    public static AppTheme newTheme() {
        return new AppTheme();
    }
}
