/*
 * Stand-in for the video player SDK's (unserved) HTTP/3 data source. Its factory keeps the engine and
 * executor it is built with and hands the requests to Media3's DefaultHttpDataSource with the same
 * user agent, headers, redirect rules and timeouts (no Cronet stack is to be had here).
 */
package o;

import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;

import org.chromium.net.CronetEngine;

import java.util.Map;
import java.util.concurrent.Executor;

public final class Http3DataSource {
    private Http3DataSource() {
    }

    public static final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
        private final CronetEngine engine;
        private final Executor executor;
        private final DefaultHttpDataSource.Factory delegate = new DefaultHttpDataSource.Factory();

        public DefaultHttpDataSourceFactory(CronetEngine engine, Executor executor) {
            this.engine = engine;
            this.executor = executor;
        }

        public void setUserAgent(String userAgent) {
            delegate.setUserAgent(userAgent);
        }

        @Override
        public DefaultHttpDataSourceFactory setDefaultRequestProperties(Map<String, String> properties) {
            delegate.setDefaultRequestProperties(properties);
            return this;
        }

        public void setKeepPostFor302Redirects(boolean keep) {
            delegate.setKeepPostFor302Redirects(keep);
        }

        public void setCrossProtocolRedirectsEnabled(boolean enabled) {
            delegate.setAllowCrossProtocolRedirects(enabled);
        }

        public void setConnectTimeoutMs(int timeoutMs) {
            delegate.setConnectTimeoutMs(timeoutMs);
        }

        public void setReadTimeoutMs(int timeoutMs) {
            delegate.setReadTimeoutMs(timeoutMs);
        }

        @Override
        public HttpDataSource createDataSource() {
            return delegate.createDataSource();
        }
    }
}
