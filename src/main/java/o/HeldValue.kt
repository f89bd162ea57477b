package o

/** Gives the value it holds ([ScopedValueHolder] reads this type as `ValueHolder`). */
interface HeldValue<C> {
    fun value(): C
}
