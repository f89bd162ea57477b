package o

import com.app.dream11.core.factory.ServiceFactory
import common.NetworkClient
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Fetches one device's mock DRS experiments (the path MobitoApi names) from the REST back end
 * (UrlProvider's setting), through the app's REST client (the services' HTTP client, which the network
 * module builds).
 */
internal class ExperimentApi {
    private interface Service {
        @GET("mock/getDRSExperimentMocks")
        fun fetchExperiments(@Query("deviceId") deviceId: String): Call<ExperimentResponse>
    }

    private val service = (ServiceFactory.getInstance().serviceProvider.httpClient as NetworkClient)
        .retrofit.invoke(Service::class.java)

    fun fetchExperiments(deviceId: String): Call<ExperimentResponse> = service.fetchExperiments(deviceId)
}
