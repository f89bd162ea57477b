/*
 * Supplies a new ThemeView on each call; ThemeModule registers it.
 */
package o

object ThemeFactory : () -> ThemeView {
    override fun invoke(): ThemeView = ThemeView()
}
