package o

/** The shared lock and position of the sign-in screen's hidden-string reading. */
object CipherState {
    val lock = Any()
    var position = 0
}
