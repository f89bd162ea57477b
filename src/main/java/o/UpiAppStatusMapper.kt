/*
 * Turns an intent-app list response into an async source of statuses for the requested app names.
 */
package o

import o.UpiRepository as UpiAppRepository
import o.`TextViewCompat$Api17Impl` as AsyncSource

import com.alralin.commons.upi.UpiAppStatus
import com.alralin.graphql.api.GetUpiIntentAppListQuery

class UpiAppStatusMapper(private val appNames: List<String>) : Function1<GetUpiIntentAppListQuery.Data, AsyncSource<List<UpiAppStatus>>> {

    override fun invoke(upiApps: GetUpiIntentAppListQuery.Data): AsyncSource<List<UpiAppStatus>> {
        // Null entries are dropped before mapping. When upiIntentApps is null or the repository
        // returns null, the result is AsyncSource.`CampaignStorageManager$storage$2`() instead.
        return upiApps.upiIntentApps?.let { intentApps ->
            UpiAppRepository.mapIntentAppsStatus(appNames, intentApps.filterNotNull())
                ?.let { AsyncSource(it.toObservable()) }
                ?: AsyncSource.`CampaignStorageManager$storage$2`()

        } ?: AsyncSource.`CampaignStorageManager$storage$2`()
    }
}
