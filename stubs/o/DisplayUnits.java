/*
 * Stands in for the engagement SDK's unit helper (the SDK is not served), under the name
 * o/StoryThumbnailAdapter.java calls it by: dp to px through o.DisplayUtils.
 */
package o;

public final class DisplayUnits {
    private DisplayUnits() {
    }

    public static float dpToPx(float dp) {
        return DisplayUtils.dpToPx(dp);
    }
}
