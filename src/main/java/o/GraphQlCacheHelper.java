/*
 * Derives cache keys for GraphQL requests sent through OkHttp. It reads a request body as UTF-8
 * text, can extend a URL with the query's first word and a kebab-case operation name, and adds a
 * query parameter to POST URLs built from the body's length and String hash.
 */
package o;

import okhttp3.HttpUrl;
import okhttp3.Request;

import okio.Buffer;

import org.json.JSONObject;

public class GraphQlCacheHelper {
    public static String getRequestBody(Request request) {
        try {
            // A request without a body throws here; the exception is caught and null is returned.
            final Request request2 = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            request2.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final Exception e) {
            return null;
        }
    }

    // Appends the first word of the GraphQL query and the operation name to the URL.
    public static String appendOperation(String url, final String body, final Boolean bool) {
        try {
            // A null flag fails when unboxed, and the catch then returns the URL unchanged. If the
            // query step succeeds but the operation name step fails, the URL keeps the query
            // segment. An all-space query splits into an empty array and is skipped.
            if (bool && body != null) {
                final JSONObject jSONObject = new JSONObject(body);
                if (jSONObject.has("query") && jSONObject.getString("query").split(" ").length > 0) {
                    final String queryType = jSONObject.getString("query").split(" ")[0];
                    url = url + "/" + queryType;
                }
                if (jSONObject.has("operationName")) {
                    final String string = jSONObject.getString("operationName");
                    url = url + "/androidfull/" + KebabCase.toKebabCase(string);
                }
            }
        } catch (Exception ex) { }
        return url;
    }

    public static String cacheIdentifier(final String s) {
        if (s != null) {
            // For body "abc", the length 3 and hash 96354 give "3**96354".
            return Integer.toString(s.length()) + "**" + Integer.toString(s.hashCode());
        }
        return null;
    }

    public static HttpUrl buildUrl(final Request request, final String s) {
        final HttpUrl.Builder newBuilder = request.url().newBuilder();
        // The method check ignores case. Non-POST requests, and POSTs whose body is null, get the
        // URL back without the parameter.
        if ("POST".equalsIgnoreCase(request.method())) {
            final String cacheIdentifier = cacheIdentifier(s);
            if (cacheIdentifier != null) {
                newBuilder.addQueryParameter("dream11CacheIdentifier", cacheIdentifier);
            }
        }
        return newBuilder.build();
    }
}
