package common

/** The shared cursor and lock of NetworkModule's string table reader. */
object StringDecoderState {
    @JvmField
    val lock = Any()

    @JvmField
    var position = 0

    @JvmField
    var index = 0

    @JvmField
    var current = '\u0000'

    @JvmField
    var previous = '\u0000'
}
