package o;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;

import java.util.List;

/**
 * Written for {@code o.FillContent}: the two helpers of Lottie's {@code MiscUtils} it calls, for
 * contents on the app's {@code o.Content} (Lottie's {@code resolveKeyPath} takes Lottie's own
 * content type).
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static int clamp(int number, int min, int max) {
        return com.airbnb.lottie.utils.MiscUtils.clamp(number, min, max);
    }

    /**
     * Adds the content, resolved, to the accumulator when the key path fully resolves to its name
     * at this depth.
     */
    public static <C extends Content & KeyPathElement> void resolveKeyPath(KeyPath keyPath, int depth,
            List<KeyPath> accumulator, KeyPath currentPartialKeyPath, C content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(content));
        }
    }
}
