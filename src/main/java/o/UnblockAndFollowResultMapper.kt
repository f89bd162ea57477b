/*
 * Turns an unblock-and-follow response into a ConnectionResult holding the message and status of
 * its unblockAndFollow field. It hands the result back through
 * `TextViewCompat$Api17Impl`.Instrument for SocialFeature.unblockAndFollowUser, with no null
 * checks along the way.
 */
package o

import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockAndFollowMutation
import o.`TextViewCompat$Api17Impl`
import io.reactivex.ObservableSource

internal object UnblockAndFollowResultMapper :
    (UnblockAndFollowMutation.Data) -> ObservableSource<out ConnectionResult> {
    override fun invoke(dataResponse: UnblockAndFollowMutation.Data): ObservableSource<out ConnectionResult> {
        return `TextViewCompat$Api17Impl`.Instrument(ConnectionResult().apply {
            setMessage(dataResponse.unblockAndFollow.responseMessage)
            setStatus(dataResponse.unblockAndFollow.status)
        })
    }
}
