package common;

import com.app.dream11.core.factory.ServiceFactory;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Fetches the feature flags of one device from the REST back end (UrlProvider's setting), through the
 * app's REST client (the services' HTTP client, which the network module builds).
 */
public final class FeatureFlagApi {
    interface Service {
        @GET("featureflags")
        Call<FeatureFlagResponse> fetch(@Query("deviceId") String deviceId);
    }

    private final Service service = ((NetworkClient) ServiceFactory.getInstance().getServiceProvider().getHttpClient())
            .getRetrofit().invoke(Service.class);

    public Call<FeatureFlagResponse> fetch(String deviceId) {
        return service.fetch(deviceId);
    }
}
