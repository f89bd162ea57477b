package o

/** RxJava 2's ObservableSource under the name its Java callers use. */
fun interface getDigitStrings<T> : io.reactivex.ObservableSource<T>
