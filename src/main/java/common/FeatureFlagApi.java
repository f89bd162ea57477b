package common;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Fetches the feature flags of one device from the REST back end (UrlProvider's setting).
 */
public final class FeatureFlagApi {
    interface Service {
        @GET("featureflags")
        Call<FeatureFlagResponse> fetch(@Query("deviceId") String deviceId);
    }

    private final Service service = new Retrofit.Builder()
            .baseUrl(UrlProvider.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Service.class);

    public Call<FeatureFlagResponse> fetch(String deviceId) {
        return service.fetch(deviceId);
    }
}
