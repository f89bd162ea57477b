package o

import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus

/** Hears how blocking a user ended: the new connection status and the server's message, or the error. */
interface BlockUserListener {
    fun onConnectionStatusUpdate(status: MyConnectionStatus)

    fun onSuccess(message: String)

    fun onError(error: ErrorResponse)
}
