package core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each reply of a position request, found or not, carries the request's callback id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebViewElementHelperTest {

    @After
    public void tearDown() {
        WebViewElementHelper.instance = null;
    }

    @Test
    public void everyPositionReplyNamesItsCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        WebViewElementHelper.getInstance().webView = webView;

        WebViewElementHelper.getViewPosition("example.com", "buy", new WebViewElementHelper.ScriptCallback() { });
        shadowOf(Looper.getMainLooper()).idle();

        String callbackId = WebViewElementHelper.getInstance().pendingCallbacks.keySet().iterator().next();
        String script = shadowOf(webView).getLastLoadedUrl();
        // The other host, the missing or hidden element, and the position found.
        assertEquals(3, script.split("window\\.Plotline\\.viewPosition\\(" + callbackId + ", ", -1).length - 1);
    }
}
