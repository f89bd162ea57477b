package featureflag

/** Result of one remote-config fetch. */
interface IRemoteConfigCallback {
    fun onSuccess()
    fun onFailure(throwable: Throwable)
}
