/*
 * RecyclerView adapter that shows story thumbnails, each with a seen or unseen border, a title, an
 * optional background and a favourite badge, and opens a StoryViewerDialog on tap. Construction
 * calls loadStories, which runs LoadSeenPositionsTask through TaskRunner. Its result flows through
 * applyPositions into sortByPriority, which stores the per-story seen map and reorders the stories
 * as favourites, then unseen, then seen. That positions map decides the border in bindStory and is
 * shared with the dialog, whose close callback reloads it. Static helpers fetch stories from
 * StoryRepository when none are cached, then resolve them in ResolveStoriesTask before showing a
 * dialog on the main thread.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoryThumbnailAdapter extends RecyclerView.Adapter{
    public StoryConfig config;
    /**
     * Maps a story id to the index of the last page seen; a missing id counts as -1, meaning
     * nothing seen. sortByPriority replaces this whole map, and the same map object is passed to
     * the viewer dialog.
     */
    public Map<String, Integer> positions = new HashMap<>();
    /**
     * This is the widget data's own list object, not a copy, so sorting it in place also reorders
     * it for StoryWidgetData and for any dialog holding it.
     */
    public List<Story> stories;

    /**
     * The seen-position load starts at once. Until it finishes, positions is empty, so every story
     * with at least one page is drawn with the unseen border.
     */
    public StoryThumbnailAdapter(StoryWidgetData listener) {
        this.stories = listener.stories;
        this.config = listener.config;
        loadStories();
    }
    private void reloadStories() {
        loadStories();
    }
    @Override
    public int getItemCount() {
        return stories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindStory((StoryViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createStoryViewHolder(parent);
    }
    public StoryViewHolder createStoryViewHolder(@NonNull ViewGroup parent) {
        StoryViewHolder holder;
        // Rect mode inflates the card layout and sizes the background and title to rectWidth by
        // rectHeight dp. The other layout makes the title borderSize plus 4 dp wide, slightly
        // wider than the border image.
        if(config.thumbnailType.equals("THUMBNAIL_TYPE_RECT")) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plotline_story_thumbnail_item_rect, parent, false);
            // Only in rect mode does the holder find backgroundView and cardView, so those lines
            // must stay inside this branch.
            holder = new StoryViewHolder(view, config);
            holder.backgroundView.getLayoutParams().height = (int) DisplayUnits.dpToPx(config.rectHeight);
            holder.backgroundView.getLayoutParams().width = (int) DisplayUnits.dpToPx(config.rectWidth);
            holder.titleView.getLayoutParams().width = (int) DisplayUnits.dpToPx(config.rectWidth);
            holder.cardView.setRadius((int) DisplayUnits.dpToPx(config.cornerRadius));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plotline_story_thumbnail_item, parent, false);
            holder = new StoryViewHolder(view, config);
            holder.titleView.getLayoutParams().width = (int) DisplayUnits.dpToPx(config.borderSize + 4f);
        }
        // The spacing is split into left and right padding on each item, so two neighbours sit
        // about itemSpacing apart. If the dp conversion gives 25 px, integer halving puts 12 px on
        // each side, 24 px in total.
        int mx = (int) DisplayUnits.dpToPx(config.itemSpacing);
        holder.itemView.setPadding(mx/2, 0, mx/2, 0);

        holder.thumbnailView.getLayoutParams().width = (int) DisplayUnits.dpToPx(config.thumbnailSize);
        holder.thumbnailView.getLayoutParams().height = (int) DisplayUnits.dpToPx(config.thumbnailSize);

        holder.borderView.getLayoutParams().width = (int) DisplayUnits.dpToPx(config.borderSize);
        holder.borderView.getLayoutParams().height = (int) DisplayUnits.dpToPx(config.borderSize);
        return holder;
    }

    public void bindStory(StoryViewHolder holder, int position) {
        Story story = stories.get(position);
        List<StoryPage> pages = story.pages;
        // A story counts as unseen while its last page index exceeds seenUpTo. With 4 pages and
        // seenUpTo 2, 3 > 2 gives the unseen border; with seenUpTo 3 it gives the seen one.
        // sortByPriority applies the same rule, so the two must stay in step.
        int seenUpTo = !positions.containsKey(story.id) ? -1 : positions.get(story.id).intValue();
            Glide.with(holder.borderView.getContext())
                    .load(pages.size() - 1 > seenUpTo ? this.config.unseenBorder : this.config.seenBorder)
                    .into(holder.borderView);


            Glide.with(holder.thumbnailView.getContext())
                    .load(story.thumbnailUrl).transform(new ThumbnailTransformation())
                    .into(holder.thumbnailView);



        // The title is always centred, whatever alignment config.titleStyle carries.
        TextStyle viewStyle = new TextStyle();
        viewStyle.alignment = "CENTER";
        TextStyler.apply(holder.titleView.getContext(),
                   viewStyle,
                   config.titleStyle,
                   holder.titleView,
                   story.title,
                   true);
       boolean isRect = this.config.thumbnailType.equals("THUMBNAIL_TYPE_RECT");
       // backgroundView exists only in rect holders, hence the mode check before loading into it.
       if(isRect){
                      Glide.with(holder.backgroundView.getContext())
                    .load(story.backgroundUrl)
                    .transform(new BackgroundTransformation())
                    .into(holder.backgroundView);
       }
        // Holders are recycled, so every bind either rebuilds the badge layout or hides the badge;
        // otherwise a reused holder could keep a previous favourite's icon.
        if(story.favourite) {
            holder.favouriteView.setVisibility(View.VISIBLE);
           Glide.with(holder.favouriteView.getContext())
                   .load(this.config.favouriteIconUrl)
                   .into(holder.favouriteView);
            int favIconSize = (int) DisplayUnits.dpToPx(this.config.favouriteIconSize);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(favIconSize, favIconSize);
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            if(isRect){
                // These margins are raw pixels, not dp, and they apply only in rect mode.
                layoutParams.bottomMargin = 16;
                layoutParams.rightMargin = 12;
            }
            holder.favouriteView.setLayoutParams(layoutParams);
        } else {
            holder.favouriteView.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and passes this item's index in stories to the
        // viewer.
        holder.itemView.setOnClickListener(v -> onStoryClicked(position, v));
    }
    private void onStoryClicked(int index, View v) {
        // The viewer opens only when the context resolves to a FragmentActivity; any other host,
        // or none, just reports the missing activity, and nothing is shown.
        Activity activity = ContextUtils.findActivity(v.getContext());
        if(activity instanceof FragmentActivity){
           // The dialog gets the live stories list and positions map, and its callback reloads
           // seen positions so that borders and order refresh.
           new StoryViewerDialog(activity, this.stories, index, config,positions,()->{
                StoryThumbnailAdapter.this.reloadStories();
           }).show();
        }else {
            StoryErrors.reportMissingActivity();
        }

    }
    public interface Refreshable {
        void refresh();
    }
    public void loadStories() {
        // The static applyPositions is the way back from the task callback into this instance's
        // sortByPriority.
        TaskRunner.run(new LoadSeenPositionsTask(stories,loadedPositions -> applyPositions(this, loadedPositions)));
    }
    /**
     * Does a stable three-way partition: favourites come first whatever their seen state, then
     * unseen, then seen, and each group keeps its earlier relative order. For example, [A seen, B
     * favourite, C unseen] becomes [B, C, A]. The list is cleared and refilled in place, and then
     * notifyDataSetChanged redraws every row.
     */
    private void sortByPriority(Map<String, Integer> loadedPositions) {
        this.positions = loadedPositions;
        List<Story> favourites = new ArrayList<>();
        List<Story> unseen = new ArrayList<>();
        List<Story> seen = new ArrayList<>();

        for (Story story : stories) {
            int seenUpTo = !loadedPositions.containsKey(story.id) ? -1 : loadedPositions.get(story.id).intValue();
            if (story.favourite) {
                favourites.add(story);
            } else if (story.pages.size() - 1 > seenUpTo) {
                unseen.add(story);
            } else {
                seen.add(story);
            }
        }

        stories.clear();
        stories.addAll(favourites);
        stories.addAll(unseen);
        stories.addAll(seen);
        notifyDataSetChanged();
    }

    /**
     * backgroundView and cardView stay null unless the config's thumbnail type is rect, so code
     * that touches them must check the mode first.
     */
    public static class StoryViewHolder extends  RecyclerView.ViewHolder {
        public ImageView thumbnailView;
        public ImageView borderView;
        public ImageView favouriteView;
        public MaterialTextView titleView;

        //used in case of rect stories
        public ShapeableImageView backgroundView;
        public CardView cardView;
        public StoryViewHolder(@NonNull View itemView, StoryConfig config) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.story_thumbnail);
            borderView = itemView.findViewById(R.id.story_border);
            titleView = itemView.findViewById(R.id.story_title);
            favouriteView = itemView.findViewById(R.id.favourite_icon);
            if(config.thumbnailType.equals("THUMBNAIL_TYPE_RECT")) {
                backgroundView = itemView.findViewById(R.id.background_image);
                cardView = itemView.findViewById(R.id.cardView);
            }
        }
    }

    /**
     * A non-empty repository cache is used directly; an empty cache triggers a fetch, and whatever
     * the fetch returns, including an empty list, is passed on to showStories.
     */
    public static void loadAndShow(Context context, String token, String accountId) {
        // if stories are not loaded yet, load them and then show them
        if(!StoryRepository.getInstance().getStories().isEmpty()) {
            showStories(context, token, accountId, StoryRepository.getInstance().getStories());
        }
        else {
            StoryRepository.getInstance().
                    fetchStories(stories -> showStoriesWhenReady(context, token, accountId, stories));
        }
    }
    /**
     * Takes a raw List so it fits the fetch callback; its elements are passed on as StoryItem
     * without a check.
     */
    public static void showStoriesWhenReady(Context context, String token, String accountId, List stories) {
            showStories(context, token, accountId, stories);
    }


    public static void showStories(Context context, String token, String accountId, List<StoryItem> stories){
          // ResolveStoriesTask turns the items, with token and accountId, into a story list, a
          // config, a start index and a screen id. If the list or the config is null, it stops
          // silently.
          TaskRunner.run(new ResolveStoriesTask(token, accountId, stories, (storyList, config, index, screenId) -> {
              if (storyList == null || config == null) {
                  // Nothing to show without stories and config.
                  return;
              }

              // Post to the main (UI) thread
              Handler mainHandler = new Handler(Looper.getMainLooper());
              mainHandler.post(() -> {
                  // This dialog gets a fresh empty positions map and a no-op close callback, so it
                  // opens with no seen state and nothing reloads after it closes; selectScreen is
                  // called only after show.
                  StoryViewerDialog dialog = new StoryViewerDialog(context, storyList, index,config, new HashMap<>(),
                          () -> {
                  });
                  dialog.show();
                  dialog.selectScreen(screenId);
              });
          }));
    }

    /**
     * Does nothing.
     */
    public static void reset() {
    }

    /**
     * Static bridge into the private sortByPriority; the raw Map is used as a Map of String to
     * Integer without a check.
     */
    public static void applyPositions(StoryThumbnailAdapter adapter, Map loadedPositions) {
        adapter.sortByPriority(loadedPositions);
    }
}
