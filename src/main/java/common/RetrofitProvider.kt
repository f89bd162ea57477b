package common

import o.FragmentManagerImpl

/** The app's Retrofit, published by the network module once it is first built. */
object RetrofitProvider {
    @JvmStatic
    var retrofit: FragmentManagerImpl? = null
}
