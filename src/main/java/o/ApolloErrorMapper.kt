/*
 * Runs Apollo GraphQL queries and mutations as RxJava Observables and turns their failures into
 * typed errors. Each public call gets a client from one of two factory functions, wraps the call
 * with Rx2Apollo, converts HTTP exceptions into GraphQLError, and then fails the stream on the
 * first GraphQL error in the response. All three public paths end in mapErrorToHostModel, so the
 * optional errorMapper sees transport errors and response errors alike.
 */
package o

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient as GraphClient
import com.apollographql.apollo.api.Error as ResponseError
import com.apollographql.apollo.api.Operation as GraphOperation
import com.apollographql.apollo.api.Response as GraphResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.rx2.Rx2Apollo as CallStreams
import com.garmeza.infra.graphql.models.GraphQLError
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import java.math.BigDecimal
import kotlin.jvm.functions.Function1 as UnaryFunction

/**
 * Q is the throwable type that errorMapper produces; when the mapper is null, failures reach
 * subscribers as they were raised.
 */
class ApolloErrorMapper<Q : Throwable>(
  createApolloClient: UnaryFunction<in GraphOperation<*, *, *>, GraphClient>,
  createReactApolloClient: UnaryFunction<in GraphOperation<*, *, *>, GraphClient>,
  private val errorMapper: UnaryFunction<in Throwable, out Q>?
) : GraphQueryExecutor {

  private val createApolloClient: UnaryFunction<GraphOperation<*, *, *>, GraphClient>
  private val createReactApolloClient: UnaryFunction<GraphOperation<*, *, *>, GraphClient>

  /**
   * Keys read from a GraphQL error's custom attributes: status sits at the top level, and the
   * others sit inside the nested error map.
   */
  private val statusKey = "status"
  private val errorKey = "error"
  private val codeKey = "MsgCode"
  private val textKey = "MsgText"
  private val titleKey = "MsgTitle"
  private val msgActionTitleKey = "MsgActionTitle"

  private val errorCodeKey = "code"
  private val messageKey = "message"

  private val defaultMessage = "Something went wrong, please try again"

  companion object {
    // Turns HTTP failures into a GraphQLError carrying the operation name, status code and message
    @JvmStatic
    private fun <T> mapToServerErrors(apolloCall: ApolloCall<T>): Function<Throwable, ObservableSource<out GraphResponse<T>>> =
      Function<Throwable, ObservableSource<out GraphResponse<T>>> { error ->
        val operationName = apolloCall.operation().name().name()
        // Only HTTP failures are rewritten; network, parse and other exceptions pass through
        // unchanged.
        if (error is ApolloHttpException) {
          Observable.error(GraphQLError(operationName, error.code(), error.message()))
        } else {
          Observable.error(error)
        }
      }
  }

  init {
    // The casts only drop the in-projection, and the factories are only invoked with Query values,
    // which are operations.
    @Suppress("UNCHECKED_CAST")
    this.createApolloClient = createApolloClient as UnaryFunction<GraphOperation<*, *, *>, GraphClient>

    @Suppress("UNCHECKED_CAST")
    this.createReactApolloClient = createReactApolloClient as UnaryFunction<GraphOperation<*, *, *>, GraphClient>
  }

  // Applies the optional error mapper before re-emitting the failure
  private fun <T> mapErrorToHostModel(): Function<Throwable, ObservableSource<out GraphResponse<T>>> =
    Function<Throwable, ObservableSource<out GraphResponse<T>>> { error ->
      Observable.error(errorMapper?.invoke(error) ?: error)
    }

  override fun <T> createApolloQuery(query: Query<out GraphOperation.Data, T, out GraphOperation.Variables>): Observable<GraphResponse<T>> {
    return mapToObservableFailOnErrors(createApolloClient.invoke(query).query(query)).onErrorResumeNext(mapErrorToHostModel())
  }

  override fun <T> createApolloMutation(mutation: Mutation<out GraphOperation.Data, T, out GraphOperation.Variables>): Observable<GraphResponse<T>> {
    return mapToObservableFailOnErrors(createApolloClient.invoke(mutation).mutate(mutation)).onErrorResumeNext(mapErrorToHostModel())
  }

  override fun <T> createReactApolloQuery(query: Query<out GraphOperation.Data, T, out GraphOperation.Variables>): Observable<GraphResponse<T>> {
    return mapToObservableFailOnErrors(createReactApolloClient.invoke(query).query(query)).onErrorResumeNext(mapErrorToHostModel())
  }


  /**
   * Always passes false, so errorFromReceiver parses the nested error map whatever the status is.
   */
  private fun <T> mapToObservableFailOnErrors(apolloCall: ApolloCall<T>): Observable<GraphResponse<T>> {
    return mapToObservable(apolloCall, false)
  }


  /**
   * mapToServerErrors comes before flatMap, so it only sees transport failures; a GraphQLError
   * from checkResponseErrors goes straight downstream to mapErrorToHostModel.
   */
  private fun <T> mapToObservable(
    apolloCall: ApolloCall<T>, allowErrors: Boolean
  ): Observable<GraphResponse<T>> {
    return CallStreams.from(apolloCall)
      .onErrorResumeNext(mapToServerErrors(apolloCall))
      .flatMap {
        checkResponseErrors(it, allowErrors)
      }
  }

  /**
   * Returns null for a null or empty error list. Otherwise errorFromReceiver never yields null, so
   * the non-local return in map gives a result built from the first error in the list.
   */
  fun <T> findFirstError(tResponse: GraphResponse<T>, isErrorAllowed: Boolean): GraphQLError? {

    if (tResponse.errors().isNullOrEmpty()) {
      return null
    }

    tResponse.errors()?.map {
      val error = errorFromReceiver(it, tResponse.operation().name().name(), isErrorAllowed)
      if (error != null) {
        return error
      }

    }

    return null
  }

  private fun errorFromReceiver(
    receiver: ResponseError,
    operationName: String,
    mapAllErrorsToHostModel: Boolean
  ): GraphQLError {
    // Without a status attribute, the result keeps only the server message, with status 0 and an
    // empty code and call-to-action.
    if (receiver.customAttributes().isEmpty() || !receiver.customAttributes().containsKey(statusKey)) {
      return GraphQLError(operationName, 0, "", "", receiver.message())
    }

    // A missing or non-BigDecimal status becomes 0, and toInt drops any fraction, so 403.0 gives
    // 403.
    val status = receiver.customAttributes()[statusKey] as? BigDecimal ?: 0
    val statusCode: Int = status.toInt()

    var errorCode: String = ""
    var errorTitle: String
    var errorMessage: String = ""
    var errorCta: String = ""

    // parse errors if mapAllErrorsToHostModel is false or the status is 403
    if (!mapAllErrorsToHostModel || statusCode == 403) {
      // A value that is not a map yields null, which leaves the code, call-to-action and message
      // empty.
      val error = receiver.customAttributes()[errorKey] as? Map<String, Any?>
      if (error != null) {
        errorCode = error[codeKey] as? String ?: ""
        val errorText = error[textKey] as? String ?: defaultMessage
        error[titleKey]
        errorTitle = error[msgActionTitleKey] as? String ?: ""
        errorCta = error[errorCodeKey] as? String ?: ""

        // A non-blank code entry overrides MsgCode; for example, MsgCode E1 with code AUTH gives
        // AUTH.
        if (errorCta.isNotBlank()) {
          errorCode = errorCta
        }
        // The message entry wins over MsgText, and MsgText falls back to defaultMessage only when
        // it is absent; a blank message also falls back to MsgText.
        errorMessage = error[messageKey] as? String ?: ""
        errorMessage =  if (errorMessage.isBlank()) {
          errorText
        } else {
          errorMessage
        }
        // The call-to-action slot of the result ends up holding MsgActionTitle, or an empty
        // string, rather than the code entry read above.
        errorCta =  errorTitle
      }
    }

    // When errors are mapped to the host model and the status is not 403, only the operation name
    // and status are filled in.
    return GraphQLError(operationName, statusCode, errorCode, errorCta, errorMessage)
  }


  /**
   * Lets flatMap either pass the response through unchanged or fail the stream with the first
   * GraphQLError.
   */
  private fun <T> checkResponseErrors(
    tResponse: GraphResponse<T>, mapAllErrorsToHostModel: Boolean
  ): ObservableSource<GraphResponse<T>> {

    val firstError = findFirstError(tResponse,mapAllErrorsToHostModel)

    return if (firstError != null) {
      Observable.error(firstError)
    } else {
      Observable.just(tResponse)
    }
  }

}
