package common;

import com.app.dream11.dream11.DreamApplication;

/**
 * A fragment's link to the app: the screens it tracks go to the app's user log.
 */
public class AppController {
    public void trackScreen(String screenName) {
        DreamApplication.getInstance().log("screen " + screenName);
    }
}
