package o

import com.app.dream11.model.ErrorModel
import com.garmeza.infra.graphql.models.GraphQLError

/**
 * Turns a GraphQL error entry into the app's [ErrorModel], keeping the entry as its inner exception.
 */
object GraphQLErrorMapper {
    @JvmStatic
    fun map(error: GraphQLError): ErrorModel {
        val model = ErrorModel(error.serviceErrorCode, error.errorMessageTitle, error.errorMessage)
        model.error.httpCode = error.errorHttpCode
        model.error.apiEndPoint = error.operationName
        model.error.innerException = error
        return model
    }
}
