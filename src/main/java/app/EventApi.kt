package app

import com.google.gson.Gson
import com.google.gson.JsonParser
import org.json.JSONArray
import retrofit2.http.Body
import retrofit2.http.POST

typealias ApiCall<T> = retrofit2.Call<T>
typealias ApiCallback<T> = retrofit2.Callback<T>
typealias ApiResponse<T> = retrofit2.Response<T>

/** One flushed batch: the queued events as a JSON array, sent as {"events": [...]}. */
class EventBatch(val events: JSONArray)

/** The event endpoints of the tracker's base URL. */
interface EventApi {
    @POST("events/batch")
    fun batchEvent(@Body batch: EventBatch): ApiCall<Void>

    @POST("events/pubsub")
    fun batchGooglePubSubEvent(@Body batch: EventBatch): ApiCall<Void>
}

/** Builds the event API for one base URL. */
class ApiClient(context: android.content.Context, baseUrl: String) {
    private val api: EventApi = retrofit2.Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(
            com.google.gson.GsonBuilder()
                .registerTypeAdapter(JSONArray::class.java,
                    com.google.gson.JsonSerializer<JSONArray> { src, _, _ -> JsonParser.parseString(src.toString()) })
                .create()))
        .build()
        .create(EventApi::class.java)

    fun api(): EventApi = api
}
