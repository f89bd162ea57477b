/*
 * Builds and drives a layered drawable for image loading. The constructor stacks six fixed layers
 * (background, placeholder, actual image, progress bar, retry, failure) and then the overlay
 * layers into one OverlayLayers, wraps it with rounding, and puts it inside a RootLayer. State
 * changes such as setImage, showProgress, showFailure, showRetry and reset each run inside a
 * beginBatch/endBatch pair: they fade out layers 1 to 5 and fade in the layer for the new state,
 * while the background and overlays stay shown. The roundingParams field is applied when layers
 * are built or replaced, and setRoundingParams reapplies it to the root and to every existing
 * layer.
 */
package common;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.imagepipeline.systrace.FrescoSystrace;

public class LayeredDraweeHierarchy implements SettableLayeredHierarchy {
    /**
     * Shared empty image: the actual-image wrapper shows it before any image arrives and again
     * after reset.
     */
    private final Drawable transparentDrawable;
    private final Resources resources;
    private RoundingParams roundingParams;
    /**
     * The wrapper fills layer 2, so setImage only swaps its current drawable and the layer itself
     * never needs replacing.
     */
    private final PlaceholderWrapper placeholderWrapper;
    private final OverlayLayers overlayLayers;
    private final RootLayer rootDrawable;

    LayeredDraweeHierarchy(
            HierarchyBuilder genericDraweeHierarchyBuilder
    ) {
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.beginSection("GenericDraweeHierarchy()");
        }
        this.transparentDrawable = new ColorDrawable(Color.TRANSPARENT);
        this.resources = genericDraweeHierarchyBuilder.getResources();
        this.roundingParams =
                genericDraweeHierarchyBuilder.getRoundingParams();
        this.placeholderWrapper = new PlaceholderWrapper(this.transparentDrawable);
        int numOverlayDrawables;
        // A null overlay list and an empty one both count as one slot. For example, two overlays
        // plus a pressed-state overlay give 3 overlay drawables and 9 layers, while a null list
        // plus a pressed-state overlay gives 2, leaving slot 6 empty.
        int numBackgrounds =
                (genericDraweeHierarchyBuilder.getOverlays() != null)
                        ? genericDraweeHierarchyBuilder.getOverlays().size()
                        : 1;
        if (numBackgrounds == 0) {
            numBackgrounds = 1;
        }
        numOverlayDrawables =
                numBackgrounds
                        + (genericDraweeHierarchyBuilder.getPressedStateOverlay() != null ? 1 : 0);
        // Six fixed layers, followed by the overlay layers.
        int numLayers = 6 + numOverlayDrawables;
        Drawable[] layers = new Drawable[numLayers];
        layers[0] =
                applyScaleType(
                        genericDraweeHierarchyBuilder.getBackground(), null);
        layers[1] =
                applyScaleType(
                        genericDraweeHierarchyBuilder.getPlaceholderImage(),
                        genericDraweeHierarchyBuilder.getPlaceholderImageScaleMode());
        // The actual-image layer is the only one that gets the builder's focus point and color
        // filter.
        layers[2] =
                applyColorFilter(
                        this.placeholderWrapper,
                        genericDraweeHierarchyBuilder.getActualImageScaleMode(),
                        genericDraweeHierarchyBuilder.getActualImageFocusPoint(),
                        genericDraweeHierarchyBuilder.getActualImageColorFilter());
        layers[3] =
                applyScaleType(
                        genericDraweeHierarchyBuilder.getProgressBarImage(),
                        genericDraweeHierarchyBuilder.getProgressBarImageScaleMode());
        layers[4] =
                applyScaleType(
                        genericDraweeHierarchyBuilder.getRetryImage(),
                        genericDraweeHierarchyBuilder.getRetryImageScaleMode());
        layers[5] =
                applyScaleType(
                        genericDraweeHierarchyBuilder.getFailureImage(),
                        genericDraweeHierarchyBuilder.getFailureImageScaleMode());
        if (numOverlayDrawables > 0) {
            // Without an overlay list the pressed state overlay goes one slot past the first overlay slot.
            int index = 1;
            if (genericDraweeHierarchyBuilder.getOverlays() != null) {
                index = 0;
                for (Drawable drawable : genericDraweeHierarchyBuilder.getOverlays()) {
                    layers[6 + index++] = applyScaleType(drawable, null);
                }
            }
            if (genericDraweeHierarchyBuilder.getPressedStateOverlay() != null) {
                layers[6 + index] =
                        applyScaleType(
                                genericDraweeHierarchyBuilder.getPressedStateOverlay(),
                                null);
            }
        }
        // The stack receives the layers array built above, so the indices used by every other
        // method (3 progress, 4 retry, 5 failure, 6 and up overlays) follow the order in which it
        // was filled.
        this.overlayLayers = new OverlayLayers(layers, false, 2);
        this.overlayLayers.setTransitionDuration(genericDraweeHierarchyBuilder.getFadeDuration());
        // Rounding is applied here to the whole stack, in addition to the per-layer leaf rounding
        // done in applyScaleType.
        Drawable maybeRoundedDrawable =
                LayerWrapping.wrapWithRounding(
                        this.overlayLayers,
                        this.roundingParams);
        this.rootDrawable = new RootLayer(maybeRoundedDrawable);
        this.rootDrawable.mutate();
        // Called last, after the root exists, so the first frame already shows the placeholder
        // state.
        resetLayers();
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.endSection();
        }
    }

    private static Drawable applyColorFilter(
            Drawable drawable,
            Scaling.Mode scaleType,
            PointF focusPoint,
            ColorFilter colorFilter) {
        // The filter is set on the passed drawable itself before it is wrapped, so it goes with
        // the drawable into the scale and focus wrapper.
        drawable.setColorFilter(colorFilter);
        return LayerWrapping.wrapWithScaleAndFocus(drawable, scaleType, focusPoint);
    }

    private Drawable applyScaleType(
            Drawable drawable, Scaling.Mode scaleType) {
        // Leaf rounding is applied before the scale wrapper, so rounding acts on the drawable's
        // own content and scaling wraps the rounded result.
        drawable =
                LayerWrapping.applyLeafRounding(
                        drawable,
                        this.roundingParams,
                        this.resources);
        drawable = LayerWrapping.wrapWithScale(drawable, scaleType);
        return drawable;
    }

    private void resetPlaceholder() {
        this.placeholderWrapper.setCurrent(this.transparentDrawable);
    }

    private void resetLayers() {

        if (this.overlayLayers != null) {

            // Inside the batch, the separate fade calls below take effect together as one
            // transition.
            this.overlayLayers.beginBatch();
            // Fading everything in and then fading out 1 to 5 leaves the background, the overlays
            // and, after layer 1 fades back in, the placeholder visible; finishTransition then
            // skips the animation.
            this.overlayLayers.fadeInAllLayers();

            clearFadeOverlays();

            fadeInLayer(1);
            this.overlayLayers.finishTransition();
            this.overlayLayers.endBatch();
        }
    }

    private void clearFadeOverlays() {

        // Layers 0 and 6 and up are never faded here, so the background and overlays stay visible
        // in every loading state.
        fadeOutLayer(1);
        fadeOutLayer(2);
        fadeOutLayer(3);
        fadeOutLayer(4);
        fadeOutLayer(5);
    }

    private void fadeInLayer(int index) {

        // Negative indices are ignored rather than passed to the layer stack.
        if (index >= 0) {
            this.overlayLayers.fadeIn(index);
        }
    }

    private void fadeOutLayer(int index) {

        if (index >= 0) {
            this.overlayLayers.fadeOut(index);
        }
    }

    private void setProgress(float level) {

        Drawable progressBarDrawable = this.overlayLayers.getLayer(3);
        if (progressBarDrawable == null) {
            return;
        }

        // Progress of 0.999 or more counts as finished: the bar stops animating and fades out.
        if (level >= 0.999f) {
            if (progressBarDrawable instanceof Animatable) {
                ((Animatable) progressBarDrawable).stop();
            }
            fadeOutLayer(3);
        } else {
            if (progressBarDrawable instanceof Animatable) {
                ((Animatable) progressBarDrawable).start();
            }
            fadeInLayer(3);
        }

        // Drawable levels run from 0 to 10000, so a progress of 0.42 becomes level 4200.
        progressBarDrawable.setLevel(Math.round(level * 10000));
    }


    @Override
    public Drawable getRootDrawable() {
        return this.rootDrawable;
    }

    @Override
    public void reset() {

        resetPlaceholder();
        resetLayers();
    }

    @Override
    public void setImage(
            Drawable drawable, float progress, boolean immediateOverride) {

        drawable =
                LayerWrapping.applyLeafRounding(
                        drawable,
                        this.roundingParams,
                        this.resources);
        // The drawable is mutated before it is installed, so state changes made through this
        // hierarchy (such as filters or alpha) do not reach other users of the same drawable.
        drawable.mutate();
        this.placeholderWrapper.setCurrent(drawable);

        this.overlayLayers.beginBatch();

        clearFadeOverlays();

        // The image fades in first and setProgress then decides whether the progress bar stays
        // visible on top of it.
        fadeInLayer(2);
        setProgress(progress);
        // With immediateOverride the fades finish at once; otherwise they animate over the fade
        // duration set in the constructor.
        if (immediateOverride) {
            this.overlayLayers.finishTransition();
        }

        this.overlayLayers.endBatch();
    }

    @Override
    public void showProgress(float progress, boolean immediateOverride) {

        // Without a progress layer the call does nothing and opens no batch.
        if (this.overlayLayers.getLayer(3) == null) {
            return;
        }
        this.overlayLayers.beginBatch();

        setProgress(progress);
        if (immediateOverride) {
            this.overlayLayers.finishTransition();
        }

        this.overlayLayers.endBatch();
    }

    @Override
    public void showFailure() {

        this.overlayLayers.beginBatch();

        clearFadeOverlays();

        // Without a failure drawable the placeholder is shown again.
        if (this.overlayLayers.getLayer(5) != null) {
            fadeInLayer(5);
        } else {
            fadeInLayer(1);
        }
        this.overlayLayers.endBatch();
    }

    @Override
    public void showRetry() {

        this.overlayLayers.beginBatch();

        clearFadeOverlays();

        // Without a retry drawable the placeholder is shown again.
        if (this.overlayLayers.getLayer(4) != null) {
            fadeInLayer(4);
        } else {
            fadeInLayer(1);
        }
        this.overlayLayers.endBatch();
    }

    @Override
    public void setRootOverlay(Drawable drawable) {
        // The overlay is set on the outer root, outside the layer stack and its fades.
        this.rootDrawable.setOverlay(drawable);
    }

    /**
     * Gets the root drawable bounds.
     */
    @Override
    public android.graphics.Rect getBounds() {
        return this.rootDrawable.getBounds();
    }


    // region Helper Methods

    /**
     * Gets the wrapper of the given layer, unwrapping a {@link MatrixLayer} and returning
     * the {@link ScaleLayer} inside it when there is one.
     */
    private LayerWrapper getLayerWrapper(int index) {
        // The parent wrapper returned by the stack is assumed non-null here.
        LayerWrapper wrapper = this.overlayLayers.getLayerParent(index);
        if (wrapper.getDrawable() instanceof MatrixLayer) {
            wrapper = (MatrixLayer) wrapper.getDrawable();
        }
        return wrapper.getDrawable() instanceof ScaleLayer
                ? (ScaleLayer) wrapper.getDrawable()
                : wrapper;
    }

    /**
     * Sets a new drawable at the given index, or clears the layer when the drawable is null.
     */
    private void setLayerDrawable(int index, Drawable drawable) {
        if (drawable == null) {
            // A null drawable removes the whole layer and skips rounding; a non-null one is
            // rounded and placed inside the existing wrapper, so any scale settings on that layer
            // stay in place.
            this.overlayLayers.setLayer(index, null);
        } else {
            drawable =
                    LayerWrapping.applyLeafRounding(
                            drawable,
                            this.roundingParams,
                            this.resources);
            LayerWrapper wrapper = getLayerWrapper(index);
            wrapper.setDrawable(drawable);
        }
    }

    /**
     * Gets the {@link ScaleLayer} of the given layer, wrapping the layer in a new one
     * when there is none.
     */
    private ScaleLayer getScaleTypeDrawable(int index) {
        LayerWrapper currentWrapper = getLayerWrapper(index);
        // The getter adds a DEFAULT-mode ScaleLayer when none exists, so a scale setter creates
        // the wrapper it needs.
        return (currentWrapper instanceof ScaleLayer)
                ? (ScaleLayer) currentWrapper
                : LayerWrapping.wrapLayerWithScale(currentWrapper,
                Scaling.Mode.DEFAULT);
    }

    /**
     * Checks whether the given layer is wrapped in a {@link ScaleLayer}.
     */
    private boolean hasLayer(int i) {
        LayerWrapper layerWrapper = getLayerWrapper(i);
        return (layerWrapper instanceof ScaleLayer);
    }

    // endregion

    // region Getters and Setters

    public void setCurrentLayer(int index) {
        this.overlayLayers.fadeToLayer(index);
    }

    public void setRetryScaleType(Scaling.Mode scaleType) {
        getScaleTypeDrawable(4).setScaleMode(scaleType);
    }

    public Scaling.Mode getRetryScaleType() {
        // hasLayer is checked first so that reading the retry scale type never adds a wrapper as a
        // side effect; the result is null when there is none.
        return !hasLayer(4)
                ? null
                : getScaleTypeDrawable(4).getScaleMode();
    }

    public PointF getRetryFocusPoint() {
        return !hasLayer(4) ? null : getScaleTypeDrawable(4).getFocusPoint();
    }

    public void setFailureDrawable(Drawable drawable) {
        setLayerDrawable(5, drawable);
    }

    public void setFailureDrawableWithScaleType(
            Drawable drawable, Scaling.Mode scaleType) {
        // The drawable is set before the scale mode, so the ScaleLayer found or created wraps the
        // new failure image.
        setLayerDrawable(5, drawable);
        getScaleTypeDrawable(5).setScaleMode(scaleType);
    }

    public void setProgressDrawable(Drawable drawable) {
        setLayerDrawable(3, drawable);
    }

    public void setPlaceholderDrawable(Drawable drawable) {

        setLayerDrawable(1, drawable);
    }

    /**
     * Sets the drawable of the overlay at the given index; overlays start at layer 6.
     */
    public void setOverlayDrawable(int index, Drawable drawable) {
        // Valid indices run from 0 to the overlay count minus one; with 9 layers, only 0, 1 and 2
        // pass.
        ArgumentChecks.checkArgument(
                index >= 0 && index + 6 < this.overlayLayers.getLayerCount(),
                "The given index does not correspond to an overlay image.");

        setLayerDrawable(index + 6, drawable);
    }

    public void setFirstOverlayDrawable(Drawable drawable) {
        setOverlayDrawable(0, drawable);
    }

    /**
     * Sets new rounding params and applies them to the root and to every layer.
     */
    public void setRoundingParams(RoundingParams roundingParams) {
        this.roundingParams = roundingParams;
        LayerWrapping.updateRootRounding(this.rootDrawable, this.roundingParams);
        // Every layer, the overlays included, gets the new parameters, so layers built earlier
        // match layers set later.
        for (int i = 0; i < this.overlayLayers.getLayerCount(); i++) {
            LayerWrapper layerWrapper = getLayerWrapper(i);
            LayerWrapping.updateLayerRounding(
                    layerWrapper,
                    this.roundingParams,
                    this.resources);
        }
    }

    public RoundingParams getRoundingParams() {
        return this.roundingParams;
    }

    public void setListener(
            OverlayLayers.Listener listener) {
        // The listener is handed to the layer stack as its fade listener.
        this.overlayLayers.setFadeListener(listener);
    }
    // endregion
}
