package o

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus

/** Hears how unblocking a user ended: the new connection status, the server's message, or the error. */
interface UnblockListener {
    fun onSuccess(status: MyConnectionStatus?)

    fun onMessage(message: String)

    fun onError(error: ErrorResponse)
}
