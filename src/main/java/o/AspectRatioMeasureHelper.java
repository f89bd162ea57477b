/*
 * Adjusts a pair of measure specs so a view keeps a width-to-height ratio. When the layout height
 * is wrap-content or zero, the height spec is computed from the width spec. Otherwise, when the
 * width is wrap-content or zero, the width spec is computed from the height spec. Padding is left
 * out of the ratio and added back afterwards.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

public class AspectRatioMeasureHelper {

    /**
     * Carries both specs in and out, so the caller passes its specs here and reads the adjusted
     * ones back after applyAspectRatio.
     */
    public static class MeasureSpecs {
        public int heightSpec;
        public int widthSpec;
    }

    // Derives the wrap-content or zero dimension from the other one using the aspect ratio.
    public static void applyAspectRatio(MeasureSpecs specs, float aspectRatio, ViewGroup.LayoutParams layoutParams, int horizontalPadding, int verticalPadding) {
        if (aspectRatio <= 0 || layoutParams == null) return;

        if (isWrapOrZero(layoutParams.height)) {
            // Example: width size 300, horizontal padding 20, ratio 2 and vertical padding 10 give
            // (300 - 20) / 2 + 10 = 150. resolveSize then limits it to what the incoming height
            // spec allows, and the result is marked EXACTLY.
            int calculatedHeight = (int) ((View.MeasureSpec.getSize(specs.widthSpec) - horizontalPadding) / aspectRatio + verticalPadding);
            specs.heightSpec = View.MeasureSpec.makeMeasureSpec(View.resolveSize(calculatedHeight, specs.heightSpec), View.MeasureSpec.EXACTLY);
        } else if (isWrapOrZero(layoutParams.width)) {
            int calculatedWidth = (int) ((View.MeasureSpec.getSize(specs.heightSpec) - verticalPadding) * aspectRatio + horizontalPadding);
            specs.widthSpec = View.MeasureSpec.makeMeasureSpec(View.resolveSize(calculatedWidth, specs.widthSpec), View.MeasureSpec.EXACTLY);
        }
    }

    private static boolean isWrapOrZero(int size) {
        return size == 0 || size == ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
