package o;

import android.graphics.Path;

/**
 * Written for {@code o.FillContent}: a sibling {@link Content} with a path, which the fill unites and
 * draws (Lottie's package-private {@code PathContent}, on the app's {@code o.Content}).
 */
public interface PathContent extends Content {
    Path getPath();
}
