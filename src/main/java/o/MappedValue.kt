package o

/** A value carried through an environment mapper, as [EnvironmentMapper.Companion.ValueMapper] wraps it. */
class MappedValue(val value: Any?) {
    companion object {
        @JvmStatic
        fun valueOf(value: Any?): MappedValue = MappedValue(value)
    }
}
