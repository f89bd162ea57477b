package app;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import jmjou.jmjou_2;
import o.SdkComponent;

/**
 * One HTTP call, set up from its configuration (url, isPost, useCache, defaultCache, headers, body)
 * and run by {@link #execute()}.
 */
public final class HttpRequest implements SdkComponent {
    private String url;
    private boolean isPost;
    private boolean useCache;
    private Map<?, ?> headers;
    private String body;

    @Override
    public void init(jmjou_2 factory, jmjou_2.chmha config) {
        this.url = (String) config.get("url");
        this.isPost = Boolean.TRUE.equals(config.get("isPost"));
        this.useCache = Boolean.TRUE.equals(config.get("useCache")) || Boolean.TRUE.equals(config.get("defaultCache"));
        this.headers = (Map<?, ?>) config.get("headers");
        this.body = (String) config.get("body");
    }

    @Override
    public boolean isCachingAllowed() {
        return false;
    }

    public RequestContext.Response execute() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            connection.setRequestMethod(this.isPost ? "POST" : "GET");
            connection.setUseCaches(this.useCache);
            if (this.headers != null) {
                for (Map.Entry<?, ?> header : this.headers.entrySet()) {
                    connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
                }
            }
            if (this.isPost && this.body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(this.body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            boolean successful = code >= 200 && code < 300;
            InputStream in = successful ? connection.getInputStream() : connection.getErrorStream();
            return new RequestContext.Response(successful, in == null ? null : read(in), code);
        } catch (Exception e) {
            return new RequestContext.Response(false, e.getMessage(), -1);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }
}
