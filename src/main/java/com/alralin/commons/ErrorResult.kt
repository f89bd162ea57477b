package com.alralin.commons

/**
 * An SDK error with its code (FE00x) and description; returned to the caller inside Result when an
 * activity ends with RESULT_CANCELED.
 */
class ErrorResult(val code: String, val description: String) : Throwable(description) {
    companion object {
        @JvmStatic
        fun unknown(): ErrorResult = ErrorResult("FE006", "Something went wrong")

        @JvmStatic
        fun userCancelled(): ErrorResult = ErrorResult("FE002", "User cancelled")
    }
}
