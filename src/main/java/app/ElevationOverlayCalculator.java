package app;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayCalculator {
    /** Alpha applied to the accent color when it is layered over the surface. */
    private static final int OVERLAY_ALPHA = (int) Math.round(255 * 0.02);

    private final boolean enabled;

    /** The overlay color */
    private final int color;

    /** The overlay accent color */
    private final int accentColor;

    /** The current surface color */
    private final int surfaceColor;

    /** The app display density */
    private final float density;

    /**
     * Reads the overlay settings and colors from the context's theme attributes.
     */
    public ElevationOverlayCalculator(Context context) {
        // Attributes that are not set fall back to false and 0. An accent color of 0 then skips
        // the accent layer in blendOverlay.
        this(
                MaterialAttributes.resolveBoolean(
                        context, R.attr.elevationOverlayEnabled, /* defaultValue= */ false),
                MaterialColors.getColor(
                        context, R.attr.elevationOverlayColor, 0),
                MaterialColors.getColor(
                        context, R.attr.elevationOverlayAccentColor, 0),
                MaterialColors.getColor(context, R.attr.colorSurface, 0),
                context.getResources().getDisplayMetrics().density);
    }

    public ElevationOverlayCalculator(
            boolean enabled, int color, int accentColor, int surfaceColor, float density) {
        this.enabled = enabled;
        this.color = color;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    /**
     * Applies the elevation overlay to the surface color.
     *
     * @param elevation The desired elevation of the surface.
     * @return The surface color with the overlay applied, if any.
     */
    public int compositeOverlay(float elevation) {
        return applyElevationOverlay(surfaceColor, elevation);
    }

    /**
     * Overlays the provided background color with the overlay color (w/ an opacity relative to the
     * provided elevation), if overlays are enabled and the background color is the surface color.
     *
     * @param backgroundColor The background color to apply the overlay to.
     * @param elevation The elevation to determine the alpha of the color overlay.
     * @return The background color with a semi-transparent {@code overlayColor} overlaying it.
     */
    public int applyElevationOverlay(int backgroundColor, float elevation) {
        // Colors other than the surface color, compared ignoring alpha, are returned unchanged.
        if (!enabled || !isSurfaceColor(backgroundColor)) {
            return backgroundColor;
        }
        return blendOverlay(backgroundColor, elevation);
    }

    /**
     * Blends the provided color with an overlay for elevation.
     *
     * @param backgroundColor The background color to apply the overlay and accent to.
     * @param elevation The elevation to determine the alpha of the primary color overlay.
     * @return The background color with a semi-transparent {@code overlayColor} overlaying it, and the
     *     semi-transparent {@code accentColor} overlaying that.
     */
    public int blendOverlay(int backgroundColor, float elevation) {
        float overlayAlphaFraction = calculateOverlayAlpha(elevation);
        // The original alpha is kept and restored at the end, because both layers are blended onto
        // an opaque copy.
        int backgroundAlpha = Color.alpha(backgroundColor);
        int colorWithOverlay =
                MaterialColors.layer(
                        androidx.core.graphics.ColorUtils.setAlphaComponent(backgroundColor, 255),
                        color,
                        overlayAlphaFraction);
        // The accent is layered only when some overlay alpha applies and an accent color is set.
        if (overlayAlphaFraction > 0.0f && accentColor != 0) {
            colorWithOverlay =
                    MaterialColors.layer(
                            colorWithOverlay,
                            androidx.core.graphics.ColorUtils.setAlphaComponent(accentColor, OVERLAY_ALPHA));
        }
        return androidx.core.graphics.ColorUtils.setAlphaComponent(colorWithOverlay, backgroundAlpha);
    }

    /**
     * Calculates the level of alpha for the overlay color with a given an elevation value.
     *
     * @param elevation The elevation value of the surface.
     * @return The alpha value of the overlay color.
     */
    public float calculateOverlayAlpha(float elevation) {
        // Zero or negative density or elevation gives no overlay, and this also prevents dividing
        // by a zero density.
        if (density <= 0 || elevation <= 0) {
            return 0f;
        }
        // Example: elevation 2 px at density 2 is 1 dp. ln(2) * 4.5 + 2 = 5.12, so alpha is
        // 0.0512.
        float dp = elevation / this.density;
        // Alpha grows logarithmically with the elevation in dp and is capped at 1.
        final float alpha = ((float) Math.log1p(dp) * 4.5f + 2f) / 100f;
        return Math.min(alpha, 1f);
    }

    /**
     * Returns whether any overlay is actually applied when modifying surface colors, due to the
     * {@link MaterialR.attr#elevationOverlayEnabled} attribute.
     */
    public boolean isEnabled() {
        return enabled;
    }

    private boolean isSurfaceColor(int color) {
        // Only the candidate is made opaque, so a translucent surfaceColor never matches and never
        // gets an overlay.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
    }
}
