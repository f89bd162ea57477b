package internal;

/**
 * What a Plotline story slide (so.plotline.insights.FlowViews.Stories.StoryFragment) tells its story
 * player: its media has loaded (onStop: the loader stops), a long press paused it and its release
 * resumed it, a tap on the right half ends it (onDestroy, also on a failed download), a tap on the
 * left half goes back, and the four swipes.
 */
public interface StoryCallback {
    void onStop();

    void onPause();

    void onResume();

    void onDestroy();

    void onPrevious();

    void onSwipeUp();

    void onSwipeDown();

    void onSwipeLeft();

    void onSwipeRight();
}
