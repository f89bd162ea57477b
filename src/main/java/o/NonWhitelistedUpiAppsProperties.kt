package o

/** An analytics property: the installed UPI apps that are not whitelisted, as JSON. */
class NonWhitelistedUpiAppsProperties(value: Any?) : PropertyValue<Any?>("NonWhitelistedUpiAppsProperties", value) {
    fun getValue(): Any? = get()
}
