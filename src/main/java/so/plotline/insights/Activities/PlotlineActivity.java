/*
 * Handles a view intent by reading the token query parameter from its data URI. When a token is
 * present it marks the user logged in, stores the token and starts the app's launcher activity;
 * otherwise it only closes.
 */
package so.plotline.insights.Activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import internal.R;
import internal.StorageManager;

/**
 * Plotline activity class: This activity is called on a deeplink.
 * Tokens are added to local storage
 */
public class PlotlineActivity extends Activity {

    public String getToken(Uri data){
        if(data != null){
            // getQueryParameter returns null when the URI has no token parameter, which onCreate
            // handles exactly like a missing URI.
            return data.getQueryParameter("token");
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plotline);
        final String token = getToken(getIntent().getData());
        if(token == null){
            finish();
        } else {
            StorageManager.getStorage().setLoggedIn(Boolean.TRUE);
            StorageManager.getStorage().setToken(token);
            startActivity(getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName()));
            finish();
        }
    }
}
