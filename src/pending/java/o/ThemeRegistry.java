package o;

public final class ThemeRegistry implements isTypeVisible {

    /**
     * The holder class delays creating the singleton until getInstance first runs.
     */
    static final class Holder {
        private static final ThemeRegistry INSTANCE = new ThemeRegistry();
    }

    public static ThemeRegistry getInstance() {
        return ThemeRegistry.Holder.INSTANCE;
    }

    @Override
    public Object invoke() {
        return background();
    }

    public static getHasBackground background() {
        return createBackground();
    }

    /**
     * Each call returns a new getHasBackground; nothing is cached.
     */
    public static getHasBackground createBackground() {
        return new getHasBackground();
    }
}
