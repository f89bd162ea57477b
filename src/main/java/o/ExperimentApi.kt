package o

import common.UrlProvider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Fetches one device's mock DRS experiments (the path MobitoApi names) from the REST back end
 * (UrlProvider's setting).
 */
internal class ExperimentApi {
    private interface Service {
        @GET("mock/getDRSExperimentMocks")
        fun fetchExperiments(@Query("deviceId") deviceId: String): Call<ExperimentResponse>
    }

    private val service = Retrofit.Builder()
        .baseUrl(UrlProvider.getBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(Service::class.java)

    fun fetchExperiments(deviceId: String): Call<ExperimentResponse> = service.fetchExperiments(deviceId)
}
