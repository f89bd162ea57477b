package o

/** A stream of results: an RxJava Observable. */
typealias ResultStream<T> = io.reactivex.Observable<T>
