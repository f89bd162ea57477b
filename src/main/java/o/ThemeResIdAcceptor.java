/*
 * RxJava Consumer that ignores each emitted value and passes its stored getThemeResId to the
 * static getThemeResId.invoke.
 */
package o;

public final class ThemeResIdAcceptor implements io.reactivex.functions.Consumer<Object> {
    public final getThemeResId setResId;

    public ThemeResIdAcceptor(getThemeResId themeResId) {
        this.setResId = themeResId;
    }

    public final void accept(Object obj) {
        getThemeResId.invoke(this.setResId);
    }
}
