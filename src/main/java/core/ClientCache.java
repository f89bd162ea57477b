package core;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the engagement SDK's init answer: the answer's body becomes the cached response (sent back as
 * {@code oldResponseBody} by the next init), its flows ({@code data.flows}, as the server's other answers
 * carry theirs under {@code data}) go to the campaign manager, and the callback gets the answer.
 */
public class ClientCache implements Runnable {
    private static CachedResponse cached;

    private final JSONObject response;
    private final DoneCallback callback;

    public ClientCache(String oldBody, JSONObject response, DoneCallback callback) {
        this.response = response;
        this.callback = callback;
    }

    public static synchronized CachedResponse get() {
        return cached;
    }

    @Override
    public void run() {
        synchronized (ClientCache.class) {
            cached = new CachedResponse(response.toString());
        }
        JSONObject data = response.optJSONObject("data");
        JSONArray flows = data != null ? data.optJSONArray("flows") : null;
        if (flows != null) {
            SdkState.getInstance().getCampaignManager().onFlowsReceived(flows);
        }
        if (callback != null) {
            callback.handle(response);
        }
    }
}
