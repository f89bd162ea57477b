/*
 * Turns an Apollo GraphQL response into an RxJava Single that either emits the response unchanged
 * or fails with an ErrorModel. mapResponse delegates to toSingle, which asks findError to scan the
 * response's error entries in order. For each entry, errorFromReceiver inspects its custom
 * attributes, and the first entry that yields a model decides the failure. The
 * isForbiddenErrorMapperEnabled flag is passed through every step: when set, only entries whose
 * numeric status equals 403 produce an error, and message-only entries are ignored.
 */
package o

import com.apollographql.apollo.api.Error as ErrorEntry
import com.apollographql.apollo.api.Response as ApiResponse
import com.app.dream11.model.ErrorModel
import common.ValidationUtils
import io.reactivex.Single
import java.net.HttpURLConnection

class ApiResultMapper {

    companion object {
        fun <T> mapResponse(response: ApiResponse<T>, isForbiddenErrorMapperEnabled: Boolean): Single<ApiResponse<T>>
                = toSingle(response, isForbiddenErrorMapperEnabled)

        /**
         * When an error is found the response is not emitted; subscribers receive the ErrorModel
         * through onError instead.
         */
        private fun <T> toSingle(response: ApiResponse<T>, isForbiddenErrorMapperEnabled: Boolean): Single<ApiResponse<T>> {
            val error = findError(response, isForbiddenErrorMapperEnabled)
            return if (error != null) {
                Single.error(error)
            } else {
                Single.just(response)
            }
        }

        @Suppress("UNCHECKED_CAST")
        fun <T> findError(tResponse: ApiResponse<T>, isForbiddenErrorMapperEnabled: Boolean): ErrorModel? {
            var model: ErrorModel? = null
            val tResponseErrors: List<ErrorEntry?>? = tResponse.errors()
            // The explicit null check lets the list be smart-cast for the loop below.
            if (ValidationUtils.isNotEmpty(tResponseErrors) && tResponseErrors != null) {
                for (receiver in tResponseErrors) {
                    // The operation name is recorded so the model names the failing API; the loop
                    // stops at the first entry that maps, so later entries are never examined.
                    model = errorFromReceiver(receiver, tResponse.operation().name().name(), isForbiddenErrorMapperEnabled)
                    if (model != null) {
                        break
                    }
                }
            }
            return model
        }

        @Suppress("UNCHECKED_CAST")
        private fun errorFromReceiver(receiver: ErrorEntry?, apiName: String?, isForbiddenErrorMapperEnabled: Boolean): ErrorModel? {
            // A null entry or one without custom attributes skips both branches and yields null.
            val payLoad = receiver?.customAttributes()

            payLoad?.let {
                if (ValidationUtils.isNotEmpty(it) && it.containsKey("status")) {
                    val status = it["status"]
                    if (status is Number) {
                        // Non-integer numbers are truncated, so a status of 403.0 still matches
                        // HTTP_FORBIDDEN.
                        val intStatus = status.toInt()
                        // With the flag enabled only a forbidden status is mapped
                        if (isForbiddenErrorMapperEnabled.not() || intStatus == HttpURLConnection.HTTP_FORBIDDEN) {
                            // Empty fallback body, used when the payload has no map under the
                            // error key.
                            val error: MutableMap<String, Any?> = HashMap()
                            return ErrorModel(
                                if (it.containsKey("error") && it["error"] is Map<*, *>) it["error"] as Map<String, Any?> else error,
                                intStatus,
                                apiName
                            )
                        }
                    }
                } else {
                    // Reached when the payload is empty or has no status; the entry's message
                    // becomes the error only when forbidden-only mode is off.
                    val msg = receiver?.message()
                    val isMsgEmpty = msg.isNullOrEmpty()

                    if (isForbiddenErrorMapperEnabled.not() && msg != null && !isMsgEmpty) {
                        return ErrorModel(msg)
                    }
                }
            }

            return null
        }
    }

}
