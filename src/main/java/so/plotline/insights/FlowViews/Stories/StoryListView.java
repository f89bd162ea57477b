/*
 * Lays out a full-width horizontal list with one entry per story in the config, using a
 * StoryListAdapter built from storyConfigs.stories.
 */
package so.plotline.insights.FlowViews.Stories;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import internal.StoriesConfig;
import internal.StoryListAdapter;

public class StoryListView extends RecyclerView {

    public StoryListView(Context context, StoriesConfig storyConfigs) {
        super(context);
        setLayoutParams(
                new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                )
        );
        // The false argument keeps left-to-right order rather than reversed order.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        StoryListAdapter adapter = new StoryListAdapter(storyConfigs.stories);
        setAdapter(adapter);
    }
}
