package com.alralin.commons

/** Receives each state of an SDK call. */
interface ResponseListener<T> {
    fun onEvent(response: Response<T>)
}
