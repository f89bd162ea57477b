package so.plotline.insights.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import internal.StorageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A deep link's token is stored, the user marked logged in, and the app's launcher opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlotlineActivityTest {

    @Test
    public void deepLinkStoresTokenAndOpensApp() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("plotline://auth?token=abc123"));
        PlotlineActivity activity = Robolectric.buildActivity(PlotlineActivity.class, link).setup().get();

        assertEquals("abc123", StorageManager.getStorage().getToken());
        assertEquals(Boolean.TRUE, StorageManager.getStorage().isLoggedIn());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(activity.isFinishing());
    }
}
