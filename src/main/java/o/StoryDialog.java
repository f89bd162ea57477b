/*
 * Shows a list of story groups full-screen, one group at a time. Each group's pages sit in a
 * ViewPager2 that the user cannot swipe, with a row of progress bars and a bottom call-to-action
 * overlay. storyIndex picks the group and the pager's current item picks the page; most methods
 * read both, so both must be set before progress, overlay and tracking are rebuilt. Each page's
 * bar animates from 0 to 100 over the page duration. A handler check every 100 ms calls onDestroy
 * once the bar is full, moving to the next page or group and dismissing after the last. Tapping
 * the overlay runs the page's button action, logs a click and closes.
 */
package o;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.android.material.textview.MaterialTextView;

import core.ViewUtilsKt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StoryDialog extends Dialog implements StoryControls {

  public final ViewPager2.PageTransformer PAGE_TRANSFORMER = new StoryPageTransformer();

  /**
   * Replaced by a new animator each time a page starts, so pause, resume and dismiss act only on
   * the latest one.
   */
  public ObjectAnimator progressAnimator; // Single animator used for smooth progress
  /**
   * Non-null only while a check is scheduled; cancelProgressCheck clears it after removing it from
   * the handler.
   */
  public Runnable progressRunnable; // Runnable for the progress check
  public FrameLayout storyFrame;
  public ViewPager2 viewPager;
  /**
   * Kept so setupPager can unregister the previous group's callback before registering a new one.
   */
  private StoryPageChangeCallback pageChangeCallback;
  public ImageView thumbnail;
  public MaterialTextView titleView;
  public LinearLayout progressContainer;
  public ImageView closeButton;
  public View overlayView;

  public List<StoryGroup> stories;
  /**
   * Maps a story id to the last page index seen; setupPager resumes after that index.
   */
  public Map<String, Integer> storyPositions = new HashMap<>();
  /**
   * Index into stories of the group on screen; nextStory and previousStory only change it while it
   * stays between 0 and size - 1.
   */
  public int storyIndex;
  public StoryStyle storyStyle;

  /**
   * new Handler() binds to the Looper of the thread that builds the dialog, so the progress check
   * runs on that thread.
   */
  public Handler handler = new Handler(); // Handler to manage timing
  /**
   * Page ids whose content has reported loaded, so buildProgressBars can restart a revisited
   * page's bar without waiting for another load.
   */
  public HashMap<String, Boolean> completedItems = new HashMap<>(); // Store completed items

  public final StoryLauncher.DismissListener dismissListener;

  public StoryDialog(Context context, List<StoryGroup> stories, int storyIndex, StoryStyle storyStyle, Map<String, Integer> storyPositions, final StoryLauncher.DismissListener dismissListener) {
    super(context, R.style.plotline_dialog_fullscreen);
    this.stories = stories;
    this.storyIndex = storyIndex;
    this.storyStyle = storyStyle;
    this.storyPositions = storyPositions;
    this.dismissListener = dismissListener;
    // The flag stays set until dismiss clears it.
    Plotline.setStoryOpen(true);
  }

  private void close() {
    dismiss();
  }

  public final StoryGroup currentStory() {
    return stories.get(storyIndex);
  }

  public final StoryPage currentPage() {
    StoryGroup story = currentStory();
    int pagePosition = viewPager.getCurrentItem();
    StoryPage page = story.pages.get(pagePosition);
    return page;
  }

  @Override
  public void handleCta() {
    // Only the first BUTTON node in the page's title tree supplies the action; with none, nothing
    // is logged and the dialog stays open.
    CtaAction CtaAction = findButton(currentPage().title);
    if (CtaAction == null) return;

    String type = CtaAction.type;
    String payload = CtaAction.payload;
    String bId = CtaAction.id;
    String platform = CtaAction.platform;

    Context context = ContextUtils.getActivity(getContext());
    if (type != null) {
      switch (type) {
        case "REDIRECT":
          if (payload != null && platform.equals("ANDROID")) {
            try {
              // A configured deep-link intent is copied and given the payload as its data;
              // otherwise a plain ACTION_VIEW intent opens the payload URI.
              if (Plotline.getInstance().getDeepLinkIntent() != null) {
                Intent intent = new Intent(Plotline.getInstance().getDeepLinkIntent());
                intent.setData(Uri.parse(payload));
                if (context != null) context.startActivity(intent);
              } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(payload));
                if (context != null) context.startActivity(intent);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          break;
        case "COPY_TEXT":
          if (payload != null) {
            try {
              // The payload is a JSON object: its copyText goes to the clipboard and its copyToast
              // is shown.
              JSONObject jsonObject = new JSONObject(payload);
              ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
              ClipData clip = ClipData.newPlainText("Plotline", jsonObject.getString("copyText"));
              clipboard.setPrimaryClip(clip);
              Toast.makeText(context, jsonObject.getString("copyToast"), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          break;
        case "REQUEST_PUSH_PERMISSION":
          // For this type and REDIRECT_TO_SETTINGS the payload only has to be non-null; its
          // contents are not read.
          if (payload != null) {
            try {
              SystemNavigator.requestPushPermission(ContextUtils.getActivity(getContext()));
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          break;
        case "CALLBACK":
          if (payload != null && platform.equals("ANDROID")) {
            try {
              // Every key of the payload becomes a string attribute, e.g. {"plan":"gold"} sets
              // plan to gold; nothing is set when no custom metadata is configured.
              JSONObject jsonObject = new JSONObject(payload);
              if (Plotline.getInstance().getCustomMetadata() != null) {
                HashMap<String, String> attr = new HashMap<>();
                Iterator<String> keyItr = jsonObject.keys();
                while (keyItr.hasNext()) {
                  String key = keyItr.next();
                  attr.put(key, jsonObject.getString(key));
                }
                Plotline.getInstance().getCustomMetadata().setAttributes(attr);
              }
            } catch (Exception e) {
                e.printStackTrace();
            }
          }
          break;
        case "REDIRECT_TO_SETTINGS":
          if (payload != null) {
            try {
              SystemNavigator.openAppSettings(ContextUtils.getActivity(getContext()));
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          break;
      }
    }

    // Reached for every type, including unknown ones and actions whose exception was caught, so
    // each handled tap logs a click and closes the dialog.
    Analytics.trackEvent(
      currentStory().id, currentPage().pageId, "click", bId, false
    );
    this.dismiss();
  }

  public CtaAction findButton(StoryNode section) {
    // Depth-first, checking a node before its children, so the first button in tree order wins.
    if (section.type.equals("BUTTON")) {
      return section.cta;
    }
    for (StoryNode child : section.children) {
      CtaAction CtaItem = findButton(child);
      if (CtaItem != null) {
        return CtaItem;
      }
    }
    return null;
  }

  public final void showOverlay() {
    StoryGroup story = stories.get(storyIndex);
    StoryPage page = story.pages.get(viewPager.getCurrentItem());

    OverlayConfig viewData = new OverlayConfig();
    viewData.pageId = page.pageId;
    viewData.title = page.title;
    Activity activity = ContextUtils.getActivity(getContext());
    // Returning here leaves any earlier overlay in place.
    if (activity == null) return;

    // Removing the previous overlay first keeps at most one overlay in the frame.
    storyFrame.removeView(overlayView);

    overlayView = StoryOverlays.createOverlay(
             activity,
             viewData,
             new CtaView.ActionListener() {
                @Override
                public void onAction(
                  String type,
                  String payload,
                  String id,
                  String text,
                  String bgColor,
                  boolean isPrimary,
                  boolean isClosePosition
                ) {
                  // The listener's arguments are ignored; handleCta looks the action up again from
                  // the page shown at tap time.
                  handleCta();
                }
             }
            );

    if(overlayView != null) {
      overlayView.setLayoutParams(new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT,
              Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
      storyFrame.addView(overlayView);
      ViewUtilsKt.animateIn(overlayView);
    }
  }

  public final void buildProgressBars() {
      progressContainer.removeAllViews();
      // Stops the old check so only the one scheduled below runs for this page.
      cancelProgressCheck();

      int numItems = stories.get(storyIndex).pages.size();
      double itemWidth = computeBarWidth(numItems);

      for (int i = 0; i < numItems; i++) {
          ProgressBar progressBar = new ProgressBar(
                  getContext(), null, android.R.attr.progressBarStyleHorizontal);
          int activeColor = Color.parseColor("#ffffff");
          int inactiveColor = Color.parseColor("#898989");

          ProgressStyles.setProgressColor(progressBar, activeColor);
          ProgressStyles.setBackgroundColor(progressBar, inactiveColor);

          ViewGroup.MarginLayoutParams params =
              new LinearLayout.LayoutParams((int) itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
          if (i < numItems - 1) {
              // The gap goes only between bars, matching the n - 1 gaps subtracted in
              // computeBarWidth.
              params.setMargins(0, 0, (int) DisplayUtils.dpToPx(3.0F), 0);
          }
          progressBar.setLayoutParams(params);

          progressContainer.addView(progressBar);

          // Bars before the current page show full; the current and later ones start empty.
          if (i < viewPager.getCurrentItem()) {
              progressBar.setProgress(100);
          } else {
              progressBar.setProgress(0);
          }
      }

      scheduleProgressCheck();

      StoryPage currentPath = currentPage();
      // A page that loaded before gets its animation at once; otherwise its bar stays empty until
      // onPageLoaded is called.
      if (completedItems.containsKey(currentPath.pageId)) {
          onPageLoaded();
      }
  }

  public final double computeBarWidth(int n) {
      // Screen width minus n - 1 gaps of 3 dp, shared equally; if the gap converts to 9 px, a 1080
      // px screen with n = 3 gives (1080 - 18) / 3 = 354 px per bar.
      return (DisplayUtils.getScreenWidth(getContext()) - (double) DisplayUtils.dpToPx(3.0F) * (n - 1)) / n;
  }

  @Override
  public void onPageLoaded() {
      // Marks the page so a later rebuild restarts its bar directly.
      completedItems.put(currentPage().pageId, true);
      animateProgress(getCurrentProgressBar(), currentPage());
  }

  @Override
  public void onDestroy() {
      int currentItem = viewPager.getCurrentItem();
      // Advances within the group while pages remain; otherwise moves to the next group, whose
      // loadStory rebuilds everything itself.
      if (viewPager.getAdapter() != null && currentItem < viewPager.getAdapter().getItemCount() - 1) {
          viewPager.setCurrentItem(currentItem + 1, false);
      } else {
          nextStory();
          return;
      }

      // Same follow-up as previousPage and setPage: log the view, then rebuild the bars (which
      // restarts the check) and the overlay for the new page.
      trackPageView();
      buildProgressBars();
      showOverlay();
  }

  public final void animateProgress(ProgressBar progressBar, StoryPage storyPath) {
      progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
      // The bar fills linearly over the page duration, which ObjectAnimator takes in milliseconds.
      progressAnimator.setDuration(storyPath.duration.intValue());
      progressAnimator.setInterpolator(new LinearInterpolator());
      progressAnimator.start();
  }

  public final ProgressBar getCurrentProgressBar() {
      int currPos = viewPager.getCurrentItem();
      // Returns null if the bars are not built or are fewer than the position; the check then
      // treats the page as unfinished.
      if (progressContainer != null && currPos < progressContainer.getChildCount()) {
          return (ProgressBar) progressContainer.getChildAt(currPos);
      }
      return null;
  }

  @Override
  public void previousPage() {
      int currentItem = viewPager.getCurrentItem();
      // From the first page this goes to the previous group, and from the first group that
      // dismisses.
      if (currentItem > 0) {
          viewPager.setCurrentItem(currentItem - 1, false);
      } else {
          previousStory();
          return;
      }

      trackPageView();
      buildProgressBars();
      showOverlay();
  }

  @Override
  public void nextStory() {
      // Past the last group the dialog closes.
      if (storyIndex < stories.size() - 1) {
          storyIndex++;
          loadStory();
      } else {
          dismiss();
      }
  }

  @Override
  public void previousStory() {
      if (storyIndex > 0) {
          storyIndex--;
          loadStory();
      } else {
          dismiss();
      }
  }

  @Override
  public void onClose() {
      dismiss();
  }

  @Override
  public void dismiss() {
    // After closing, pausing the animator and removing the check stop any further page advance.
    super.dismiss();
    if (progressAnimator != null) {
      progressAnimator.pause();
    }

    if (dismissListener != null) {
      dismissListener.onDismissed();
    }

    Plotline.setStoryOpen(false);
    cancelProgressCheck();
  }

  public final void cancelProgressCheck() {
      if (progressRunnable != null) {
          handler.removeCallbacks(progressRunnable);
          progressRunnable = null;
      }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.plotline_dialog_stories);

    storyFrame = findViewById(R.id.plotline_fl_story);
    viewPager = findViewById(R.id.view_pager_stories);
    viewPager.setPageTransformer(PAGE_TRANSFORMER);
    // Swiping is off, so pages change only through this class's methods.
    viewPager.setUserInputEnabled(false);
    thumbnail = findViewById(R.id.story_thumbnail);
    titleView = findViewById(R.id.tv_story_title);
    closeButton = findViewById(R.id.iv_close_button);
    progressContainer = findViewById(R.id.progress_container);

    // Failures while loading are printed and the dialog still opens.
    try {
      loadStory();
    } catch (Exception e) {
      e.printStackTrace();
    }

    Window window = getWindow();
    if (window != null) {
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    Animation slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.plotline_story_slide_in_bottom);
    getWindow().getDecorView().startAnimation(slideInAnimation);

    closeButton.setOnClickListener(v -> close());
  }

  @Override
  public void onPause() {
      // Fade out the views
      fadeOut(titleView);
      fadeOut(thumbnail);
      fadeOut(progressContainer);
      fadeOut(closeButton);
      fadeOut(overlayView);

      // Pausing rather than cancelling keeps the bar's progress, so onResume continues from the
      // same point.
      if(progressAnimator != null && progressAnimator.isRunning()) {
          progressAnimator.pause();
      }

      // Without this the check would keep polling while paused.
      cancelProgressCheck();
  }

  @Override
  public void onResume() {
      // Fade in the views
      fadeIn(titleView);
      fadeIn(thumbnail);
      fadeIn(progressContainer);
      fadeIn(closeButton);
      fadeIn(overlayView);

      if(progressAnimator != null && progressAnimator.isPaused()) {
          progressAnimator.resume();
      }

      // Restarts the 100 ms polling that onPause stopped.
      scheduleProgressCheck();
  }

  public void setPage(int position) {
      // Passing false jumps straight to the page without a smooth scroll.
      viewPager.setCurrentItem(position, false);

      trackPageView();
      buildProgressBars();
      showOverlay();
  }

  public static void fadeOut(View view) {
    if(view == null) return;

    ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
    alphaAnim.setDuration(300);
    alphaAnim.start();
  }

  public static void fadeIn(View view) {
    if(view == null) return;

    ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
    alphaAnim.setDuration(300);
    alphaAnim.start();
  }

  public final void scheduleProgressCheck() {
    progressRunnable = new Runnable() {
        @Override
        public void run() {
            ProgressBar currentBar = getCurrentProgressBar();
            // A full bar means the page's time is up; the runnable stops reposting, and the
            // rebuild done by onDestroy schedules a fresh check.
            if (currentBar != null && currentBar.getProgress() >= 100) {
                onDestroy();
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };
    handler.post(progressRunnable);
  }

  public final void trackPageView() {
    String storyId = currentStory().id;
    String pageId = currentPage().pageId;
    String sectionId = "";
    // True on the last page, e.g. item 3 of a 4-page group gives 4 == 3 + 1.
    boolean isEnd = currentStory().pages.size() == viewPager.getCurrentItem() + 1;
    Analytics.trackEvent(storyId, pageId, "show", sectionId, isEnd);
    EventBus.post(new StoryViewedEvent(storyId, viewPager.getCurrentItem()));
  }

  public final void loadStory() {
    // Content and pager must come first, since they set the group and page that showOverlay reads.
    loadStoryContent();
    setupPager();
    showOverlay();
  }

  public void loadStoryContent() {
    StoryGroup story = stories.get(storyIndex);
    StoryOverlays.bindNode(
      titleView.getContext(),
      new StoryNode(),
      storyStyle.slideTitleStyle,
      titleView,
      story.duration,
      true
    );

    // Thumbnail goes through an extra request step before loading into the view
    Glide.with(thumbnail.getContext())
            .load(story.thumbnailUrl)
            .apply(new CustomTabsIntent())
            .into(thumbnail);

    Glide.with(closeButton.getContext())
            .load(storyStyle.closeIconUrl)
            .into(closeButton);
  }

  public final void setupPager() {
    StoryGroup story = currentStory();
    int position;
    if (this.storyPositions.containsKey(story.id)) {
      int lastPosition = this.storyPositions.get(story.id);
      // Resumes after the last page seen, or restarts at 0 when that was the final page: with 5
      // pages a stored 2 gives 3 and a stored 4 gives 0.
      position = story.pages.size() - 1 > lastPosition ? lastPosition + 1 : 0;
    } else {
      position = 0;
    }
    StoryPagerAdapter pagerAdapter = new StoryPagerAdapter(
      (FragmentActivity) ContextUtils.getActivity(this.getContext()),
      this.stories.get(this.storyIndex).pages,
      this.storyStyle,
      this,
      story
    );
    viewPager.setAdapter(pagerAdapter);
    // Drops the old group's callback so callbacks do not pile up across groups.
    if (pageChangeCallback != null) {
      viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }
    pageChangeCallback = new StoryPageChangeCallback(pagerAdapter);
    viewPager.registerOnPageChangeCallback(pageChangeCallback);
    // The position must be set before buildProgressBars, which fills the bars before it, and
    // before trackPageView, which reads it.
    viewPager.setCurrentItem(position);
    buildProgressBars();
    trackPageView();
  }
}
