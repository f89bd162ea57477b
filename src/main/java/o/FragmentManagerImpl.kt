package o

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit under the name its callers import: Instrument() = Retrofit.Builder(), whose valueOf = baseUrl and
 * invoke = addConverterFactory (addFactory adds a converter or call-adapter factory); invoke(service) = create.
 */
class FragmentManagerImpl(val retrofit: Retrofit) {

    fun <T> invoke(service: Class<T>): T = retrofit.create(service)

    class Builder {
        private val builder = Retrofit.Builder()

        fun valueOf(baseUrl: String): Builder = apply { builder.baseUrl(baseUrl) }

        fun invoke(factory: Converter.Factory): Builder = apply { builder.addConverterFactory(factory) }

        fun client(client: OkHttpClient): Builder = apply { builder.client(client) }

        fun baseUrl(baseUrl: String): Builder = valueOf(baseUrl)

        fun addFactory(factory: Converter.Factory): Builder = invoke(factory)

        fun addFactory(factory: CallAdapter.Factory): Builder = apply { builder.addCallAdapterFactory(factory) }

        fun build(): FragmentManagerImpl = FragmentManagerImpl(builder.build())
    }

    companion object {
        @JvmStatic
        fun Instrument(): Builder = Builder()
    }
}
