package featureflag

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/** One flag's config: a JSON object of config key to value, read and written as that object. */
@JsonAdapter(FlagConfig.Adapter::class)
class FlagConfig(private val values: JsonObject = JsonObject()) {
    /** The config's keys. */
    val name: Set<String> get() = values.keySet()

    fun get(key: String): Value = Value(values.get(key) ?: JsonNull.INSTANCE)

    class Value(private val element: JsonElement) {
        /** A string or number as its text, null as "null", an object or array as its JSON. */
        fun asString(): String =
            if (element.isJsonPrimitive) element.asString else element.toString()
    }

    class Adapter : JsonDeserializer<FlagConfig>, JsonSerializer<FlagConfig> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FlagConfig =
            FlagConfig(json.asJsonObject)

        override fun serialize(src: FlagConfig, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
            src.values
    }
}
