package o

import com.google.gson.Gson

/** The app's JSON parser (Gson). */
class JsonParsers private constructor() {
    class Parser(private val gson: Gson) {
        fun <M> parse(json: String, type: Class<M>): M = gson.fromJson(json, type)

        fun toJson(value: Any?): String = gson.toJson(value)
    }

    private val parser = Parser(Gson())

    fun getParser(): Parser = parser

    companion object {
        private val instance = JsonParsers()

        @JvmStatic
        fun get(): JsonParsers = instance
    }
}
