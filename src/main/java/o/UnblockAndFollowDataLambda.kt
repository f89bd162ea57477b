/*
 * Unwraps the unblock-and-follow mutation's Apollo response to its data, ignoring errors; null
 * when none came back.
 */
package o

import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockAndFollowMutation

object UnblockAndFollowDataLambda : (Response<UnblockAndFollowMutation.Data>) -> UnblockAndFollowMutation.Data? {
  override fun invoke(it: Response<UnblockAndFollowMutation.Data>): UnblockAndFollowMutation.Data? = it.data
}
