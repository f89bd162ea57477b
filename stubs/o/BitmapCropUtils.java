package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the image cropper library's bitmap helpers (the cropper is served by no registry),
 * with the members o.ImageCropTask calls: crop a bitmap or an image at a URI to the bounds of the
 * crop points, turn and flip it, resize it to the requested size and write it to a URI.
 */
public final class BitmapCropUtils {
    private BitmapCropUtils() {
    }

    /** A cropped bitmap and the sample size its source was decoded with. */
    public static final class CropOutput {
        public final Bitmap bitmap;
        public final int sampleSize;

        CropOutput(Bitmap bitmap, int sampleSize) {
            this.bitmap = bitmap;
            this.sampleSize = sampleSize;
        }
    }

    /**
     * Decodes the image at the uri (sub-sampled by sampleSize), turns it by rotation degrees as it is
     * shown, and crops it like cropFromBitmap; the points are in full-size image coordinates.
     */
    public static CropOutput cropFromUri(Context context, Uri uri, float[] points, int degrees, int rotation, int sampleSize, boolean fixAspect, int aspectX, int aspectY, int reqWidth, int reqHeight, boolean flipHorizontally, boolean flipVertically) throws Exception {
        int sample = Math.max(1, sampleSize);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap decoded;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            decoded = BitmapFactory.decodeStream(in, null, options);
        }
        if (decoded == null) {
            throw new IllegalArgumentException("Failed to decode image: " + uri);
        }
        if (rotation % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        }
        float[] scaled = new float[points.length];
        for (int i = 0; i < points.length; i++) {
            scaled[i] = points[i] / sample;
        }
        CropOutput output = cropFromBitmap(decoded, scaled, degrees, fixAspect, aspectX, aspectY, flipHorizontally, flipVertically);
        return new CropOutput(output.bitmap, sample);
    }

    /**
     * Crops the bounds of the points (x, y pairs), kept inside the bitmap and, when fixAspect is set,
     * narrowed to aspectX:aspectY; then turns the crop by degrees and flips it as asked.
     */
    public static CropOutput cropFromBitmap(Bitmap bitmap, float[] points, int degrees, boolean fixAspect, int aspectX, int aspectY, boolean flipHorizontally, boolean flipVertically) {
        Rect rect = bounds(points, bitmap.getWidth(), bitmap.getHeight());
        if (fixAspect && aspectX > 0 && aspectY > 0) {
            int width = rect.width();
            int height = rect.height();
            if (width * aspectY > height * aspectX) {
                width = height * aspectX / aspectY;
            } else {
                height = width * aspectY / aspectX;
            }
            rect.set(rect.left, rect.top, rect.left + Math.max(1, width), rect.top + Math.max(1, height));
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        matrix.postScale(flipHorizontally ? -1 : 1, flipVertically ? -1 : 1);
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height(), matrix, true);
        return new CropOutput(cropped, 1);
    }

    private static Rect bounds(float[] points, int maxWidth, int maxHeight) {
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        float bottom = -Float.MAX_VALUE;
        for (int i = 0; i + 1 < points.length; i += 2) {
            left = Math.min(left, points[i]);
            right = Math.max(right, points[i]);
            top = Math.min(top, points[i + 1]);
            bottom = Math.max(bottom, points[i + 1]);
        }
        if (points.length < 2) {
            return new Rect(0, 0, maxWidth, maxHeight);
        }
        int l = Math.max(0, Math.round(left));
        int t = Math.max(0, Math.round(top));
        int r = Math.min(maxWidth, Math.max(l + 1, Math.round(right)));
        int b = Math.min(maxHeight, Math.max(t + 1, Math.round(bottom)));
        return new Rect(l, t, r, b);
    }

    /**
     * RESIZE_EXACT scales to the requested size; RESIZE_FIT scales to fit inside it keeping the
     * aspect; RESIZE_INSIDE does so only when the bitmap is larger. Other options, or a size not
     * set, keep the bitmap as it is.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int reqWidth, int reqHeight, CropImageView.RequestSizeOptions options) {
        if (bitmap == null || reqWidth <= 0 || reqHeight <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (options == CropImageView.RequestSizeOptions.RESIZE_EXACT) {
            return Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, false);
        }
        float scale = Math.max(width / (float) reqWidth, height / (float) reqHeight);
        if (options == CropImageView.RequestSizeOptions.RESIZE_FIT
                || (options == CropImageView.RequestSizeOptions.RESIZE_INSIDE && scale > 1)) {
            return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (width / scale)), Math.max(1, (int) (height / scale)), false);
        }
        return bitmap;
    }

    public static void writeBitmapToUri(Context context, Bitmap bitmap, Uri uri, Bitmap.CompressFormat format, int quality) throws Exception {
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(format, quality, out);
        }
    }
}
