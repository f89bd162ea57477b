/*
 * Single-method callback that is handed a Facebook GraphRequest.
 */
package o;

import com.facebook.GraphRequest;

public interface GraphRequestCallback {
    void onRequest(GraphRequest graphRequest);
}
