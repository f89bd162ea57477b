package common

/** The outcome of a request the user answers: granted (success), refused (failure) or dismissed (cancel). */
interface Callback {
    fun onSuccess()

    fun onFailure()

    fun onCancel()
}
