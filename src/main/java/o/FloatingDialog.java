/*
 * Shows a draggable floating button as a transparent, non-focusable dialog over an Activity. show
 * keeps a single instance in a static field and dismisses any previous one. The constructor
 * inflates the button layout into a FrameLayout and places it at the left edge, centred
 * vertically. onTouch moves the window with the finger and treats a release within 10 pixels of
 * the press as a click on the container. The window coordinates, last touch point, button height
 * and Activity are static, so they are shared by instances and outlast show replacing one instance
 * with another.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FloatingDialog extends Dialog implements View.OnTouchListener {
    public static FloatingDialog instance;

    public FrameLayout container;
    public LinearLayout captureButton;

    public float downX;
    public float downY;

    public static float lastRawX, lastRawY, windowX, windowY;
    public int screenHeight;
    public static int buttonHeight;
    public static Activity activity;

    public static FloatingDialog show(Context context) {
        // The old dialog is dismissed before the new one is built, so two floating windows are not
        // left on screen together.
        if (instance != null) {
            if (instance.isShowing()) {
                instance.dismiss();
            }
            instance = null;
        }
        // The new dialog is returned without being shown; the caller must call show() on it.
        instance = new FloatingDialog(context);

        return instance;
    }

    /**
     * Reports whether an instance exists, not whether it is showing. Dismissing the dialog does
     * not clear instance.
     */
    public static boolean isVisible() {
        return instance != null;
    }

    public void updatePosition() {
        // Moves the window back to the last position saved by a drag or by resetPosition.
        setPosition((int)windowX, (int)windowY);
    }

    public FloatingDialog(Context context) {
        super(context, R.style.plotline_pip_transparent);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not focusable, so focus and key input stay with the window underneath.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
        init();
    }

    public final void init() {
        initView();
    }

    public final void initView() {
        screenHeight = ScreenUtils.getHeight(activity);
        ScreenUtils.setup(activity);

        // Inflate the layout
        LayoutInflater inflater = LayoutInflater.from(getContext());
        setCancelable(false);
        View view = inflater.inflate(R.layout.plotline_floating_button_layout, null);
        // Set the dialog's window parameters

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        container = new FrameLayout(getContext());
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Set the dialog's layout parameters
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.NO_GRAVITY;
        getWindow().setAttributes(layoutParams);
        getWindow().setLayout(view.getWidth(), view.getHeight());

        view.setOnTouchListener(this);
        container.addView(view);
        buttonHeight = container.getHeight();
        container.getWidth();
        setContentView(container);

        // Set the dialog's position to the middle-left of the screen

        setPosition(0, screenHeight / 2 - buttonHeight / 2);
        captureButton = view.findViewById(R.id.plotlinefloatingbutton_capture_button);
        TextView cancelButton = view.findViewById(R.id.plotlinefloatingbutton_cancel_button);
        cancelButton.setPaintFlags(cancelButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling clears the callback info, turns off force mode and records the cancel
                // event before the dialog closes.
                CallbackInfo.reset();
                ForceModeState.getInstance().setForceEnabled(false);
                EventTracker.getInstance().trackCancel();
                FloatingDialog.this.dismiss();
            }
        });
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Lookups search only the container, which initView assigns; a call before initView runs
        // finds container null and throws a NullPointerException.
        return container.findViewById(id);
    }

    public void resetPosition() {
        windowX = 0;
        // With screenHeight 2000 and buttonHeight 100 this gives 950 - 250 = 700. Unlike
        // setPosition, it also stores the result in windowX and windowY.
        windowY = (float) ((float) (screenHeight-buttonHeight) / 2.0 - 250);
        setPosition((int)windowX,(int)windowY);
    }



    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = motionEvent.getRawX();
                lastRawY = motionEvent.getRawY();
                downX = lastRawX;
                downY = lastRawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The current raw position is cut to a whole pixel before the subtraction, so a
                // last position of 100.0 and a current one of 103.7 give a delta of 3.
                int deltaX = (int) ((int) motionEvent.getRawX() - lastRawX);
                int deltaY = (int) ((int) motionEvent.getRawY() - lastRawY);
                // Events with no whole-pixel movement skip the window update.
                if (Math.abs(deltaX) > 0 || Math.abs(deltaY) > 0) {
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.x += deltaX;
                    params.y += deltaY;
                    getWindow().setAttributes(params);
                    // The stored point is also cut to whole pixels, so the next delta is measured
                    // from the same grid.
                    lastRawX = (int) motionEvent.getRawX();
                    lastRawY = (int) motionEvent.getRawY();
                    windowX = params.x;
                    windowY = params.y;
                }
                return true;
            case MotionEvent.ACTION_UP:
                float upX = motionEvent.getRawX();
                float upY = motionEvent.getRawY();
                // This is a tap test against the ACTION_DOWN point: a press at (100,200) released
                // at (105,207) is a click, while a release at (100,215) counts as a drag.
                if (Math.abs(upX - downX) < 10 && Math.abs(upY - downY) < 10) {
                    return container.performClick();
                }
                return true;
        }
        // Any other action, such as ACTION_CANCEL, falls through to Dialog's own touch handling.
        return super.onTouchEvent(motionEvent);
    }

    public void setPosition(int x, int y) {
        // Changes only the window attributes; windowX and windowY keep their values unless the
        // caller updates them.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.x = x;
        layoutParams.y = y;
        getWindow().setAttributes(layoutParams);
    }
}
