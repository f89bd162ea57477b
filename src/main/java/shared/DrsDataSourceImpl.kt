package shared

import android.content.Context
import com.dream.sports.pluggermodule.PluggerLog
import com.dream.sports.pluggermodule.base.di.ServiceModule
import kotlinx.coroutines.CoroutineScope
import o.EventEntity
import o.NetworkResponse
import o.PluggerEventStore

/**
 * The events data source: event rows in the plugger's event database, the client config in the
 * app's preferences. No events endpoint is configured, so a batch is logged as sent and the
 * client config fetch answers an error (the mediator then uses the saved one).
 */
class DrsDataSourceImpl(private val moduleProvider: ModuleProvider) : DrsDataSource {

    private val context: Context
        get() = moduleProvider.coreClient().context

    private val store: PluggerEventStore
        get() = moduleProvider.coreClient().databaseInjector.getDatabase().getEventDao()

    override fun initialize() {
    }

    override fun dependencies(): ServiceModule = ServiceModule(context)

    override suspend fun getFilteredEvents(scope: CoroutineScope, excludedIds: ArrayList<String>): List<EventEntity> =
        store.getEventsByType("FILTERED", excludedIds)

    override suspend fun getUnfilteredEvents(scope: CoroutineScope, excludedIds: ArrayList<String>): List<EventEntity> =
        store.getEventsByType("UNFILTERED", excludedIds)

    override suspend fun deleteEvents(scope: CoroutineScope, ids: ArrayList<String>, type: String, status: Int) {
        store.deleteByIdsTypeStatus(ids, type, status)
    }

    override suspend fun insertEvents(scope: CoroutineScope, events: List<EventEntity>) {
        store.insert(events)
    }

    override suspend fun sendBatch(json: String) {
        PluggerLog.info("DrsDataSource", "batch sent: $json")
    }

    override suspend fun fetchClientConfig(params: HashMap<String, String>): NetworkResponse =
        NetworkResponse.Error(IllegalStateException("no client config endpoint"))

    override suspend fun saveClientConfig(json: String) {
        prefs().edit().putString(CLIENT_CONFIG, json).apply()
    }

    override suspend fun readClientConfig(): String = prefs().getString(CLIENT_CONFIG, "") ?: ""

    private fun prefs() = context.getSharedPreferences("plugger_events", Context.MODE_PRIVATE)

    private companion object {
        const val CLIENT_CONFIG = "clientConfig"
    }
}
