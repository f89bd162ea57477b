package o

import com.google.gson.Gson

/** The app's shared Gson. */
class JsonMapper private constructor() {
    private val gson = Gson()

    fun gson(): Gson = gson

    companion object {
        private val instance = JsonMapper()

        @JvmStatic
        fun instance(): JsonMapper = instance
    }
}
