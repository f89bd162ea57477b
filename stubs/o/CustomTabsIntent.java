/*
 * Stands in for the engagement SDK's thumbnail request options (the SDK is not served), under the
 * name o/StoryDialog.java uses: Glide options that crop the thumbnail to a circle.
 */
package o;

import com.bumptech.glide.request.RequestOptions;

public class CustomTabsIntent extends RequestOptions {
    public CustomTabsIntent() {
        circleCrop();
    }
}
