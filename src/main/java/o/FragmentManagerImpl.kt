package o

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Retrofit under the name its callers import: Instrument() = Retrofit.Builder(), whose valueOf = baseUrl and
 * invoke = addConverterFactory; invoke(service) = create.
 */
class FragmentManagerImpl(val retrofit: Retrofit) {

    fun <T> invoke(service: Class<T>): T = retrofit.create(service)

    class Builder {
        private val builder = Retrofit.Builder()

        fun valueOf(baseUrl: String): Builder = apply { builder.baseUrl(baseUrl) }

        fun invoke(factory: Converter.Factory): Builder = apply { builder.addConverterFactory(factory) }

        fun client(client: OkHttpClient): Builder = apply { builder.client(client) }

        fun build(): FragmentManagerImpl = FragmentManagerImpl(builder.build())
    }

    companion object {
        @JvmStatic
        fun Instrument(): Builder = Builder()
    }
}
