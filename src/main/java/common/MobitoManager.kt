package common

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * The mock data that automator and perf builds read in place of the chat server's answers ("user",
 * channels by key, "messages", "chat_list"), keyed by name. Other builds never fill it, so every
 * read finds nothing.
 */
object MobitoManager {
    private var deviceId: String? = null
    private val data = JsonObject()

    fun setDeviceId(deviceId: String?) {
        this.deviceId = deviceId
    }

    fun get(key: String): Any? = data.get(key)

    fun getJson(key: String): Any? = data.get(key)

    fun getArray(key: String): MockArray =
        MockArray(data.get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray())

    /** A stored array: `ag$a` = size, `$values` = the element at an index. */
    class MockArray(private val array: JsonArray) {
        fun `ag$a`(): Int = array.size()

        fun `$values`(index: Int): MockElement = MockElement(array.get(index))
    }

    /** A stored value: values() = as an object, InstrumentAction() = as a string. */
    class MockElement(private val element: JsonElement) {
        fun values(): MockObject = MockObject(element.asJsonObject)

        fun InstrumentAction(): String = element.asString

        override fun toString(): String = element.toString()
    }

    /** A stored object: valueOf = the value under a key. */
    class MockObject(private val obj: JsonObject) {
        fun valueOf(key: String): MockElement = MockElement(obj.get(key))

        override fun toString(): String = obj.toString()
    }
}
