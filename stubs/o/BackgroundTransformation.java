/*
 * Stands in for the engagement SDK's background transformation (the SDK is not served), as
 * o/StoryThumbnailAdapter.java hands it to Glide: a centre crop.
 */
package o;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class BackgroundTransformation extends CenterCrop {
}
