package com.alralin.commons

/**
 * The state of an SDK call as its listener sees it: Loading first, then Complete with the data or
 * Error with what went wrong.
 */
sealed class Response<out T> {
    object Loading : Response<Nothing>()

    data class Complete<out T>(val data: T) : Response<T>()

    data class Error(val throwable: Throwable) : Response<Nothing>()
}
