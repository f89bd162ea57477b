/*
 * Compresses outgoing OkHttp request bodies with GZIP. intercept passes requests through unchanged
 * when they have no body or already carry a content-encoding header. Otherwise it sends a copy
 * marked gzip whose body comes from gzipBody.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class GzipRequestInterceptor implements Interceptor {
    public static RequestBody gzipBody(RequestBody requestBody) throws IOException {
        // The body is first written fully into an in-memory buffer and then compressed into a byte
        // array.
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        OutputStream gzipStream = new GZIPOutputStream(byteArrayOutputStream);
        gzipStream.write(buffer.readByteArray());
        // Closing the GZIP stream writes its trailer, so the byte array is read only after this
        // call.
        gzipStream.close();
        // The new body is always labelled UTF-8 JSON, whatever the original media type was.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), byteArrayOutputStream.toByteArray());
    }

    // Compresses request bodies that do not already declare a content encoding.
    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        return (request.body() == null || request.header("content-encoding") != null) ? chain.proceed(request) : chain.proceed(request.newBuilder().header("content-encoding", "gzip").method(request.method(), gzipBody(request.body())).build());
    }
}
