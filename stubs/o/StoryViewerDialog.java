/*
 * Stands in for the engagement SDK's story viewer (the SDK is not served), as
 * o/StoryThumbnailAdapter.java opens it: the SDK's story dialog (o.StoryDialog) over the row's
 * stories, each page a slide; selectScreen moves to the page of that id in the story shown.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StoryViewerDialog extends StoryDialog {

    public StoryViewerDialog(Context context, List<Story> stories, int index, StoryConfig config,
                             Map<String, Integer> positions, StoryLauncher.DismissListener listener) {
        super(context, groups(stories), index, style(config), positions, listener);
    }

    private static List<StoryGroup> groups(List<Story> stories) {
        List<StoryGroup> groups = new ArrayList<>();
        for (Story story : stories) {
            StoryGroup group = new StoryGroup();
            group.id = story.id;
            group.pages = story.pages;
            group.duration = story.title;
            group.thumbnailUrl = story.thumbnailUrl;
            groups.add(group);
        }
        return groups;
    }

    private static StoryStyle style(StoryConfig config) {
        StoryStyle style = new StoryStyle(new JSONObject());
        style.slideTitleStyle = config.titleStyle;
        return style;
    }

    public void selectScreen(String screenId) {
        if (screenId == null || viewPager == null) return;
        List<StoryPage> pages = currentStory().pages;
        for (int i = 0; i < pages.size(); i++) {
            if (screenId.equals(pages.get(i).pageId)) {
                setPage(i);
                return;
            }
        }
    }
}
