/*
 * Draws a linear or circular progress indicator that eases toward each new level with a spring
 * animation instead of jumping. Drawable levels run from 0 to 10000, while the drawable stores the
 * shown progress as a fraction from 0 to 1. INDICATOR_LEVEL converts between the two so the
 * SpringAnimation can drive the fraction, and each frame sets it and invalidates. draw then hands
 * the canvas to the drawing delegate for the track and the filled part. When the system animator
 * duration scale is 0, the spring is skipped and levels apply at once.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public final class LevelIndicatorDrawable<S extends ProgressSpec> extends BaseIndicatorDrawable {
    private static final FloatPropertyCompat<LevelIndicatorDrawable> INDICATOR_LEVEL = new FloatPropertyCompat<LevelIndicatorDrawable>("indicatorLevel") {
        @Override // androidx.dynamicanimation.animation.FloatPropertyCompat
        public float getValue(LevelIndicatorDrawable object) {
            // Reports the shown fraction on the 0 to 10000 scale, so 0.25 reads as 2500.
            return LevelIndicatorDrawable.levelOf(object) * 10000.0f;
        }

        @Override // androidx.dynamicanimation.animation.FloatPropertyCompat
        public void setValue(LevelIndicatorDrawable object, float value) {
            // Converts back, so 2500 becomes 0.25, and triggers a redraw.
            object.setCurrentLevel(value / 10000.0f);
        }
    };
    private IndicatorDrawingDelegate<S> delegate;
    /**
     * Shown progress as a fraction from 0 to 1; it can lag the Drawable level while the spring
     * runs.
     */
    private float level;
    /**
     * True when the animator duration scale is 0, so levels apply at once.
     */
    private boolean skipAnimation = false;
    private final SpringForce spring;
    private final SpringAnimation springAnimation;

    static float levelOf(LevelIndicatorDrawable drawable) {
        return drawable.currentLevel();
    }

    LevelIndicatorDrawable(Context context, ProgressSpec spec, IndicatorDrawingDelegate<S> updateSpring) {
        super(context, spec);
        setDelegate(updateSpring);
        this.spring = new SpringForce();
        // A damping ratio of 1 is critical damping, so the indicator settles without overshooting
        // the target.
        this.spring.setDampingRatio(1.0f);
        this.spring.setStiffness(50.0f);
        this.springAnimation = new SpringAnimation(this, INDICATOR_LEVEL);
        this.springAnimation.setSpring(this.spring);
        setVisibilityFraction(1.0f);
    }

    public static LevelIndicatorDrawable<LinearProgressIndicatorSpec> createLinear(Context context, LinearProgressIndicatorSpec spec) {
        return new LevelIndicatorDrawable<>(context, spec, new LinearDrawingDelegate(spec));
    }

    public static LevelIndicatorDrawable<CircularProgressIndicatorSpec> createCircular(Context context, CircularProgressIndicatorSpec spec) {
        return new LevelIndicatorDrawable<>(context, spec, new CircularDrawingDelegate(spec));
    }

    @Override // app.BaseIndicatorDrawable
    boolean setVisibleState(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.setVisibleState(visible, restart, animate);
        float durationScale = AnimatorScale.getDurationScale(context.getContentResolver());
        // The scale is read on each visibility change: a scale of 2 halves the stiffness to 25 for
        // a slower spring, and 0.5 doubles it to 100.
        if (durationScale == 0.0f) {
            this.skipAnimation = true;
        } else {
            this.skipAnimation = false;
            this.spring.setStiffness(50.0f / durationScale);
        }
        return changed;
    }

    @Override
    public void jumpToCurrentState() {
        // Ends any running spring, then sets the shown fraction from the current level so the two
        // match at once.
        this.springAnimation.skipToEnd();
        setCurrentLevel(((float) getLevel()) / 10000.0f);
    }

    @Override // android.graphics.drawable.Drawable
    protected boolean onLevelChange(int level2) {
        if (this.skipAnimation) {
            this.springAnimation.skipToEnd();
            setCurrentLevel(((float) level2) / 10000.0f);
        } else {
            // Starts from the shown fraction rather than the previous level, so an interrupted
            // animation continues from where it is drawn.
            this.springAnimation.setStartValue(currentLevel() * 10000.0f);
            this.springAnimation.animateToFinalPosition((float) level2);
        }
        // Returning true tells the Drawable framework that the level change needs a redraw.
        return true;
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicWidth() {
        return this.delegate.getPreferredWidth();
    }

    @Override // android.graphics.drawable.Drawable
    public int getIntrinsicHeight() {
        return this.delegate.getPreferredHeight();
    }

    public void setProgress(float fraction) {
        // Maps a fraction to a level with truncation, so 0.5 becomes 5000 and 0.99995 becomes
        // 9999.
        setLevel((int) (fraction * 10000.0f));
    }

    @Override // android.graphics.drawable.Drawable
    public void draw(Canvas canvas) {
        Rect clipBounds = new Rect();
        // Nothing is drawn when the bounds are empty, the drawable is hidden, or the clip is
        // empty, which getClipBounds reports by returning false.
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(clipBounds)) {
            canvas.save();
            // The delegate may transform the canvas, and save and restore keep that change out of
            // later drawing.
            this.delegate.adjustCanvas(canvas, getVisibilityFraction());
            this.delegate.fillTrack(canvas, this.paint);
            // Fills from 0 to the shown fraction in the first indicator colour, passed with the
            // drawable's alpha through Colors.withAlpha.
            this.delegate.fillIndicator(canvas, this.paint, 0.0f, currentLevel(), Colors.withAlpha(this.spec.colors[0], getAlpha()));
            canvas.restore();
        }
    }

    private float currentLevel() {
        return this.level;
    }

    private void setCurrentLevel(float level2) {
        this.level = level2;
        invalidateSelf();
    }

    public IndicatorDrawingDelegate<S> getDelegate() {
        return this.delegate;
    }

    void setDelegate(IndicatorDrawingDelegate<S> drawingDelegate) {
        this.delegate = drawingDelegate;
        // Links the delegate back to this drawable, and every delegate change in this class goes
        // through this method.
        drawingDelegate.attachDrawable(this);
    }
}
