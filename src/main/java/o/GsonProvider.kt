package o

import com.google.gson.Gson

/** The Gson the events mediator stores and sends events with. */
object GsonProvider {
    fun create(): Gson = Gson()
}
