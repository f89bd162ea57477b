/*
 * Runs one HTTP request on an AsyncTask. doInBackground packs the stored fields into a parameter
 * map made by the context's object factory, then builds and executes an HttpRequest from it.
 * onPostExecute hands the response body to the callback, with the status code on failure. All
 * fields are final and set once in the constructor.
 */
package app;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

import jmjou.jmjou_2;

public final class NetworkRequestTask extends AsyncTask {

    public final String url;
    public final boolean isPost;
    public final boolean useCache;

    public final Map headers;
    public final String body;
    public final RequestCallback callback;
    public final RequestContext requestContext;

    /**
     * The shouldCache argument is stored as useCache.
     */
    public NetworkRequestTask(RequestContext requestContext, String url, boolean isPost, boolean shouldCache, Map headers, String body, RequestCallback callback) {
        this.requestContext = requestContext;
        this.url = url;
        this.isPost = isPost;
        this.useCache = shouldCache;
        this.headers = headers;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public final Object doInBackground(Object[] args) {
        jmjou_2 factory = this.requestContext.objectFactory;
        // Null headers become an empty map, so the request always gets a headers entry.
        Map requestHeaders = this.headers == null ? new HashMap<>() : this.headers;
        jmjou_2.chmha params = factory.valueOf(jmjou_2.chmha.class);
        params.put("url", this.url);
        params.put("isPost", this.isPost);
        params.put("useCache", this.useCache);
        // defaultCache is always false here, whatever useCache holds.
        params.put("defaultCache", Boolean.FALSE);
        params.put("headers", requestHeaders);
        params.put("body", this.body);
        // The returned object must be a RequestContext.Response, because onPostExecute casts it to
        // that type.
        return factory.invoke(HttpRequest.class, params).execute();
    }

    @Override
    public final void onPostExecute(Object o) {
        RequestContext.Response result = (RequestContext.Response) o;
        // With no callback the result is dropped after the cast.
        if (this.callback == null) return;
        if (result.successful) {
            this.callback.onSuccess(result.body);
        } else {
            // Failure passes both the body and the code, so callers can tell error kinds apart.
            this.callback.onFailure(result.body, result.code);
        }
    }

}
