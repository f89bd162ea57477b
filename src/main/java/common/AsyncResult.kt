package common

import io.reactivex.Observable

/** A result that arrives later: the chat window helper's message fetches. */
typealias AsyncResult<T> = Observable<T>
