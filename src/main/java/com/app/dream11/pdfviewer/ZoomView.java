/*
 * Adds pinch zoom and panning to the view's first child. A touch listener tracks a gesture mode
 * and feeds every event to a ScaleGestureDetector, whose onScale callback updates the shared scale
 * within 1 to 4. After any event that leaves the view dragging or zooming, the translation is
 * clamped to the scaled child's overhang. Both scale and translation are then written onto the
 * child. Each constructor installs the listener before any touch is handled.
 */
package com.app.dream11.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;

public final class ZoomView extends LinearLayout implements ScaleGestureDetector.OnScaleGestureListener {
    private Mode mode = Mode.NONE;
    private float scale = 1f;
    private float lastScaleFactor;
    private float dragStartX;
    private float dragStartY;
    private float translateX;
    private float translateY;
    private float savedX;
    private float savedY;

    // region constructors/setup
    public ZoomView(Context context) {
        super(context);
        setupGestureDetector(context);
    }

    public ZoomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupGestureDetector(context);
    }

    public ZoomView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setupGestureDetector(context);
    }

    /**
     * The PDF viewer's name for setupGestureDetector.
     */
    public final void setupZoom(Context context) {
        setupGestureDetector(context);
    }

    public final void setupGestureDetector(Context context) {
        ScaleGestureDetector detector;
        final ScaleGestureDetector scaleDetector;
        if (context != null) {
            detector = new ScaleGestureDetector(context, this);
        } else {
            detector = null;
        }
        scaleDetector = detector;
        setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    // A one-finger touch starts panning only when zoomed in. The start point is
                    // the finger minus the saved offset: with savedX 30 and a touch at x 100,
                    // dragStartX is 70, and a move to x 150 gives translateX 80.
                    if (scale > 1) {
                        mode = Mode.DRAG;
                        dragStartX = motionEvent.getX() - savedX;
                        dragStartY = motionEvent.getY() - savedY;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    mode = Mode.ZOOM;
                    break;
                // Lifting the last finger stores the current translation as the base for the next
                // drag.
                case MotionEvent.ACTION_UP:
                    mode = Mode.NONE;
                    savedX = translateX;
                    savedY = translateY;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    mode = Mode.DRAG;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mode == Mode.DRAG) {
                        translateX = motionEvent.getX() - dragStartX;
                        translateY = motionEvent.getY() - dragStartY;
                    }
                    break;
            }
            // With a null context there is no detector, so scale never leaves 1.
            if (scaleDetector != null) {
                scaleDetector.onTouchEvent(motionEvent);
            }
            boolean dragHandled = (mode == Mode.DRAG && scale >= 1);
            if (dragHandled || mode == Mode.ZOOM) {
                // Stops the parent, such as a scrolling container, from taking over the gesture
                // while the child is panned or zoomed.
                getParent().requestDisallowInterceptTouchEvent(true);

                // This is half the extra size of the scaled child, since (w - w / scale) / 2 *
                // scale equals w * (scale - 1) / 2. For a width of 1000 at scale 2 that is 500, so
                // the child can move 500 px either way; at scale 1 it is 0 and panning is locked.
                float maxTranslateX = (((getChildView().getWidth() - (getChildView().getWidth() / scale)) / 2) * scale);
                float maxTranslateY = (((getChildView().getHeight() - (getChildView().getHeight() / scale)) / 2) * scale);

                translateX = Math.min(Math.max(translateX, -maxTranslateX), maxTranslateX);
                translateY = Math.min(Math.max(translateY, -maxTranslateY), maxTranslateY);

                applyTransform();
            }

            // return true so that scale gesture detector keeps getting events
            return true;
        });
    }
    // endregion

    // region ScaleGestureDetector callbacks
    @Override
    public boolean onScale(final ScaleGestureDetector scaleDetector) {
        // make sure scale change is consistent (scale up/down)
        float scaleFactor = scaleDetector.getScaleFactor();
        // If the factor's sign differs from the previous one, the event is dropped and the stored
        // factor reset, so the next event is applied. An applied step of 1.5 from scale 3 gives
        // 4.5, which is clamped to 4.
        if (lastScaleFactor != 0 && (Math.signum(scaleFactor) != Math.signum(lastScaleFactor))) {
            lastScaleFactor = 0;
            return true;
        }
        // Otherwise, proceed with the scale up/down
        scale *= scaleFactor;
        // clamp zoom to a sane value
        scale = Math.max(1f, Math.min(scale, 4.0f));

        lastScaleFactor = scaleFactor;
        return true;
    }

    @Override
    public boolean onScaleBegin(final ScaleGestureDetector scaleDetector) {
        // always proceed with gesture
        return true;
    }

    @Override
    public void onScaleEnd(final ScaleGestureDetector scaleDetector) {
    }
    // endregion

    // region other methods
    private void applyTransform() {
        getChildView().setScaleX(scale);
        getChildView().setScaleY(scale);
        getChildView().setTranslationX(translateX);
        getChildView().setTranslationY(translateY);
    }

    /**
     * Only the first child is moved and scaled, so the view needs at least one child before a drag
     * or zoom.
     */
    private View getChildView() {
        return getChildAt(0);
    }
    // endregion

    // region inner classes
    enum Mode {
        NONE, DRAG, ZOOM,
    }
    // endregion
}
