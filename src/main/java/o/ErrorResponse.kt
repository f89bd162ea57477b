package o

import com.app.dream11.core.ErrorActionEnum

open class ErrorResponse
{
    var action: ErrorActionEnum? = null
    var endpoint: String? = null
    var statusCode = 0
    var isHandledByPolicy = false
    var data: Any? = null

    override fun toString(): String
    {
        // The output starts with "ErrorFeatureResponse{" and the endpoint is quoted. An unset
        // status code shows as 0, and unset fields show as null.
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
