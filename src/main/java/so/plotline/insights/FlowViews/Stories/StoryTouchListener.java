/*
 * Turns touches on a story view into calls on the fragment's callback. Flings become swipe calls,
 * a long press pauses the story, and the release after it resumes playback. A single tap moves
 * forward or back depending on which half of the media was tapped. fragment.isPaused is shared
 * state: onLongPress sets it, and onTouch clears it on the next ACTION_UP.
 */
package so.plotline.insights.FlowViews.Stories;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class StoryTouchListener implements View.OnTouchListener {
    public GestureDetector gestureDetector;
    public final StoryFragment fragment;
    public final String slideType;

    public StoryTouchListener(StoryFragment fragment, String slideType) {
        this.fragment = fragment;
        this.slideType = slideType;
        gestureDetector = new GestureDetector(fragment.getContext(), new GestureListener());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Every event goes to the detector first, so the long press and the release that ends it
        // are both seen.
        gestureDetector.onTouchEvent(event);
        // Releasing after a long press resumes the story
        if (event.getAction() == MotionEvent.ACTION_UP && fragment.isPaused) {
            fragment.callback.onResume();
            if (slideType != null && slideType.equals("VIDEO")) {
                fragment.videoView.playVideo();
            }
            fragment.isPaused = false;
        }
        // Always consuming the event keeps the whole touch sequence coming to this listener.
        return true;
    }

    public final void onSwipeUp() {
        fragment.callback.onSwipeUp();
    }

    public final void onSwipeDown() {
        fragment.callback.onSwipeDown();
    }

    public final void onSwipeRight() {
        fragment.callback.onSwipeRight();
    }

    public final void onSwipeLeft() {
        fragment.callback.onSwipeLeft();
    }

    public final void handleTap(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Stays 0 for types other than IMAGE and VIDEO, so any tap with x above 0 counts as
            // the right half.
            float displayWidth = 0;
            if (slideType != null && slideType.equals("IMAGE")) {
                displayWidth = fragment.image.getWidth();
            } else if (slideType != null && slideType.equals("VIDEO")) {
                displayWidth = fragment.mediaContainer.getWidth();
            }
            // Taps are told apart by the half of the media that was touched
            if (event.getX() > (displayWidth / 2)) {
                // With a 1080 px wide view, a tap at x = 700 is past 540 and goes to onDestroy,
                // while a tap at x = 300 goes to onPrevious.
                fragment.callback.onDestroy();
            } else {
                fragment.callback.onPrevious();
            }
        }
    }

    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();
            // A fling is horizontal only if its x travel beats its y travel and both distance and
            // speed pass 100. For example, diffX = -150, diffY = 40 and velocityX = -500 give
            // onSwipeLeft.
            if (Math.abs(diffX) > Math.abs(diffY) && Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                if (diffX > 0) {
                    onSwipeRight();
                } else {
                    onSwipeLeft();
                }
                return true;
            }
            // Reached only when the fling was not taken as horizontal. For example, diffY = 200
            // and velocityY = 300 give onSwipeDown.
            if (Math.abs(diffY) > 100 && Math.abs(velocityY) > 100) {
                if (diffY > 0) {
                    onSwipeDown();
                } else {
                    onSwipeUp();
                }
                return true;
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
            // Setting the flag is what makes the next ACTION_UP in onTouch resume playback.
            fragment.isPaused = true;
            if (slideType != null && slideType.equals("VIDEO")) {
                fragment.videoView.pauseVideo();
            }
            fragment.callback.onPause();
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Reporting the down event as handled lets the detector follow the rest of the
            // gesture.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // The event passed here is the ACTION_UP of the tap, so the action check in handleTap
            // passes.
            handleTap(e);
            return super.onSingleTapUp(e);
        }
    }

}
