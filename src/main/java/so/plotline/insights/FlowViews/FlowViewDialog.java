/*
 * Shows a small floating dialog built from the first two image items of a flow payload, docked to
 * the left or right screen edge and to the top or bottom. The constructor turns the payload
 * margins and the first item's size into pixels and works out the window width and x position for
 * each side. It then calls init, which builds the window and the gesture detector. The first view
 * takes touches: a tap fires its action through the listener, a drag moves the window, and a
 * release snaps it to one side and reruns slideContent. slideContent slides the content and
 * mirrors the second view according to visibility and isEnd.
 */
package so.plotline.insights.FlowViews;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import common.FlowAction;
import common.FlowConfig;
import common.FlowEvents;
import o.FlowViewClickListener;
import common.FlowViewFactory;
import common.FlowViewPayload;
import common.HandleClickListener;
import common.R;
import common.ViewUtils;

public class FlowViewDialog extends Dialog implements View.OnTouchListener {
    public GestureDetector gestureDetector;
    public FrameLayout container;
    public int startWidth;
    public int endWidth;
    public int startX;
    public int endX;
    /**
     * True when the window is docked on the right (end) side. setupWindow and snapToEdge set it,
     * and slideContent reads it to choose the slide direction and gravity.
     */
    public boolean isEnd = true;
    public enum Visibility {
        FULLY_VISIBLE,
        PARTIALLY_VISIBLE,
        FULLY_HIDDEN,
        PARTIALLY_VISIBLE_HIDDEN
    }
    /**
     * Only toggleVisibility changes this, and only between FULLY_VISIBLE and PARTIALLY_VISIBLE.
     * slideContent handles the two hidden states, but nothing in this class sets them.
     */
    public Visibility visibility = Visibility.FULLY_VISIBLE;
    public int dialogHeight;
    public FlowViewPayload payload;
    public FlowConfig config;
    public View secondView;
    public int screenHeight;
    public int screenWidth;
    public FlowEvents.Listener listener;
    /**
     * Payload margins in pixels. The margins array is read in the order top, right, bottom, left.
     */
    public int topOffset;
    public int bottomOffset;
    public int leftOffset;
    public int rightOffset;
    /**
     * Last raw finger position during a drag. It is moved forward after each applied step, so each
     * move adds only the new delta.
     */
    public int touchX;
    public int touchY;

    public FlowViewDialog(Activity activity, FlowConfig flowConfig, FlowEvents.Listener listener) {
        super(activity, R.style.plotline_pip_transparent);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Not focusable, so key input, and touches outside this small window, still go to the
        // activity underneath.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        );

        payload = flowConfig.payload;
        config = flowConfig;
        screenHeight = ViewUtils.getScreenHeight();
        screenWidth = ViewUtils.getScreenWidth();
        topOffset = (int) ViewUtils.dpToPx(flowConfig.payload.margins[0]);
        rightOffset = (int) ViewUtils.dpToPx(flowConfig.payload.margins[1]);
        bottomOffset = (int) ViewUtils.dpToPx(flowConfig.payload.margins[2]);
        leftOffset = (int) ViewUtils.dpToPx(flowConfig.payload.margins[3]);

        // Only the first item's size and side margins shape the window.
        int margin_left = (int) ViewUtils.dpToPx(payload.items.get(0).margins[3]);
        int margin_right = (int) ViewUtils.dpToPx(payload.items.get(0).margins[1]);


        dialogHeight = (int) ViewUtils.dpToPx(payload.items.get(0).height.floatValue());
        // The two widths differ only in which screen-edge offset is added, so the window keeps its
        // gap from the side it docks to.
        startWidth = (int) ViewUtils.dpToPx(payload.items.get(0).width.floatValue()) + leftOffset + margin_left + margin_right;
        endWidth = (int) ViewUtils.dpToPx(payload.items.get(0).width.floatValue()) + rightOffset + margin_left + margin_right;

        // x is taken as an offset from the screen centre. For a 1080 px screen and a 300 px
        // window, startX is -390, which puts the left edge at 540 - 150 - 390 = 0; endX is +390
        // when endWidth is also 300.
        startX = -(screenWidth - startWidth) / 2;
        endX = (screenWidth - endWidth) / 2;

        this.listener = listener;

        init();
    }

    /**
     * These static accessors, and the static wrappers at the end, let listener classes that only
     * receive the dialog reach its state and private methods.
     */
    public static FlowViewPayload getPayload(FlowViewDialog dialog) {
        return dialog.payload;
    }

    public static FlowEvents.Listener getListener(FlowViewDialog dialog) {
        return dialog.listener;
    }

    public static FlowConfig getConfig(FlowViewDialog dialog) {
        return dialog.config;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector is fed before the drag check, so taps still work when dragging is disabled.
        gestureDetector.onTouchEvent(event);
        // Consuming the event here leaves the window where it is.
        if(payload.settings.dragDisabled == true){
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = (int) event.getRawX();
                touchY = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                int deltaX = (int) event.getRawX() - touchX;
                int deltaY = (int) event.getRawY() - touchY;

                // Raw screen coordinates are used because the touched view moves along with the
                // window.
                if (Math.abs(deltaX) > 0 || Math.abs(deltaY) > 0) {
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.x += deltaX;
                    params.y += deltaY;
                    getWindow().setAttributes(params);
                    touchX = (int) event.getRawX();
                    touchY = (int) event.getRawY();
                }
                break;

            // The finger's raw x, not the window offset, decides which side to snap to.
            case MotionEvent.ACTION_UP:
                int dialogX = getWindow().getAttributes().x;
                int xPos = Math.abs((int) event.getRawX());
                snapToEdge(dialogX, xPos);
                break;
        }
        return true;
    }

    public final void setupGestures(){
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // With no items there is no action to fire, but the tap is still consumed.
                if(payload.items.size() == 0){
                    return true;
                }

                FlowAction details = payload.items.get(0).action;

                // Sends the first item's action. Without a listener the tap does nothing.
                if(listener != null){
                    listener.onAction(config.id, details.actionType, details.actionValue, details.actionTarget, details.actionExtra, true, true);
                }
                
                return true;
            }
        });
    }

    /**
     * Called once from the constructor, after every size and offset field has been computed,
     * because setupWindow reads them.
     */
    public void init() {
        setupWindow();
        setupGestures();
    }

    public final void setupWindow() {

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        getWindow().setBackgroundDrawable(drawable);

        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        int width = 0;
        container = new FrameLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        container.setLayoutParams(layoutParams);
        params = getWindow().getAttributes();
        params.gravity = Gravity.NO_GRAVITY;

        // Any alignment other than START docks to the end, and any vertical alignment other than
        // BOTTOM docks to the top. The entry animation slides in from the docked side.
        if(config.payload.horizontalAlignment.equals("START")){
            width = startWidth;
            params.x = startX;
            isEnd = false;
            getWindow().getAttributes().windowAnimations = R.style.plotline_dialog_animation_left_to_right;
        } else {
            width = endWidth;
            params.x = endX;
            isEnd = true;
            getWindow().getAttributes().windowAnimations = R.style.plotline_dialog_animation_right_to_left;
        }
        if(config.payload.verticalAlignment.equals("BOTTOM")){
            // Example: a 2000 px screen, a 200 px dialog and a 30 px bottom offset give y = 900 -
            // 30 = 870, so the bottom edge sits 30 px above the screen bottom.
            params.y = ((screenHeight - dialogHeight) / 2) - bottomOffset;
        } else {
            params.y = -((screenHeight - dialogHeight) / 2) + topOffset;
        }

        getWindow().setAttributes(params);

        // The window is sized to the side-specific width and the first item's height.
        getWindow().setLayout(width, dialogHeight);

        // With fewer than two items, or no first view, this returns before setContentView and
        // leaves the dialog without content. canShow rejects payloads with fewer than two items
        // before create builds the dialog.
        if(payload.items.size() < 2){
            return;
        }

        View firstView = FlowViewFactory.createView(getContext(), payload.items.get(0), config, listener, false);
        if(firstView == null){
            return;
        }
        // Only the first view gets the drag and tap handling.
        firstView.setOnTouchListener(this);
        container.addView(firstView);

        secondView = FlowViewFactory.createView(getContext(), payload.items.get(1), config, listener, false);
        container.addView(secondView);

        if(payload.settings.showCloseButton){
            ImageView icon = new ImageView(getContext());

            ViewUtils.loadImage(payload.settings.closeIcon, getContext(), icon);

            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(
                    (int) ViewUtils.dpToPx((float) payload.settings.closeIconWidth),
                    (int) ViewUtils.dpToPx(payload.settings.closeIconHeight)
            );

            // The close icon sits in the top end corner and is drawn above both views because it
            // is added last.
            params1.gravity = Gravity.TOP | Gravity.END;

            icon.setLayoutParams(params1);

            container.addView(icon);

            icon.setOnClickListener(new FlowViewClickListener(this));
        }

        setContentView(container);

        secondView.setOnClickListener(new HandleClickListener(this));

        // Applies the starting FULLY_VISIBLE layout. Translation is 0 in that state, so the
        // container not being measured yet does not matter.
        slideContent();
    }

    public static FlowViewDialog create(Activity activity, FlowConfig data, FlowEvents.Listener listener) {

        // Returns null instead of a dialog when the config fails canShow, so callers must check
        // the result.
        if (!canShow(activity, data)) {
            return null;
        }

        return new FlowViewDialog(activity, data, listener);
    }

    /**
     * The hidden states are left as they are and trigger no slide.
     */
    private void toggleVisibility() {
        if (visibility == Visibility.PARTIALLY_VISIBLE) {
            visibility = Visibility.FULLY_VISIBLE;
            slideContent();
        } else if (visibility == Visibility.FULLY_VISIBLE) {
            visibility = Visibility.PARTIALLY_VISIBLE;
            slideContent();
        }
    }

    /**
     * Requires an active, enabled payload whose first two items are images. It rejects a first
     * item whose width and height are both zero; a zero in only one of them still passes.
     */
    public static boolean canShow(Activity activity, FlowConfig config){
        if(config == null || activity == null || !config.active){
            return false;
        }

        if(!config.payload.enabled){
            return false;
        }

        if(config.payload.items.size() < 2){
            return false;
        }

        if(!config.payload.items.get(0).type.equals("IMAGE")){
            return false;
        }

        if(!config.payload.items.get(1).type.equals("IMAGE")){
            return false;
        }

        if(config.payload.items.get(0).width == 0 && config.payload.items.get(0).height == 0){
            return false;
        }

        return true;
    }

    private void notifyListener(){
        if(listener != null){
            // Reports an action with every action field null.
            listener.onAction(config.id, null, null, null, null, true, true);
        }
    }

    // Moves the content sideways according to the visibility state and flips the handle view
    public void slideContent() {
        // The defaults describe the left-docked, fully visible layout: the handle mirrored and
        // both views at the end edge, toward the screen centre.
        float translationX = 0f;
        int gravity1 = Gravity.END | Gravity.CENTER_VERTICAL;
        int gravity2 = Gravity.END;
        float scaleX = -1.0f;

        switch (visibility) {
            case PARTIALLY_VISIBLE:

                if(isEnd){
                    // Partially visible pushes two thirds of the container past its docked edge. A
                    // 300 px container moves 200 px right when docked at the end, or 200 px left
                    // otherwise.
                    translationX = (container.getWidth() / 1.5f);
                    gravity1 = Gravity.START | Gravity.CENTER_VERTICAL;
                    gravity2 = Gravity.START;
                } else {
                    translationX = (-container.getWidth() / 1.5f);
                    scaleX = 1.0f;
                }

                break;

            // Both hidden states push the whole container width off the screen.
            case FULLY_HIDDEN:
            case PARTIALLY_VISIBLE_HIDDEN:
                if(isEnd){
                    translationX = (container.getWidth());
                    gravity1 = Gravity.START | Gravity.CENTER_VERTICAL;
                    gravity2 = Gravity.START;
                } else {
                    translationX = (-container.getWidth());
                    scaleX = 1.0f;
                }
                break;
            default:
                if(isEnd) {
                    gravity1 = Gravity.START | Gravity.CENTER_VERTICAL;
                    gravity2 = Gravity.START;
                    scaleX = 1.0f;
                }
                break;
        }

        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) secondView.getLayoutParams();
        // A scaleX of -1 mirrors the handle horizontally. The value depends on the side and the
        // state.
        secondView.setScaleX(scaleX);
        secondView.setLayoutParams(params1);

        if(container.getChildCount() == 0) return;

        View mainView = container.getChildAt(0);

        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) mainView.getLayoutParams();

        // gravity2 places the first view and gravity1 places the handle, centred vertically, on
        // the same side of the container.
        params2.gravity = gravity2;
        FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) secondView.getLayoutParams();
        params3.gravity = gravity1;

        mainView.setLayoutParams(params2);
        secondView.setLayoutParams(params3);

        // Animates only the container's translation from its current value; the window itself does
        // not move.
        ObjectAnimator anim = ObjectAnimator.ofFloat(container, "translationX", translationX);
        anim.setDuration(150);
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        anim.start();
    }
    public void snapToEdge(int currentPos, int xMovement) {

        int destPos;

        // Example: on a 1080 px screen, a release at x = 600 is past 540, so the window docks at
        // endX.
        if (xMovement >= screenWidth / 2) {
            isEnd = true;
            destPos = endX;
        } else {
            isEnd = false;
            destPos = startX;
        }

        // ofInt drives the dialogX property through setDialogX. The update listener also calls
        // setDialogX on every frame, so the window x is written each frame.
        ObjectAnimator anim = ObjectAnimator.ofInt(this, "dialogX", currentPos, destPos);
        anim.addUpdateListener(this::onDialogXAnimated);

        Animator.AnimatorListener listener = new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the window reaches its side, slideContent redoes the gravity and mirroring
                // for the new isEnd.
                slideContent();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
        anim.addListener(listener);
        anim.setDuration(250);
        anim.start();
    }


    private void onDialogXAnimated(ValueAnimator valueAnimator) {
        // The cast to int holds because the animator was built with ofInt.
        int animX = (int) valueAnimator.getAnimatedValue();
        setDialogX(animX);

    }

    // Setter for the animated "dialogX" property
    public void setDialogX(int value) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = value;
        // The attributes must be written back with setAttributes for the new x to take effect.
        getWindow().setAttributes(params);
    }

    public static void toggleVisibility(FlowViewDialog dialog) {
        dialog.toggleVisibility();
    }

    public static void notifyListener(FlowViewDialog dialog) {
        dialog.notifyListener();
    }
}
