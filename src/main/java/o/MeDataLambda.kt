/*
 * Unwraps the Me query's Apollo response to its nullable data.
 */
package o

import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.api.MeQuery

object MeDataLambda : (Response<MeQuery.Data>) -> MeQuery.Data? {
  override fun invoke(it: Response<MeQuery.Data>): MeQuery.Data? = it.data
}
