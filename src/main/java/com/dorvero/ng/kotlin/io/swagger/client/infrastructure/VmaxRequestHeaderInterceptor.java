/*
 * An OkHttp interceptor that adds identifying headers to each request and then proceeds with the
 * rebuilt request. It sets User-Agent, X-Requested-With from the application package name, and a
 * Referer built from the account's ad-spot URL domain.
 */
package com.dorvero.ng.kotlin.io.swagger.client.infrastructure;

import android.content.Context;

import com.dorvero.ng.core.VmaxManager;
import com.dorvero.ng.utilities.Constant;
import com.dorvero.ng.utilities.Utility;

import java.io.IOException;


import kotlin.text.StringsKt;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Request header interceptor to add headers to network calls
 */
public final class VmaxRequestHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String userAgent = Utility.getUserAgent();
        // User-Agent is added only when the string is non-empty.
        if ((((CharSequence) userAgent).length() > 0 ? true : false)) {
            builder.addHeader("User-Agent", userAgent);
        }
        Utility instance = Utility.INSTANCE;
        VmaxManager instance2 = VmaxManager.Companion.getInstance();
        Context applicationContext = instance2.getApplicationContext();
        // The package name comes from VmaxManager's application context.
        builder.addHeader("X-Requested-With", instance.getPackageName(applicationContext));
        try {
            // The Referer is derived from ADSPOT_QUERY_URL after the account key fills
            // {account-key}, matching case-insensitively. The extracted domain is then prefixed
            // with "sdk.".
            String adspot_query_url = Constant.VmaxUrlConstant.companion.getADSPOT_QUERY_URL();
            VmaxManager instance3 = VmaxManager.Companion.getInstance();
            String accountKey = instance3.getAccountKey();
            String replace = StringsKt.replace(adspot_query_url, "{account-key}", accountKey.toString(), true);
            String domainName = Utility.getDomainName(replace);
            builder.addHeader("Referer", "sdk." + domainName);
        } catch (Exception e) {
        }
        // addHeader appends, so a header that is already present stays alongside the added value.
        return chain.proceed(builder.build());
    }
}
