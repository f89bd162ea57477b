/*
 * Adapts an HttpURLConnection to ResponseSource. Any 2xx status counts as success, and the body
 * comes from the connection's input stream. A failure is described by its URL, status and error
 * body. close disconnects the connection, so reading has to finish before it is called.
 */
package o;

import com.airbnb.lottie.utils.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class HttpResponseSource implements ResponseSource {
    private final HttpURLConnection connection;

    public HttpResponseSource(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    @Override
    public boolean isSuccessful() {
        try {
            // Integer division keeps only the hundreds digit: 204 / 100 is 2, which is a success,
            // while 302 / 100 is 3, which is not. An IOException while fetching the code also
            // counts as failure.
            if (this.connection.getResponseCode() / 100 == 2) {
                return true;
            }
            return false;
        } catch (IOException unused) {
            return false;
        }
    }

    @Override
    public InputStream openStream() throws IOException {
        return this.connection.getInputStream();
    }

    @Override
    public String getContentType() {
        return this.connection.getContentType();
    }

    @Override
    public String getErrorMessage() {
        try {
            if (isSuccessful()) {
                return null;
            }
            // Both getResponseCode and the error-stream read can throw. Such an IOException is
            // logged, and its message is returned in place of the built text.
            return "Unable to fetch " + this.connection.getURL() + ". Failed with " + this.connection.getResponseCode() + "\n" + readErrorStream(this.connection);
        } catch (IOException e) {
            Logger.warning("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public void close() {
        this.connection.disconnect();
    }

    private static String readErrorStream(HttpURLConnection httpURLConnection) throws IOException {
        InputStream errorStream = httpURLConnection.getErrorStream();
        // The connection may have no error body to read.
        if (errorStream == null) {
            return "";
        }
        // Lines are joined with a newline after each one, so a body with the lines "a" and "b"
        // comes back as "a\nb\n". Failures while closing the reader in finally are ignored.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(errorStream));
        StringBuilder sb = new StringBuilder();
        try {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
                sb.append('\n');
            }
        } finally {
            try {
                bufferedReader.close();
            } catch (Exception unused) {
            }
        }
        return sb.toString();
    }
}
