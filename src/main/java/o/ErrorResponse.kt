/*
 * Mutable holder for an error's action, endpoint, HTTP status, policy flag, payload and message,
 * open for subclassing.
 */
package o

import com.app.dream11.core.ErrorActionEnum

open class ErrorResponse
{
    var action: ErrorActionEnum? = null
    var endpoint: String? = null
    var statusCode = 0
    var isHandledByPolicy = false
    var data: Any? = null
    var errorMessage: com.app.dream11.model.ErrorMessage? = null

    // setPolicyApplied, setApiEndPoint and setHttpCode write the same fields as the generated
    // property setters, under other names.
    fun setPolicyApplied(applied: Boolean) {
        isHandledByPolicy = applied
    }

    fun setApiEndPoint(apiEndPoint: String?) {
        endpoint = apiEndPoint
    }

    fun setHttpCode(httpCode: Int) {
        statusCode = httpCode
    }

    override fun toString(): String
    {
        // The label reads ErrorFeatureResponse, and errorMessage is left out of the output.
        return (
            "ErrorFeatureResponse{"
                + "action="
                + action
                + ", endpoint='"
                + endpoint
                + '\''.toString()
                + ", statusCode="
                + statusCode
                + ", isHandledByPolicy="
                + isHandledByPolicy
                + ", data="
                + data
                + '}'.toString()
            )
    }
}
