/*
 * Reads Material progress indicator styling from XML attributes and the theme into public fields.
 * The constructor fills track thickness, corner radius, show and hide animation behaviour and
 * colours from one styled-attribute array, which it recycles at the end. Both colour helpers must
 * run before that recycle. The track colour must be set after the indicator colours, because its
 * fallback is taken from the first indicator colour.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;

public abstract class ProgressIndicatorBase {
    public int hideAnimationBehavior;
    public int[] indicatorColors;
    public int showAnimationBehavior;
    public int trackColor;
    public int trackCornerRadius;
    public int trackThickness;

    public ProgressIndicatorBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.indicatorColors = new int[0];
        // The dimension resource is only the default; the styled attribute read next replaces it
        // when present.
        this.trackThickness = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness);
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, attrs, R.styleable.BaseProgressIndicator, defStyleAttr, defStyleRes);
        this.trackThickness = MaterialResources.getDimensionPixelSize(context, attributes, R.styleable.BaseProgressIndicator_trackThickness, this.trackThickness);
        // The radius is capped at half the thickness with integer division; e.g. thickness 9 px
        // and a requested radius of 10 px give 4.
        this.trackCornerRadius = Math.min(MaterialResources.getDimensionPixelSize(context, attributes, R.styleable.BaseProgressIndicator_trackCornerRadius, 0), this.trackThickness / 2);
        this.showAnimationBehavior = attributes.getInt(R.styleable.BaseProgressIndicator_showAnimationBehavior, 0);
        this.hideAnimationBehavior = attributes.getInt(R.styleable.BaseProgressIndicator_hideAnimationBehavior, 0);
        initIndicatorColors(context, attributes);
        initTrackColor(context, attributes);
        attributes.recycle();
    }

    /**
     * Three cases: with no attribute, the theme's colorPrimary is used, or -1 if the theme lacks
     * it; a non-reference value (TypedValue type other than 1) is a single colour; a reference is
     * loaded as an int array resource, which must not be empty.
     */
    private void initIndicatorColors(Context context, TypedArray typedArray) {
        if (!typedArray.hasValue(R.styleable.BaseProgressIndicator_indicatorColor)) {
            this.indicatorColors = new int[]{MaterialColors.getColor(context, R.attr.colorPrimary, -1)};
        } else if (typedArray.peekValue(R.styleable.BaseProgressIndicator_indicatorColor).type != 1) {
            this.indicatorColors = new int[]{typedArray.getColor(R.styleable.BaseProgressIndicator_indicatorColor, -1)};
        } else {
            this.indicatorColors = context.getResources().getIntArray(typedArray.getResourceId(R.styleable.BaseProgressIndicator_indicatorColor, -1));
            if (this.indicatorColors.length == 0) {
                throw new IllegalArgumentException("indicatorColors cannot be empty when indicatorColor is not used.");
            }
        }
    }

    /**
     * An explicit track colour wins; otherwise the first indicator colour is blended with the
     * theme's disabledAlpha.
     */
    private void initTrackColor(Context context, TypedArray typedArray) {
        if (typedArray.hasValue(R.styleable.BaseProgressIndicator_trackColor)) {
            this.trackColor = typedArray.getColor(R.styleable.BaseProgressIndicator_trackColor, -1);
            return;
        }
        // Every branch of initIndicatorColors leaves at least one entry, so index 0 exists here.
        this.trackColor = this.indicatorColors[0];
        // android.R.attr.disabledAlpha
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{16842803});
        float f = obtainStyledAttributes.getFloat(0, 0.2f);
        obtainStyledAttributes.recycle();
        // The float alpha is scaled to 0..255; e.g. the 0.2 default gives (int)(255*0.2) = 51.
        this.trackColor = MaterialColors.compositeARGBWithAlpha(this.trackColor, (int) (255.0f * f));
    }

    protected abstract void onInit();

    /**
     * Any nonzero behaviour value counts as enabled; 0 is also the value used when the attribute
     * is missing.
     */
    public boolean showAnimationEnabled() {
        return this.showAnimationBehavior != 0;
    }

    public boolean hideAnimationEnabled() {
        return this.hideAnimationBehavior != 0;
    }
}
