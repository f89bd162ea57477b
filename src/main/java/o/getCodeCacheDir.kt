package o

/**
 * Play Core's state listener (StateUpdatedListener) under its renamed name: `$values` is
 * onStateUpdate.
 */
interface getCodeCacheDir<T> {
    fun `$values`(state: T)
}
