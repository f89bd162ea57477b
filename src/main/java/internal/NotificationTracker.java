package internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Reports a push notification action (a click) to the engagement server, POST {@code /sdk/push/action}
 * under the address in the setting {@code plotline.api.url}; with no address set nothing is sent.
 */
public final class NotificationTracker {
    private static final OkHttpClient client = new OkHttpClient();

    private NotificationTracker() {
    }

    public static void trackClick(Context context, String notificationId, String campaignId, String actionType) {
        String apiUrl = System.getProperty("plotline.api.url");
        if (apiUrl == null || apiUrl.isEmpty()) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("notificationId", notificationId);
            body.put("campaignId", campaignId);
            body.put("actionType", actionType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Request request = new Request.Builder()
                .url(apiUrl + "/sdk/push/action")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json")))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }
}
