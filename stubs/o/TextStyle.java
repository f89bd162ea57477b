/*
 * Stands in for the engagement SDK's text style (the SDK is not served), as
 * o/StoryThumbnailAdapter.java sets it: the text's alignment.
 */
package o;

public class TextStyle {
    public String alignment = "START";
}
