/*
 * Reduces an Apollo discount-details response to its data, which is null when the query returned
 * none.
 */
package o

import com.apollographql.apollo.api.Response
import com.app.dream11.core.service.graphql.api.DiscountDetailsQuery

object DiscountDetailsDataLambda : (Response<DiscountDetailsQuery.Data>) -> DiscountDetailsQuery.Data? {
  override fun invoke(it: Response<DiscountDetailsQuery.Data>): DiscountDetailsQuery.Data? = it.data
}
