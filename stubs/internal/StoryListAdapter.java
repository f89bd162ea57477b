/*
 * Stands in for the engagement SDK's story list adapter (the SDK is not served), as
 * so/plotline/insights/FlowViews/Stories/StoryListView.java builds it: one plain text item per
 * story, showing its title.
 */
package internal;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import o.Story;

public class StoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Story> stories;

    public StoryListAdapter(List<Story> stories) {
        this.stories = stories;
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(stories.get(position).storyTitle);
    }
}
