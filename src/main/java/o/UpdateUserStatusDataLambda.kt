/*
 * Unwraps the user-status mutation's Apollo response to its data, ignoring errors; null when the
 * server sent none.
 */
package o

import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.api.Social.chat.UpdateUserStatusMutation

object UpdateUserStatusDataLambda : (Response<UpdateUserStatusMutation.Data>) -> UpdateUserStatusMutation.Data? {
  override fun invoke(it: Response<UpdateUserStatusMutation.Data>): UpdateUserStatusMutation.Data? = it.data
}
