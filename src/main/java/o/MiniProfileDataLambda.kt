/*
 * Unwraps the mini-profile query's Apollo response to its data, which may be null.
 */
package o

import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.api.profile.MiniProfileQuery

object MiniProfileDataLambda : (Response<MiniProfileQuery.Data>) -> MiniProfileQuery.Data? {
  override fun invoke(it: Response<MiniProfileQuery.Data>): MiniProfileQuery.Data? = it.data
}
