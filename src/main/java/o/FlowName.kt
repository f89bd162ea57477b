package o

/** An analytics property: the flow an event comes from (e.g. withdraw). */
class FlowName(value: Any?) : PropertyValue<Any?>("FlowName", value) {
    fun getValue(): Any? = get()
}
