/*
 * Stands in for the engagement SDK's thumbnail transformation (the SDK is not served), as
 * o/StoryThumbnailAdapter.java hands it to Glide: a circle crop.
 */
package o;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class ThumbnailTransformation extends CircleCrop {
}
