package o

/** An analytics property: an amount, as text. */
class AmountProperty(value: Any?) : PropertyValue<Any?>("AmountProperty", value) {
    fun getValue(): Any? = get()
}
