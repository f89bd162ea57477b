package core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import o.onFragmentSaveInstanceState;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The engagement SDK's Retrofit clients: {@code invoke} makes a service. Their server's address comes from
 * the setting {@code plotline.api.url} (default {@code http://127.0.0.1:8080/}). String bodies go as JSON text.
 */
public final class ApiClient {
    private static ApiClient primary;
    private static ApiClient secondary;

    private final Retrofit retrofit;

    private ApiClient() {
        String url = System.getProperty("plotline.api.url", "http://127.0.0.1:8080/");
        retrofit = new Retrofit.Builder()
                .baseUrl(url.endsWith("/") ? url : url + "/")
                .client(new OkHttpClient())
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                            Annotation[] methodAnnotations, Retrofit retrofit) {
                        if (type != String.class) {
                            return null;
                        }
                        return (Converter<String, RequestBody>) value ->
                                RequestBody.create(value, MediaType.get("application/json; charset=utf-8"));
                    }
                })
                .addCallAdapterFactory(onFragmentSaveInstanceState.FACTORY)
                .build();
    }

    public static synchronized ApiClient get() {
        if (primary == null) {
            primary = new ApiClient();
        }
        return primary;
    }

    public static synchronized ApiClient getSecondary() {
        if (secondary == null) {
            secondary = new ApiClient();
        }
        return secondary;
    }

    public <T> T invoke(Class<T> service) {
        return retrofit.create(service);
    }
}
