/*
 * Maps an Apollo response to the mutation's declineMessageRequestV2 flag.
 */
package o

import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.api.Social.chat.DeclineMessageRequestMutation

object DeclineMessageRequestResultLambda : (Response<DeclineMessageRequestMutation.Data>) -> Boolean? {
  /**
   * Null if the data or the flag is missing.
   */
  override fun invoke(it: Response<DeclineMessageRequestMutation.Data>): Boolean? = it.data?.declineMessageRequestV2
}
