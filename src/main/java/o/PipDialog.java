/*
 * Shows a flow as a small floating video window that the user can drag, and expand to full screen
 * or collapse back with a short animation. The constructor reads size, margins, corner radius and
 * tap action from the config tree, builds the content view and overlay buttons, then places the
 * window with applyCompactLayout. Taps, flings and the expand and collapse buttons all end in
 * animateResize, which flips expanded and, when the animation ends, applies applyFullLayout or
 * applyCompactLayout. Dismiss, close, back and tap actions are reported through listener.onAction
 * with the config id.
 */
package o;

import common.FlowAction;
import common.FlowConfig;
import common.FlowEvents;
import common.FlowViewFactory;
import common.R;
import common.ViewUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import so.plotline.insights.FlowViews.VideoPlayerLayout;

public class PipDialog extends Dialog implements View.OnTouchListener {
    public View contentView;
    public FrameLayout container;
    public FlowConfig config;
    public FlowEvents.Listener listener;

    /**
     * Default compact size in pixels, replaced by applyVideoInfo when the tree holds a video with
     * known dimensions; the animation never writes these fields, so they remain the size that
     * collapsing returns to.
     */
    public float dialogHeight = 300;
    public float dialogWidth = 300;

    public int screenWidth;
    public int screenHeight;

    public Boolean expanded = false;

    public VideoPlayerLayout videoLayout;
    public ImageView closeButton;
    public ImageView expandButton;
    public ImageView collapseButton;
    public GradientDrawable background;

    public FlowAction actionTarget = null;

    public GestureDetector gestureDetector;
    public int touchY;
    public int touchX;
    public float scale = 1;
    public int cornerRadius;
    public int marginStart;
    public int marginTop;
    public int marginEnd;
    public int marginBottom;

    public int buttonSize;

    public VideoProperties videoState = new VideoProperties();

    public int muteButtonX;
    public int muteButtonY;
    /**
     * Half of the space left above and below a full-width video in full screen, set by
     * applyVideoInfo and added to the collapse and full-screen close button offsets.
     */
    public int closeOffset = 0;
    /**
     * Cleared when the first child carries a complete action, which removes the expand and
     * collapse buttons and makes a compact tap run that action instead of expanding.
     */
    public boolean showButtons = true;

    public PipDialog(Activity activity, FlowEvents.Listener listener, FlowConfig config) {
        super(activity, R.style.plotline_pip_transparent);
        // Not focusable, together with FLAG_NOT_TOUCH_MODAL in onCreate, keeps the host activity
        // usable around the floating window.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        this.listener = listener;
        this.config = config;
        screenHeight = ViewUtils.getScreenHeight();
        screenWidth = ViewUtils.getScreenWidth();
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Only the first child of the root is checked for a tap action; a child whose type and
        // value are both non-empty disables the buttons.
        if (config.rootElement.children.size() > 0) {
            actionTarget = config.rootElement.children.get(0).action;
            if (!actionTarget.actionType.isEmpty() && !actionTarget.actionValue.isEmpty()) {
                showButtons = false;
            }
        }

        // The corner radius and the four margins are copied into fields and then zeroed in the
        // shared config, so the content view built from it gets none of them while the window
        // applies them itself; the config object is changed for any later reader too.
        cornerRadius = config.rootElement.style.cornerRadius;
        config.rootElement.style.cornerRadius = 0;

        // values holds the margins as top, end, bottom, start, in dp.
        marginTop = (int) ViewUtils.dpToPx(config.rootElement.values[0]);
        marginEnd = (int) ViewUtils.dpToPx(config.rootElement.values[1]);
        marginBottom = (int) ViewUtils.dpToPx(config.rootElement.values[2]);
        marginStart = (int) ViewUtils.dpToPx(config.rootElement.values[3]);

        config.rootElement.values[0] = 0;
        config.rootElement.values[1] = 0;
        config.rootElement.values[2] = 0;
        config.rootElement.values[3] = 0;

        this.setOnCancelListener(dialog -> notifyDismiss(listener, config));

        // Must run before the window size and button sizes are computed below, since it sets
        // dialogWidth, dialogHeight, closeOffset and videoState.
        applyVideoInfo(config.rootElement);

        container = new FrameLayout(activity);
        ViewGroup.LayoutParams containerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(containerParams);
        this.getWindow().setLayout((int) dialogWidth, (int) dialogHeight);

        background = new GradientDrawable();
        background.setColor(Color.TRANSPARENT);


        // muteButtonX holds the compact-state value and muteButtonY the full-screen value; the
        // collapse button and the full-screen close button use muteButtonY.
        muteButtonX = (int) ViewUtils.dpToPx(videoState.compactButtonSize);
        muteButtonY = (int) ViewUtils.dpToPx(videoState.fullButtonSize);

        buttonSize = (int) ViewUtils.dpToPx(videoState.buttonMargin);

        expandButton = DisplayUtils.createButton(activity, videoState.expandIcon, muteButtonX, Gravity.TOP | Gravity.RIGHT, buttonSize, buttonSize, 0, 0);
        // The collapse button's offset includes closeOffset, matching the close button's offset in
        // applyFullLayout.
        collapseButton = DisplayUtils.createButton(activity, videoState.collapseIcon, muteButtonY, Gravity.TOP | Gravity.RIGHT, buttonSize + closeOffset, buttonSize, 0, 0);
        closeButton = DisplayUtils.createButton(activity, videoState.closeIcon, muteButtonX, Gravity.TOP | Gravity.LEFT, buttonSize, 0, 0, buttonSize);

        // contentView is assigned inside the call; if createView yields null the constructor stops
        // here, leaving no content, no layout pass and a null gestureDetector, which onTouch
        // checks for.
        this.videoLayout = FlowViewFactory.findVideoLayout(contentView = FlowViewFactory.createView(activity, config, listener));
        if (contentView == null) {
            return;
        }
        container.addView(contentView);
        if (expandButton != null && showButtons) {
            container.addView(expandButton);
            expandButton.setOnClickListener(v -> toggleSize());
        }
        if (collapseButton != null && showButtons) {
            container.addView(collapseButton);
            collapseButton.setOnClickListener(v -> resizeWindow());
        }
        if (closeButton != null) {
            container.addView(closeButton);
            closeButton.setOnClickListener(v -> notifyClose(listener, config));
        }
        // Window elevation needs API 22 or later, so older devices skip the shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            this.getWindow().setElevation(10);
        }

        setContentView(container);
        // Runs after setContentView because it resizes contentView through the layout params it
        // received when added to the container.
        applyCompactLayout();

        if (config.rootElement.horizontalPosition.equals("START")) {
            this.getWindow().getAttributes().windowAnimations = R.style.plotline_dialog_animation_left_to_right;
        } else {
            this.getWindow().getAttributes().windowAnimations = R.style.plotline_dialog_animation_right_to_left;
        }
        gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A compact tap expands when buttons are shown; otherwise it fires the first
                // child's action with its stored type, value, target and extra. Taps while
                // expanded do nothing.
                if (!isExpanded() && areButtonsShown()) {
                    toggleSize();
                } else if (!isExpanded() && getFirstItem() != null) {
                    listener.onAction(config.id, getFirstItem().actionType, getFirstItem().actionValue, getFirstItem().actionTarget, getFirstItem().actionExtra, true, false);
                }
                return true;
            }

            @Override
            public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {

                // Any fling while expanded collapses the window, whatever its direction; a fling
                // while compact is left to the drag handling in onTouch.
                if (isExpanded()) {
                    resizeWindow();
                }
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });

    }

    private Boolean areButtonsShown() {
        return showButtons;
    }

    /**
     * Both the expand button and a compact tap reach animateResize through here; it flips the
     * state instead of forcing one size.
     */
    private void toggleSize() {
        resizeWindow();
    }

    private void resizeWindow() {
        animateResize();
    }

    /**
     * Returns null when any video in the tree has fixedSize set, so callers must check the result
     * before showing it.
     */
    public static PipDialog create(Activity activity, FlowEvents.Listener listener, FlowConfig config) {
        if (!hasFixedSize(config.rootElement)) {
            return new PipDialog(activity, listener, config);
        }
        return null;
    }

    // True if any video element in the tree has the fixed-size flag set.
    public static Boolean hasFixedSize(FlowElement slide) {
        // Depth-first search that stops at the first match.
        if (slide.type.equals("VIDEO")) {
            if (slide.videoProperties.fixedSize) {
                return true;
            }
        }
        for (FlowElement subSlide : slide.children) {
            if (hasFixedSize(subSlide)) {
                return true;
            }
        }
        return false;
    }

    // Sizes the dialog from the first video element found in the tree.
    public final void applyVideoInfo(FlowElement slide) {
        if (slide == null) {
            return;
        }
        // Example: a width of 400 px and a 1920x1080 video give a 400x225 dialog; with a 1280x2400
        // screen the full-width video is 720 tall and closeOffset is (2400 - 720) / 2 = 840.
        int slideWidth = (int) ViewUtils.dpToPx(slide.videoProperties.width);
        if (slide.type.equals("VIDEO") && slide.videoProperties.videoHeight != 0 && slide.videoProperties.videoWidth != 0) {
            dialogWidth = slideWidth;
            dialogHeight = slideWidth * slide.videoProperties.videoHeight / slide.videoProperties.videoWidth;
            int fullHeight = slide.videoProperties.videoHeight * screenWidth / slide.videoProperties.videoWidth;
            closeOffset = (screenHeight - fullHeight) / 2;
            videoState = slide.videoProperties;
            return;
        }

        // Descends only into the first child whose subtree holds a video with both dimensions set,
        // so the earliest such video in depth-first order wins; if none exists the defaults of
        // 300x300 stay.
        for (FlowElement subSlide : slide.children) {
            if (hasVideoInfo(subSlide)) {
                applyVideoInfo(subSlide);
                return;
            }
        }
    }

    // True if the tree holds a video element with known dimensions.
    private static boolean hasVideoInfo(FlowElement slide) {
        if (slide == null) {
            return false;
        }
        if (slide.type.equals("VIDEO") && slide.videoProperties.videoHeight != 0 && slide.videoProperties.videoWidth != 0) {
            return true;
        }
        for (FlowElement subSlide : slide.children) {
            if (hasVideoInfo(subSlide)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Reports the dismissal with the same arguments notifyDismiss uses.
        super.onBackPressed();
        if (listener != null) {
            listener.onAction(config.id, null, null, null, null, false, true);
        }
    }

    /**
     * Reached from the cancel listener; a null listener is skipped.
     */
    public static void notifyDismiss(FlowEvents.Listener listener, FlowConfig config) {
        if (listener != null) {
            listener.onAction(config.id, null, null, null, null, false, true);
        }

    }

    /**
     * Unlike notifyDismiss this does not guard against a null listener, and it passes true for the
     * first flag.
     */
    public static void notifyClose(FlowEvents.Listener listener, FlowConfig config) {
        listener.onAction(config.id, null, null, null, null, true, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches on the whole window go to onTouch, which handles dragging and scaling and feeds
        // the gesture detector.
        this.getWindow().getDecorView().setOnTouchListener(this);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume up also toggles the video's sound button, if the player exposes one, before the
        // normal key handling runs.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            if (videoLayout != null && videoLayout.soundButton != null) {
                videoLayout.soundButton.callOnClick();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // The detector sees every event first, so a tap or fling is recognised even though the
        // switch below also handles the same events.
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // While touched, the compact window grows by 5 percent and returns to normal on
                // ACTION_UP; expanded windows are never scaled.
                if (!expanded) {
                    // Scale up the dialog while it is being touched.
                    scale = 1.05f;
                    v.setScaleX(1.05f);
                    v.setScaleY(scale);
                }

                // Remember initial position for drag events
                touchX = (int) event.getRawX();
                touchY = (int) event.getRawY();
                // Pressing also resets the window to the compact size, so a drag never starts from
                // an intermediate animated size; when expanded, the stored touch point is zeroed
                // and moves are ignored.
                if (!expanded) {
                    WindowManager.LayoutParams lp = this.getWindow().getAttributes();
                    lp.width = (int) dialogWidth;
                    lp.height = (int) dialogHeight;
                    this.getWindow().setAttributes(lp);
                } else {
                    touchX = 0;
                    touchY = 0;
                }
                break;
            case MotionEvent.ACTION_UP:
                // Scale down the dialog when the user lets go.
                if (!expanded) {
                    scale = 1f;
                    v.setScaleX(1f);
                    v.setScaleY(scale);
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // The window moves by the raw screen delta between consecutive events. Example: a
                // finger going from (500, 800) to (510, 790) adds 10 to lp.x and subtracts 10 from
                // lp.y, and (510, 790) becomes the next reference point.
                if (!expanded) {
                    int newX = (int) event.getRawX();
                    int newY = (int) event.getRawY();

                    // Calculate the change in position
                    int deltaX = newX - touchX;
                    int deltaY = newY - touchY;

                    // Only process if the position changed
                    if (Math.abs(deltaX) > 0 || Math.abs(deltaY) > 0) {
                        // Update LayoutParams
                        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
                        lp.x += deltaX;
                        lp.y += deltaY;
                        this.getWindow().setAttributes(lp);
                    }

                    // Update the last touch point for the next move event
                    touchX = newX;
                    touchY = newY;
                }
                break;
        }
        // Consuming every event keeps the down, move and up stream flowing to this listener and
        // the gesture detector.
        return true;
    }

    /**
     * Used by the width animator; changes both the window and the content view but not the
     * dialogWidth field. contentView must be non-null.
     */
    public void setDialogWidth(int width) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = width;
        this.getWindow().setAttributes(lp);

        // Adjust video dimensions to reflect new dialog size
        ViewGroup.LayoutParams videoLp = contentView.getLayoutParams();
        videoLp.width = width;
        contentView.setLayoutParams(videoLp);
    }

    public void setDialogHeight(int height) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.height = height;
        this.getWindow().setAttributes(lp);

        // Adjust video dimensions to reflect new dialog size
        ViewGroup.LayoutParams videoLp = contentView.getLayoutParams();
        videoLp.height = height;
        contentView.setLayoutParams(videoLp);
    }

    public void setDialogX(int x) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.x = x;
        this.getWindow().setAttributes(lp);
    }

    public void setDialogY(int y) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.y = y;
        this.getWindow().setAttributes(lp);
    }

    /**
     * Starts from the window's current size and position, so a collapse begins wherever the user
     * dragged the window.
     */
    public final void animateResize() {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        int startWidth = lp.width;
        int startHeight = lp.height;
        int startX = lp.x;
        int startY = lp.y;

        // expanded still holds the state before the toggle: false animates toward full screen at
        // offset 0,0, true animates back to the compact size.
        int targetWidth = expanded ? (int) dialogWidth : screenWidth;
        int targetHeight = expanded ? (int) dialogHeight : screenHeight;
        // The collapse target puts the window 40 px from the start and bottom edges, measured from
        // the screen centre; applyCompactLayout at the end then moves it to the configured corner
        // and margins.
        int targetX = expanded ? (int) (-(screenWidth - dialogWidth) / 2) + 40 : 0;
        int targetY = expanded ? (int) ((screenHeight - dialogHeight) / 2) - 40 : 0;
        // Create animators
        ObjectAnimator widthAnimator = ObjectAnimator.ofInt(this, "dialogWidth", startWidth, targetWidth);
        widthAnimator.addUpdateListener(animator -> setWidthFromAnimator(animator));

        ObjectAnimator heightAnimator = ObjectAnimator.ofInt(this, "dialogHeight", startHeight, targetHeight);
        heightAnimator.addUpdateListener(animator -> setHeightFromAnimator(animator));

        ObjectAnimator xAnimator = ObjectAnimator.ofInt(this, "dialogX", startX, targetX);
        xAnimator.addUpdateListener(animator -> setXFromAnimator(animator));

        ObjectAnimator yAnimator = ObjectAnimator.ofInt(this, "dialogY", startY, targetY);
        yAnimator.addUpdateListener(animator -> setYFromAnimator(animator));

        // Combine animators into an AnimatorSet
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(50); // Set the duration in milliseconds
        animatorSet.playTogether(widthAnimator, heightAnimator, xAnimator, yAnimator);
        // The final layout is applied only after the animation ends, so button visibility and
        // background change once the size has settled.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (isExpanded()) {
                    applyFullLayout();
                } else {
                    applyCompactLayout();
                }
                // Refresh views
                refreshViews();
            }
        });
        // Start the animation
        animatorSet.start();

        // Flipped right after start, so onAnimationEnd and setState in the layout methods see the
        // new state.
        expanded = !expanded;
    }

    public final void refreshViews() {
        contentView.invalidate();
        container.invalidate();
        contentView.requestLayout();
        container.requestLayout();
    }

    /**
     * Positions are offsets of the window centre from the screen centre. Example: screen width
     * 1080, dialog width 400 and marginStart 32 give lp.x = -340 + 32 = -308, putting the left
     * edge 32 px from the screen edge.
     */
    public final void applyCompactLayout() {
        this.getWindow().setLayout((int) dialogWidth, (int) dialogHeight);
        background.setCornerRadius(ViewUtils.dpToPx(cornerRadius));
        background.setColor(Color.TRANSPARENT);
        this.getWindow().setBackgroundDrawable(background);

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.gravity = Gravity.NO_GRAVITY;
        if (config.rootElement.horizontalPosition.equals("START")) {
            lp.x = (int) (-(screenWidth - dialogWidth) / 2) + marginStart;
        } else {
            lp.x = (int) ((screenWidth - dialogWidth) / 2) - marginEnd;
        }
        // Any vertical position other than BOTTOM is treated as top, and any horizontal position
        // other than START as end.
        if (config.rootElement.verticalPosition.equals("BOTTOM")) {
            lp.y = (int) ((screenHeight - dialogHeight) / 2) - marginBottom;
        } else {
            lp.y = (int) (-(screenHeight - dialogHeight) / 2) + marginTop;
        }

        this.getWindow().setAttributes(lp);

        // Adjust video dimensions to reflect new dialog size
        ViewGroup.LayoutParams videoLp = contentView.getLayoutParams();
        videoLp.width = (int) dialogWidth;
        videoLp.height = (int) dialogHeight;
        contentView.setLayoutParams(videoLp);

        if (expandButton != null && showButtons) {
            expandButton.setVisibility(View.VISIBLE);
        }
        if (collapseButton != null && showButtons) {
            collapseButton.setVisibility(View.GONE);
        }
        if (closeButton != null) {
            DisplayUtils.updateButton(closeButton, muteButtonX, buttonSize, 0, 0, buttonSize);
        }
        // Tells the player which state it is in; called with expanded already updated by
        // animateResize.
        if (videoLayout != null) {
            videoLayout.setState(expanded);
        }
    }

    public final void applyFullLayout() {
        this.getWindow().setLayout(screenWidth, screenHeight);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.gravity = Gravity.NO_GRAVITY;
        this.getWindow().setAttributes(lp);
        background.setCornerRadius(0);
        background.setColor(Color.BLACK);
        // Full screen defaults to a black backdrop; a valid config background colour that does not
        // convert to 0 replaces it.
        if (ColorHelper.isValidColor(config.rootElement.style.backgroundColor) && ColorHelper.toColorInt(config.rootElement.style.backgroundColor) != 0) {
            background.setColor(Color.parseColor(config.rootElement.style.backgroundColor));
        }
        this.getWindow().setBackgroundDrawable(background);

        // Adjust video dimensions to reflect new dialog size
        ViewGroup.LayoutParams videoLp = contentView.getLayoutParams();
        videoLp.width = screenWidth;
        videoLp.height = screenHeight;
        if (expandButton != null && showButtons) {
            expandButton.setVisibility(View.GONE);
        }
        if (collapseButton != null && showButtons) {
            collapseButton.setVisibility(View.VISIBLE);
        }
        if (closeButton != null) {
            // In full screen the close button uses the full-screen value and shifts by
            // closeOffset, like the collapse button.
            DisplayUtils.updateButton(closeButton, muteButtonY, buttonSize + closeOffset, 0, 0, buttonSize);
        }
        contentView.setLayoutParams(videoLp);

        if (videoLayout != null) {
            videoLayout.setState(expanded);
        }
    }

    private void setHeightFromAnimator(ValueAnimator animator) {
        int height = (int) animator.getAnimatedValue();
        setDialogHeight(height);
    }

    private void setWidthFromAnimator(ValueAnimator animator) {
        int width = (int) animator.getAnimatedValue();
        setDialogWidth(width);
    }

    private void setXFromAnimator(ValueAnimator animator) {
        int x = (int) animator.getAnimatedValue();
        setDialogX(x);
    }

    private void setYFromAnimator(ValueAnimator animator) {
        int y = (int) animator.getAnimatedValue();
        setDialogY(y);
    }

    /**
     * Wraps the expanded field for use inside the gesture listener and animation callbacks.
     */
    private Boolean isExpanded() {
        return expanded;
    }

    /**
     * May be null when the root has no children; the tap handler checks for that.
     */
    private FlowAction getFirstItem() {
        return actionTarget;
    }
}
