package o;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * {@link Interceptor#DEFAULT}: performs the request itself, a GET of the uri. The reply's headers
 * go into responseHeaders; the callback hears success for a 2xx reply and an error otherwise.
 */
final class DefaultInterceptor implements Interceptor {

    @Override
    public Response intercept(Uri uri, RequestContext request, List<RequestContext> redirectedRequests, FailListener failListener,
                              Map<String, List<String>> responseHeaders, Callback callback) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        try {
            int code = connection.getResponseCode();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    responseHeaders.put(header.getKey(), header.getValue());
                }
            }
            InputStream stream = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (stream != null) {
                try (InputStream in = stream) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                }
            }
            if (callback != null) {
                if (code / 100 == 2) {
                    callback.onSuccess();
                } else {
                    callback.onError();
                }
            }
            return new HttpReply(code, body.toByteArray());
        } finally {
            connection.disconnect();
        }
    }

    /** The reply's status code and body. */
    static final class HttpReply implements Response {
        final int code;
        final byte[] body;

        HttpReply(int code, byte[] body) {
            this.code = code;
            this.body = body;
        }
    }
}
