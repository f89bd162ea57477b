/*
 * Maps a GraphQL intent-app list response to an async source of UPI apps by passing the context,
 * the request and the response's upiIntentApps to the repository.
 */
package o

import o.UpiRepository as UpiAppRepository
import o.`TextViewCompat$Api17Impl` as AsyncSource

import android.content.Context
import com.alralin.commons.upi.UpiApp
import com.alralin.graphql.api.GetUpiIntentAppListQuery

class IntentAppsToListMapper(private val context: Context, private val base64Request: String): Function1<GetUpiIntentAppListQuery.Data, AsyncSource<ArrayList<UpiApp>>> {

    override fun invoke(t: GetUpiIntentAppListQuery.Data): AsyncSource<ArrayList<UpiApp>> {
        return UpiAppRepository.mapIntentApps(context, base64Request, t.upiIntentApps)
    }
}
