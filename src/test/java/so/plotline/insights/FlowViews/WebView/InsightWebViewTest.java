package so.plotline.insights.FlowViews.WebView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import internal.FlowEvents;
import internal.WebNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A flow's web page is loaded, and a click that its script reports reaches the flow node with the story id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InsightWebViewTest {

    @Test
    public void pageClickReachesTheNode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> action = new ArrayList<>();
        FlowEvents.setCurrentStoryId("story-7");
        String html = "<html><body><button onclick=\"Plotline.onClick('CTA','Play','s1','n1',true,false)\"/></body></html>";

        InsightWebView view = new InsightWebView(activity, new WebNode(html),
                (storyId, nodeId, actionType, actionText, actionId, endTrip, launchesTrip) ->
                        action.addAll(Arrays.asList(storyId, nodeId, actionType, actionText, actionId, endTrip, launchesTrip)));

        assertEquals(html, shadowOf(view).getLastLoadDataWithBaseURL().data);
        InsightWebView.JsBridge bridge = (InsightWebView.JsBridge) shadowOf(view).getJavascriptInterface("Plotline");
        bridge.onClick("CTA", "Play", "s1", "n1", true, false);
        assertEquals(Arrays.asList("story-7", "n1", "CTA", "Play", "s1", true, false), action);
    }

    @Test
    public void leavingFullScreenVideoKeepsTheLockedOrientation() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        InsightWebView view = new InsightWebView(activity, new WebNode("<html><body/></html>"), (a, b, c, d, e, f, g) -> { });

        view.chromeClient.onShowCustomView(new View(activity), () -> { });
        view.chromeClient.onHideCustomView();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}
