/*
 * Performs one HTTP request and reports the outcome to a callback. configure must be called before
 * run to set the method, URL, body, content type, timeout and callback. run calls execute, which
 * opens the connection, sends the body, reads the whole response and returns a Result; then
 * deliverResult passes that Result's flag and message to the callback. The callback is cleared
 * after delivery, so running again without a new configure reports nothing.
 */
package core;

import platform.ResultCallback;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;

public class HttpRequestTask
implements Runnable {
   private String method;
   private String url;
   private String body;
   private String contentType;
   private int timeout;
   private ResultCallback callback = null;

    /**
     * A null method becomes POST and a null content type becomes application/json; the same
     * timeout value is used for both connecting and reading.
     */
    public void configure(String string, String string2, String string3, String string4, int n, ResultCallback callback) {
        this.method = string == null ? "POST" : string;
        this.url = string2;
        this.body = string3;
        this.contentType = string4 == null ? "application/json" : string4;
        this.timeout = n;
        this.callback = callback;
    }

    @Override
    public void run() {
        Result result = this.execute();
        this.deliverResult(result.success, result.message);
    }

    /**
     * Clearing the callback after the call means each configure yields at most one delivery.
     */
    private void deliverResult(boolean bl, String string) {
        if (this.callback != null) {
            this.callback.onResult(bl, string);
        }
        this.callback = null;
    }

    private Result execute() {
        HttpURLConnection httpURLConnection = null;
        BufferedInputStream bufferedInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        // Stays -1 when no response code is read, giving the message "Status code in HTTP response
        // is not OK: -1".
        int n = -1;
        String string = "";
        try {
            httpURLConnection = (HttpURLConnection)new URL(this.url).openConnection();
            httpURLConnection.setReadTimeout(this.timeout);
            httpURLConnection.setConnectTimeout(this.timeout);
            try {
                httpURLConnection.setRequestMethod(this.method);
            } catch (ProtocolException protocolException) {
                // setRequestMethod rejects unsupported method names with ProtocolException; the
                // field is updated too, so the POST branch below still runs.
                this.method = "POST";
                httpURLConnection.setRequestMethod("POST");
            }
            httpURLConnection.setRequestProperty("Content-Type", this.contentType);
            // Newlines are stripped because a header value cannot contain them.
            httpURLConnection.setRequestProperty("User-Agent", UserAgentProvider.getUserAgent().replaceAll("[\\n]", ""));
            // Only POST requests are sent; any other method ends with status code -1.
            if (this.method.equals("POST")) {
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setUseCaches(false);
                // The body must be non-null here; a null body raises NullPointerException, which
                // the catch below turns into a failed Result.
                byte[] arrby = this.body.getBytes("UTF-8");
                // The fixed length is the UTF-8 byte count, not the character count, so multi-byte
                // text is framed correctly.
                httpURLConnection.setFixedLengthStreamingMode(arrby.length);
                bufferedOutputStream = new BufferedOutputStream(httpURLConnection.getOutputStream());
                bufferedOutputStream.write(arrby);
                bufferedOutputStream.close();
                httpURLConnection.connect();
                // For error statuses getInputStream usually throws, so the exception message, not
                // this status, becomes the failure message.
                n = httpURLConnection.getResponseCode();
                bufferedInputStream = new BufferedInputStream(httpURLConnection.getInputStream());
                byte[] arrby2 = new byte[1024];
                byteArrayOutputStream = new ByteArrayOutputStream();
                while (true) {
                    int n2;
                    if ((n2 = bufferedInputStream.read(arrby2)) == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(arrby2, 0, n2);
                }
                string = new String(byteArrayOutputStream.toByteArray());
                byteArrayOutputStream.close();
            }
        } catch (Exception exception) {
            // The finally block still runs before this return.
            return new Result(false, exception.getLocalizedMessage());
        } finally {
            // Each close is guarded separately because any stream may still be null or already
            // closed, and one failure must not skip the remaining cleanup.
            try {
                bufferedOutputStream.close();
            } catch (Exception exception) {}
            try {
                byteArrayOutputStream.close();
            } catch (Exception exception) {}
            try {
                bufferedInputStream.close();
            } catch (Exception exception) {}
            try {
                httpURLConnection.disconnect();
            } catch (Exception exception) {}
        }
        // Only exactly 200 counts as success; a 201, for example, gives "Status code in HTTP
        // response is not OK: 201".
        if (n == 200) {
            return new Result(true, string);
        }
        return new Result(false, "Status code in HTTP response is not OK: " + n);
    }

    /**
     * Holds the outcome flag and either the response body or an error message.
     */
    static class Result {
        public boolean success;
        public String message;

        public Result(boolean bl, String string) {
            this.success = bl;
            this.message = string;
        }
    }

}
