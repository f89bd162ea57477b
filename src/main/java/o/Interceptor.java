/*
 * A single hook that turns a request for a Uri into a Response, given its redirect history,
 * response headers, fail listener and callback. DEFAULT is a DefaultInterceptor.
 */
package o;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface Interceptor {

    Interceptor DEFAULT = new DefaultInterceptor();

    Response intercept(Uri uri, RequestContext request, List<RequestContext> redirectedRequests, FailListener failListener,
                                   Map<String, List<String>> responseHeaders, Callback callback) throws IOException;

}
