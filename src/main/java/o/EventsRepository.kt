package o

import com.dream.sports.pluggermodule.base.di.ServiceModule
import kotlinx.coroutines.CoroutineScope

/**
 * The events mediator's data source: the stored event rows (FILTERED rows wait for the batch,
 * UNFILTERED rows for the client config), the batch request, and the client config (fetched and
 * kept as JSON). Its implementation is the plugin SDK's data source, which the events module builds.
 */
interface EventsRepository {
    fun initialize()

    fun dependencies(): ServiceModule

    /** Stored FILTERED rows, leaving out the given event ids. */
    suspend fun getFilteredEvents(scope: CoroutineScope, excludedIds: ArrayList<String>): List<EventEntity>

    /** Stored UNFILTERED rows, leaving out the given event ids. */
    suspend fun getUnfilteredEvents(scope: CoroutineScope, excludedIds: ArrayList<String>): List<EventEntity>

    suspend fun deleteEvents(scope: CoroutineScope, ids: ArrayList<String>, type: String, status: Int)

    suspend fun insertEvents(scope: CoroutineScope, events: List<EventEntity>)

    /** Posts one batch, given as its JSON. */
    suspend fun sendBatch(json: String)

    suspend fun fetchClientConfig(params: HashMap<String, String>): NetworkResponse

    /** Keeps the last client config response (JSON) for the next start. */
    suspend fun saveClientConfig(json: String)

    /** The last saved client config response (JSON), or "" when none was saved. */
    suspend fun readClientConfig(): String
}
