package com.app.dream11.chat.chatlist

import io.reactivex.Observable

/**
 * Written for the chat list row's bands (ChatListH2HBandVM; not in the first commit): the stream
 * with a first value that its field holds until the row's data arrives (Rx startWith).
 */
fun <T : Any> Observable<T>.orDefault(value: T): Observable<T> = startWith(value)
