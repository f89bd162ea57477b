package o;

import okhttp3.OkHttpClient;

/**
 * React Native's OkHttp client factory under the name its renamed provider copy uses: set on the
 * provider, it makes the clients in place of the provider's default builder.
 */
public interface getKeyline {
    OkHttpClient create();
}
