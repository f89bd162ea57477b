/*
 * Compresses images into JPEG files under the app cache's images directory. compressFile and
 * compressPath name the destination after the current time in milliseconds and hand off to one of
 * the two writeBitmap overloads. Content Uris are decoded by decodeSampled through the content
 * resolver, while plain files go through decodeFile, which also applies EXIF rotation. Both
 * decoders read the bounds first and pick a power-of-two sample size with calculateSampleSize
 * before the real decode. The public compress methods declare no checked exceptions, yet
 * sneakyThrow lets the IOException from writeBitmap pass through them.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ImageCompressor {
    private final Context context;
    /**
     * Set once from the context's cache directory plus "images"; every generated output path and
     * deleteCachedFile resolve names against it.
     */
    private final String cacheDirPath;
    /**
     * Always JPEG, which matches the .jpg suffix given to generated names.
     */
    private final Bitmap.CompressFormat outputFormat;

    public ImageCompressor(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        String sb = new StringBuilder().append(context.getCacheDir().getPath()).append(File.separator).append("images").toString();
        this.cacheDirPath = sb;
        this.outputFormat = Bitmap.CompressFormat.JPEG;
    }

    public final File compressFile(File imageFile, int width, int height, int compressLevel) {
        try {
            Intrinsics.checkNotNullParameter(imageFile, "imageFile");
            long timeInMillis = new Date().getTime();
            // Two calls within the same millisecond produce the same name, so the later write
            // replaces the earlier file; compressLevel goes straight to Bitmap.compress as its 0
            // to 100 quality.
            return writeBitmap(imageFile, this.outputFormat, compressLevel, new StringBuilder().append(this.cacheDirPath).append(File.separator).append(new StringBuilder().append(timeInMillis).append(".jpg").toString()).toString(), width, height);
        } catch (Throwable thrown) {
            // Rethrows the IOException from writeBitmap unchanged even though this method declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    public final File compressPath(String imageFile, int width, int height, int compressLevel) {
        try {
            Intrinsics.checkNotNullParameter(imageFile, "imageFile");
            long timeInMillis = new Date().getTime();
            String sb = new StringBuilder().append(timeInMillis).append(".jpg").toString();
            // Strings that createPopupWindow.values accepts are parsed as a Uri and read through
            // the content resolver; any other string is treated as a file path.
            if (createPopupWindow.values(imageFile)) {
                Uri imageUri = Uri.parse(imageFile);
                Intrinsics.checkNotNullExpressionValue(imageUri, "parse(imageFile)");
                return writeBitmap(imageUri, this.outputFormat, compressLevel, new StringBuilder().append(this.cacheDirPath).append(File.separator).append(sb).toString(), width, height);
            }
            return writeBitmap(new File(imageFile), this.outputFormat, compressLevel, new StringBuilder().append(this.cacheDirPath).append(File.separator).append(sb).toString(), width, height);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only the name of the argument is used, so the file is looked up in the cache directory
     * whatever directory the argument points at; returns false when nothing by that name exists
     * there.
     */
    public final boolean deleteCachedFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        File toDelete = new File(new StringBuilder().append(this.cacheDirPath).append(File.separator).append(file.getName()).toString());
        if (toDelete.exists()) {
            return toDelete.delete();
        }
        return false;
    }

    public final File writeBitmap(Uri imageUri, Bitmap.CompressFormat outputFormat, int compressLevel, String compressPath, int width, int height) throws IOException {
        OutputStream fOut = null;
        Intrinsics.checkNotNullParameter(imageUri, "imageFile");
        Intrinsics.checkNotNullParameter(outputFormat, "compressFormat");
        Intrinsics.checkNotNullParameter(compressPath, "destinationPath");
        getPosition trace = new getPosition("SampleCompressor#compressImage");
        File dest = new File(compressPath);
        File parentFile = dest.getParentFile();
        // Missing parent directories are created before the output stream is opened, since
        // FileOutputStream needs them to exist.
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        // Open, decode and write failures are recorded on the trace and rethrown as an IOException.
        try {
            fOut = new FileOutputStream(compressPath);
            Bitmap decodeSampled = decodeSampled(imageUri, height, width);
            // A null decode fails rather than returning an empty file.
            if (decodeSampled == null) {
                throw new IOException("Cannot decode " + imageUri);
            }
            decodeSampled.compress(outputFormat, compressLevel, fOut);
        } catch (Exception e) {
            trace.Instrument(e);
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        } finally {
            // The stream is opened before decoding, so even when decoding fails a file is already
            // present at compressPath by the time this flush and close run.
            if (fOut != null) {
                fOut.flush();
                fOut.close();
            }
        }
        // Reached only when no exception escaped, and returns a new File for the same path.
        getPosition.CampaignStorageManager$storage$2("File Created");
        return new File(compressPath);
    }

    /**
     * Reads the Uri twice, first for dimensions only and then for pixels at the computed sample
     * size, reopening the stream because the first pass consumes it. Unlike decodeFile it applies
     * no EXIF rotation, and a failed decode yields null, which writeBitmap turns into an
     * IOException.
     */
    public final Bitmap decodeSampled(Uri imageUri, int height, int width) throws IOException {
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream boundsStream = this.context.getContentResolver().openInputStream(imageUri);
        try {
            BitmapFactory.decodeStream(boundsStream, null, options);
        } finally {
            if (boundsStream != null) {
                boundsStream.close();
            }
        }
        options.inSampleSize = calculateSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        Bitmap bitmap;
        InputStream decodeStream = this.context.getContentResolver().openInputStream(imageUri);
        try {
            bitmap = BitmapFactory.decodeStream(decodeStream, null, options);
        } finally {
            if (decodeStream != null) {
                decodeStream.close();
            }
        }
        // A null matrix gives an unrotated bitmap of the same size as the decoded one.
        return bitmap != null ? Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), (Matrix) null, true) : null;
    }

    public final File writeBitmap(File imageFile, Bitmap.CompressFormat compressFormat, int compressLevel, String destinationPath, int width, int height) throws IOException {
        OutputStream fOut = null;
        Intrinsics.checkNotNullParameter(imageFile, "imageFile");
        Intrinsics.checkNotNullParameter(compressFormat, "compressFormat");
        Intrinsics.checkNotNullParameter(destinationPath, "destinationPath");
        getPosition trace = new getPosition("SampleCompressor#compressImage");
        File dest = new File(destinationPath);
        File parentFile = dest.getParentFile();
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        try {
            fOut = new FileOutputStream(destinationPath);
            // If the file cannot be decoded, decodeFile throws on the null bitmap and the catch
            // below records that exception and wraps it as an IOException.
            decodeFile(imageFile, width, height).compress(compressFormat, compressLevel, fOut);
        } catch (Exception e) {
            trace.Instrument(e);
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        } finally {
            if (fOut != null) {
                fOut.flush();
                fOut.close();
            }
        }
        getPosition.CampaignStorageManager$storage$2("File Created");
        return new File(destinationPath);
    }

    /**
     * Same two-pass bounds-then-pixels decode as decodeSampled but by file path, followed by
     * rotation read from the file's EXIF data.
     */
    public static Bitmap decodeFile(File imageFile, int width, int height) throws IOException {
        Intrinsics.checkNotNullParameter(imageFile, "imageFile");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        options.inSampleSize = calculateSampleSize(options, width, height);
        options.inJustDecodeBounds = false;
        Bitmap scaledBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        ExifInterface ei = new ExifInterface(imageFile.getAbsolutePath());
        // Rotate according to the EXIF orientation
        Matrix matrix = new Matrix();
        // EXIF values 3, 6 and 8 are the orientations that need 180, 90 and 270 degree clockwise
        // turns; a missing tag (default 0), the normal value 1 and the mirrored values leave the
        // matrix as identity.
        switch (ei.getAttributeInt("Orientation", 0)) {
            case 3:
                matrix.postRotate(180.0f);
                break;
            case 6:
                matrix.postRotate(90.0f);
                break;
            case 8:
                matrix.postRotate(270.0f);
                break;
        }
        // For 90 and 270 degree turns the result has width and height swapped relative to the
        // decoded bitmap.
        Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "scaledBitmap");
        return rotatedBitmap;
    }

    /**
     * Returns a power of two for the decoder to downscale by, expecting positive targets. Example:
     * a 4000x3000 source with a 1000x750 target gives halves of 2000 and 1500; the sample size of
     * 1 passes the loop test and becomes 2, 2 passes (1000 >= 1000, 750 >= 750) and becomes 4, and
     * 4 fails (500 < 1000), so the result is 4 and the image decodes at 1000x750. A source that
     * already fits, or one whose bounds read failed so that outWidth and outHeight are -1, keeps
     * 1.
     */
    private static int calculateSampleSize(BitmapFactory.Options options, int width, int height) {
        int inSampleSize = 1;
        int height2 = options.outHeight;
        int width2 = options.outWidth;
        if (height2 > height || width2 > width) {
            int halfHeight = height2 / 2;
            int halfWidth = width2 / 2;
            // Doubling stops before either halved side would drop below its target, so the decoded
            // image stays roughly at least as large as requested in both dimensions.
            while (halfHeight / inSampleSize >= height && halfWidth / inSampleSize >= width) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
