/*
 * Turns an unfollow mutation response into a ConnectionResult that carries the unfollow's message
 * and status, and hands it back through `TextViewCompat$Api17Impl`.Instrument. Both fields are
 * null when the response data or its unFollow field is missing.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.UnFollowMutation
import o.`TextViewCompat$Api17Impl`
import io.reactivex.ObservableSource
import o.setSessionActivity

internal object UnFollowResultMapper :
    (setSessionActivity<UnFollowMutation.Data>) -> ObservableSource<out ConnectionResult> {
    override fun invoke(dataResponse: setSessionActivity<UnFollowMutation.Data>): ObservableSource<out ConnectionResult> {
        return `TextViewCompat$Api17Impl`.Instrument(ConnectionResult().apply {
            setMessage(dataResponse.valueOf()?.unFollow?.responseMessage)
            setStatus(dataResponse.valueOf()?.unFollow?.status)
        })
    }
}
