/*
 * Registers the style provider, then the view factory, on first access.
 */
package o

object ThemeModule {

    init {
        ThemeRegistry.register(ThemeStyleProvider)
        ThemeRegistry.register(ThemeFactory)
    }
}
