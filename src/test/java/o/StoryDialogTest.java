package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The story dialog's page button acts on its call-to-action. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StoryDialogTest {

    @After
    public void clearDeepLinkIntent() {
        Plotline.getInstance().deepLinkIntent = null;
    }

    @Test
    public void redirectOpensTheLinkThroughTheAppsDeepLinkIntent() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CtaAction cta = new CtaAction();
        cta.type = "REDIRECT";
        cta.payload = "app://contest/7";
        cta.id = "b1";
        StoryNode button = new StoryNode();
        button.type = "BUTTON";
        button.cta = cta;
        StoryPage page = new StoryPage();
        page.pageId = "p1";
        page.title.children.add(button);
        StoryGroup story = new StoryGroup();
        story.id = "s1";
        story.pages.add(page);
        Plotline.getInstance().deepLinkIntent = new Intent("app.OPEN_LINK");
        StoryDialog dialog = new StoryDialog(activity, List.of(story), 0, new StoryStyle(new JSONObject()),
                new HashMap<>(), () -> { });
        dialog.show();

        dialog.handleCta();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("app.OPEN_LINK", started.getAction());
        assertEquals(Uri.parse("app://contest/7"), started.getData());
    }
}
