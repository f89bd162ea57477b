package o

/** Apollo 2's Response under the name its callers import; the members they read are Apollo's own. */
typealias setSessionActivity<T> = com.apollographql.apollo.api.Response<T>

/** The response's data (Apollo's getData()); null when the server sent none. */
fun <T> setSessionActivity<T>.valueOf(): T? = data
