/*
 * Turns an unblock response into a ConnectionResult for SocialFeature.unblockUser and hands it
 * back through `TextViewCompat$Api17Impl`.Instrument. When the unblock field is missing, both the
 * message and the status are null, and then no status is published.
 */
package o

import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockMutation
import o.`TextViewCompat$Api17Impl`
import io.reactivex.ObservableSource

internal object UnblockUserCallback :
    (UnblockMutation.Data) -> ObservableSource<out ConnectionResult> {

    override fun invoke(dataResponse: UnblockMutation.Data): ObservableSource<out ConnectionResult> {
        return `TextViewCompat$Api17Impl`.Instrument(ConnectionResult().apply {
            setMessage(dataResponse.unblock?.message)
            setStatus(dataResponse.unblock?.status)
        })
    }
}
