/*
 * Reduces the match-info query's Apollo response to its data, ignoring errors; null when no data
 * came back.
 */
package o

import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.api.FetchMatchInfoFromTourIdQuery

object FetchMatchInfoFromTourIdDataLambda : (Response<FetchMatchInfoFromTourIdQuery.Data>) -> FetchMatchInfoFromTourIdQuery.Data? {
  override fun invoke(it: Response<FetchMatchInfoFromTourIdQuery.Data>): FetchMatchInfoFromTourIdQuery.Data? = it.data
}
