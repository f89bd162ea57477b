package o

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.UrlProvider
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * The experiments service's client, the registry's source: the stored snapshot (a preferences
 * file), a fetch of the named experiments (their api paths, the first commit's `app.ExperimentRequest`)
 * from the service at the setting `experiments.url` (unset: there is no service and the fetch fails),
 * saving and clearing the snapshot. Fetched entries are keyed by their apiPath, as the experiment
 * store keys them.
 */
internal class IdrsDataSource(
    context: Context,
    private var names: List<String>,
    private val client: () -> OkHttpClient,
) : ExperimentSource {
    /** The experiment store's form: the app's REST client's OkHttp client and the device's context. */
    constructor(httpClient: common.NetworkClient, device: common.DeviceModule, names: List<String>) :
        this(device.applicationContext, names, { httpClient.okHttpClient })

    private val prefs = context.getSharedPreferences("experiments_snapshot", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val mapType = object : TypeToken<HashMap<String, ExperimentEntry>>() {}.type

    override fun current(): HashMap<String, ExperimentEntry> =
        prefs.getString(SNAPSHOT, null)?.let { gson.fromJson<HashMap<String, ExperimentEntry>>(it, mapType) } ?: HashMap()

    override fun load(names: List<String>) {
        if (names.isNotEmpty()) this.names = names
    }

    override fun fetch(
        onSuccess: (HashMap<String, ExperimentEntry>) -> kotlin.Unit,
        onFailure: (Throwable?) -> kotlin.Unit,
    ) {
        val url = UrlProvider.getExperimentsUrl()
        if (url == null) {
            onFailure(IOException("no experiments service"))
            return
        }
        val body = gson.toJson(app.ExperimentRequest(names)).toRequestBody("application/json".toMediaType())
        client().newCall(Request.Builder().url(url).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onFailure(e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (!it.isSuccessful) {
                        onFailure(IOException("HTTP " + it.code))
                    } else {
                        val entries = try {
                            gson.fromJson(it.body!!.string(), ExperimentResponse::class.java).experiments
                        } catch (e: Exception) {
                            onFailure(e)
                            return
                        }
                        onSuccess(HashMap(entries.orEmpty().associateBy { entry -> entry.apiPath ?: "" }))
                    }
                }
            }
        })
    }

    override fun save(entries: HashMap<String, ExperimentEntry>) {
        prefs.edit().putString(SNAPSHOT, gson.toJson(entries)).apply()
    }

    override fun clear() {
        prefs.edit().remove(SNAPSHOT).apply()
    }

    private companion object {
        const val SNAPSHOT = "experiments"
    }
}
