/*
 * Supplies an OkHttpClient to code that depends only on this interface.
 */
package o;

import okhttp3.OkHttpClient;

public interface HttpClientProvider {
    OkHttpClient httpClient();
}
