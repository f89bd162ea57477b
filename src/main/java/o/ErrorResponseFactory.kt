package o

import com.app.dream11.core.ErrorActionEnum

/** Error responses built from a plain message (no API error behind them): shown as an error message. */
object ErrorResponseFactory {
    @JvmStatic
    fun fromMessage(message: String?): ErrorResponse = ErrorResponse().apply {
        action = ErrorActionEnum.SHOW_ERROR_MESSAGE
        data = message
    }
}
