/*
 * Lazily builds and caches two Retrofit clients. Both use the base URL from UrlProvider, Gson
 * conversion, RxJava2 call adapters and a RequestInterceptor, and they differ only in their OkHttp
 * timeouts.
 */
package o;

import java.util.concurrent.TimeUnit;

import common.UrlProvider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiServiceFactory {

  public static Retrofit defaultInstance;
  public static Retrofit longTimeoutInstance;

  /**
   * Built on the first call and returned unchanged afterwards. Connecting may take up to 30 s, and
   * writing the body or waiting between reads of the response may take up to 120 s each.
   */
  public static Retrofit getLongTimeoutInstance() {
    if(longTimeoutInstance == null) {
      OkHttpClient okHttpClient =
          new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
              .addInterceptor(new RequestInterceptor())
              .writeTimeout(120, TimeUnit.SECONDS)
              .readTimeout(120, TimeUnit.SECONDS)
              .build();
      longTimeoutInstance = new Retrofit.Builder().client(okHttpClient)
          .baseUrl(UrlProvider.getBaseUrl())
          .addConverterFactory(GsonConverterFactory.create())
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }
    return longTimeoutInstance;
  }

  /**
   * Built the same way, but with connect, write and read timeouts all at 30 s. The base URL is
   * read only when the instance is first built, so an existing instance keeps the URL it started
   * with.
   */
  public static Retrofit getDefaultInstance() {
    if (defaultInstance == null) {
      OkHttpClient okHttpClient =
          new OkHttpClient.Builder().addInterceptor(new RequestInterceptor())
              .connectTimeout(30, TimeUnit.SECONDS)
              .writeTimeout(30, TimeUnit.SECONDS)
              .readTimeout(30, TimeUnit.SECONDS)
              .build();
      defaultInstance = new Retrofit.Builder().client(okHttpClient)
          .baseUrl(UrlProvider.getBaseUrl())
          .addConverterFactory(GsonConverterFactory.create())
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();

    }
    return defaultInstance;
  }

}
