/*
 * Turns a follow mutation response into a ConnectionResult that carries the follow's response
 * message and status, and hands it back through `TextViewCompat$Api17Impl`.Instrument. Both fields
 * are null when the response data or its follow field is missing.
 */
package o

import com.app.dream11.core.service.graphql.api.Social.FollowMutation
import o.`TextViewCompat$Api17Impl`
import io.reactivex.ObservableSource
import o.setSessionActivity

internal object FollowResultMapper : (setSessionActivity<FollowMutation.Data>) -> ObservableSource<out ConnectionResult> {
    override fun invoke(dataResponse: setSessionActivity<FollowMutation.Data>): ObservableSource<out ConnectionResult> {
        return `TextViewCompat$Api17Impl`.Instrument(ConnectionResult().apply {
            setMessage(dataResponse.valueOf()?.follow?.responseMessage)
            setStatus(dataResponse.valueOf()?.follow?.status)
        })
    }
}
