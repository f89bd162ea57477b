/*
 * Contract for sending a JSON payload to a URL with a timeout and reporting the outcome through a
 * callback, with close() ending the sink.
 */
package platform;

public interface EventSink {
     void send(String method, String url, String jsonPayload, String appKey, int connectionTimeoutInMilliSec, ResultCallback callback);
     void close();

}
