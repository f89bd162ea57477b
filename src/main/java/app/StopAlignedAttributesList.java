/*
 * Stores gradient color keyframes after giving each keyframe's start and end colors one shared set
 * of stop positions, then animates them with a GradientColorKeyframeAnimation. The constructor
 * runs the alignment before handing the list to KeyframesValue, and alignPair rebuilds a pair from
 * the stops that mergeStops combines.
 */
package app;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;

import java.util.Arrays;
import java.util.List;

public class StopAlignedAttributesList extends KeyframesValue<GradientColor, GradientColor> {
    public StopAlignedAttributesList(List<Keyframe<GradientColor>> mediaArtist) {
        super(alignAttributes(mediaArtist));
    }

    /**
     * Replaces entries in place and returns the same list, so the caller's list is changed and
     * must support set.
     */
    private static List<Keyframe<GradientColor>> alignAttributes(List<Keyframe<GradientColor>> keyframes) {
        for (int i = 0; i < keyframes.size(); i++) {
            keyframes.set(i, alignPair(keyframes.get(i)));
        }
        return keyframes;
    }

    // Gives start and end value the same stop positions when their stop counts differ.
    private static Keyframe<GradientColor> alignPair(Keyframe<GradientColor> keyframePair) {
        GradientColor startScaleFactor = keyframePair.startValue;
        GradientColor endScaleFactor = keyframePair.endValue;
        // A null start or end, or equal stop counts, leaves the keyframe unchanged, even when the
        // positions themselves differ.
        if (startScaleFactor != null && endScaleFactor != null && startScaleFactor.getPositions().length != endScaleFactor.getPositions().length) {
            float[] stops = mergeStops(startScaleFactor.getPositions(), endScaleFactor.getPositions());
            return keyframePair.copyWith(startScaleFactor.copyWithPositions(stops), endScaleFactor.copyWithPositions(stops));
        }
        return keyframePair;
    }

    // Merges both arrays into one sorted array without repeated values.
    static float[] mergeStops(float[] stopsA, float[] stopsB) {
        int count = stopsA.length + stopsB.length;
        float[] result = new float[count];
        System.arraycopy(stopsA, 0, result, 0, stopsA.length);
        System.arraycopy(stopsB, 0, result, stopsA.length, stopsB.length);
        // Example: [0, 0.5, 1] and [0, 1] combine to [0, 0.5, 1, 0, 1], sort to [0, 0, 0.5, 1, 1],
        // and the loop below keeps [0, 0.5, 1].
        Arrays.sort(result);
        int index = 0;
        // NaN compares unequal to every float, so the first sorted stop is always kept.
        float lastStop = Float.NaN;
        for (int i = 0; i < count; i++) {
            float stop = result[i];
            if (stop != lastStop) {
                result[index] = result[i];
                index++;
                lastStop = result[i];
            }
        }
        // Only the first index entries hold the unique stops; the rest of the array is dropped.
        return Arrays.copyOfRange(result, 0, index);
    }

    @Override
    public BaseKeyframeAnimation<GradientColor, GradientColor> createAnimation() {
        return new GradientColorKeyframeAnimation(keyframes);
    }
}
