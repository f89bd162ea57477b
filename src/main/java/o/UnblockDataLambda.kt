/*
 * Unwraps the unblock mutation's Apollo response to its data, which is null when absent.
 */
package o

import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.api.privacyscreen.UnblockMutation

object UnblockDataLambda : (Response<UnblockMutation.Data>) -> UnblockMutation.Data? {
  override fun invoke(it: Response<UnblockMutation.Data>): UnblockMutation.Data? = it.data
}
