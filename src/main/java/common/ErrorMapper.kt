package common

import o.ErrorResponse
import o.ErrorResponseFactory

/** Turns a failure into the error response a view shows (MyPromotionView's error frame): its message. */
class ErrorMapper {
    fun toErrorResponse(throwable: Throwable): ErrorResponse = ErrorResponseFactory.fromMessage(throwable.message)
}
