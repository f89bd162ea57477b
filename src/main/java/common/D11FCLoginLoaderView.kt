package common

/** The FC login loader's screen: the loader over its React view goes away on removeLoader. */
interface D11FCLoginLoaderView {
    fun removeLoader()
}
