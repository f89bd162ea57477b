package sdk

/** A request that holds its calls until dispose releases them (CardUrlRequester). */
internal interface Cancelable {
    fun dispose()
}
