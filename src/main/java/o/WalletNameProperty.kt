package o

/** An analytics property: the wallet's name. */
class WalletNameProperty(value: Any?) : PropertyValue<Any?>("WalletNameProperty", value) {
    fun getValue(): Any? = get()
}
