/*
 * Converts any Throwable to an ErrorModel: a GraphQLError goes through GraphQLErrorMapper, and
 * every other throwable goes through the storage mapper from ErrorMappers.
 */
package o

import com.app.dream11.model.ErrorModel
import com.garmeza.infra.graphql.models.GraphQLError

object OnBackPressedDispatcherKt32 : Function1<Throwable, ErrorModel> {
    override fun invoke(throwable: Throwable): ErrorModel {
        return if (throwable is GraphQLError) {
            GraphQLErrorMapper.map(throwable)
        } else {
            ErrorMappers.storage().map(throwable)
        }
    }
}
