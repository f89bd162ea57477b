/*
 * Holds an image's size, label, URL and tag with an optional bitmap, and can produce a resized
 * copy whose bitmap is rescaled to match.
 */
package o;

import android.graphics.Bitmap;

public class applyOptions {
    private final String url;
    private final int width;
    private final int height;
    private final String label;


    /**
     * This is the only mutable field; it stays null until setBitmap is called.
     */
    private Bitmap bitmap;
    private final String tag;

    public applyOptions(int width, int height, String label, String url, String tag) {
        this.width = width;
        this.height = height;
        this.label = label;
        this.url = url;
        this.tag = tag;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Dimensions are truncated toward zero, so width 101 at ratio 0.5 becomes 50; this object is
     * left unchanged.
     */
    public applyOptions scale(float ratio) {
        applyOptions builtIt = new applyOptions(
                (int) (this.width * ratio),
                (int) (this.height * ratio),
                this.label,
                this.url,
                this.tag
        );

        // Without a bitmap the copy has none either; a ratio that truncates a side to zero makes
        // createScaledBitmap throw.
        if (this.bitmap != null) {
            builtIt.setBitmap(Bitmap.createScaledBitmap(this.bitmap, builtIt.width, builtIt.height, true));
        }

        return builtIt;
    }

}
