package common

/**
 * Whether mocked values (set for automation runs) replace the live ones.
 */
object MockConfig {
    @JvmStatic
    val isMockEnabled: Boolean = false
}
