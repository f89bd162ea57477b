package com.garmeza.react.bridge;

import android.content.Context;

import androidx.core.view.ViewCompat;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

import o.ShapeModelFactory;
import o.ShimmerBackgroundDrawable;

public final class NativeShimmerView extends ShimmerFrameLayout {

    /**
     * Zero tilt keeps the highlight band unslanted.
     */
    private final Shimmer.ColorHighlightBuilder shimmerBuilder = new Shimmer.ColorHighlightBuilder()
            .setTilt(0.0f);

    private final ShapeModelFactory.ShapeModel shapeModel = new ShapeModelFactory().toBuilder();

    public NativeShimmerView(Context context) {
        super(context);
    }

    /**
     * Returns the live builder, not a copy. Edits take effect only after updateShimmer.
     */
    public final Shimmer.ColorHighlightBuilder getShimmerBuilder() {
        return shimmerBuilder;
    }

    public final ShapeModelFactory.ShapeModel getShapeModel() {
        return shapeModel;
    }

    /**
     * The shimmer builder under the name the view managers use.
     */
    public final Shimmer.ColorHighlightBuilder getShimmerParams() {
        return shimmerBuilder;
    }

    /**
     * The shape model under the name the view managers use.
     */
    public final ShapeModelFactory.ShapeModel getShimmerConfig() {
        return shapeModel;
    }

    /**
     * Same as updateShimmer, under the name the view managers use.
     */
    public final void refresh() {
        updateShimmer();
    }

    /**
     * Rebuilds the background from the current shape and applies a newly built Shimmer. Call this
     * after any change to either builder.
     */
    public final void updateShimmer() {
        ShimmerBackgroundDrawable shimmerBackgroundDrawable = new ShimmerBackgroundDrawable(shapeModel.getShape());
        ViewCompat.setBackground(this, shimmerBackgroundDrawable);
        setShimmer(shimmerBuilder.build());
    }
}
