package com.alralin.commons

/** Receives each state of an SDK call. */
fun interface ResponseListener<T> {
    fun onEvent(response: Response<T>)
}
