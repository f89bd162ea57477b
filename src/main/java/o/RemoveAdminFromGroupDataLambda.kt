/*
 * Unwraps the remove-admin mutation's Apollo response to its data; errors are not read, and the
 * data may be null.
 */
package o

import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.api.Social.chat.RemoveAdminFromGroupMutation

object RemoveAdminFromGroupDataLambda : (Response<RemoveAdminFromGroupMutation.Data>) -> RemoveAdminFromGroupMutation.Data? {
  override fun invoke(it: Response<RemoveAdminFromGroupMutation.Data>): RemoveAdminFromGroupMutation.Data? = it.data
}
