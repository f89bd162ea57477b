package common

/**
 * A loaded value (data) or the error that loading it gave; the chat's contest card reads both through
 * data and isError.
 */
class Resource<T>(val data: T?, val error: Throwable? = null) {
    val isError: Boolean get() = error != null
}
