package o

/** The theme view that [ThemeFactory] builds and [ThemeModule] registers with [ThemeRegistry]. */
class ThemeView
