package o

/** The build's flavour switches: automation and performance builds run with fixed experiments. */
object BuildConfig {
    @JvmField
    var isAutomatorBuild: Boolean = java.lang.Boolean.getBoolean("app.automatorBuild")

    @JvmField
    var isPerfBuild: Boolean = java.lang.Boolean.getBoolean("app.perfBuild")
}
