package o

/** A stream of a feature's results or updates: an RxJava Observable. */
typealias EventStream<T> = io.reactivex.Observable<T>
