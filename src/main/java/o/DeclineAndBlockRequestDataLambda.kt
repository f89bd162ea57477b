/*
 * Extracts the mutation data from an Apollo response, ignoring its errors; null when the response
 * holds no data.
 */
package o

import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.api.Social.chat.DeclineAndBlockRequestMutation

object DeclineAndBlockRequestDataLambda : (Response<DeclineAndBlockRequestMutation.Data>) -> DeclineAndBlockRequestMutation.Data? {
  override fun invoke(it: Response<DeclineAndBlockRequestMutation.Data>): DeclineAndBlockRequestMutation.Data? = it.data
}
