// Stand-in for Huawei Mobile Services' push kit HmsMessageService (HMS Core is not served and has no push
// service here): the service whose onNewToken and onMessageReceived a push service subclass overrides.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
