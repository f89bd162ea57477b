/*
 * Crops an image off the UI thread, starting from either an in-memory bitmap or a content URI,
 * then resizes the crop and either returns it as a bitmap or writes it to a save URI.
 * doInBackground runs cropImage, and onPostExecute passes the outcome to onCropResult on the UI
 * thread. That method hands the result to the view only if the task was not cancelled and the view
 * is still reachable. The two constructors decide the source: exactly one of uri and bitmap is
 * set, and cropImage branches on uri first.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.lang.ref.WeakReference;

/**
 * Raw AsyncTask, so the overridden hooks take and return Object and the casts to CropResult
 * connect them to the typed methods.
 */
public final class ImageCropTask extends AsyncTask {
   /**
    * Held weakly so a running task does not keep the view alive; onCropResult treats a cleared
    * reference as "nobody to deliver to".
    */
   private final WeakReference<CropImageView> viewRef;
   /**
    * Read from the view at construction so the background step never touches the view itself.
    */
   private final Context context;
   private final Bitmap bitmap;
   private final Uri uri;
   private final float[] cropPoints;
   private final int degrees;
   private final boolean fixAspect;
   private final int outputWidth;
   private final int outputHeight;
   private final int sampleSize;
   private final int reqWidth;
   private final int reqHeight;
   private final boolean flipHorizontally;
   private final boolean flipVertically;
   private final Uri saveUri;
   private final Bitmap.CompressFormat saveFormat;
   private final int saveQuality;
   private final int rotation;
   private final CropImageView.RequestSizeOptions options;

   /**
    * Bitmap-source constructor: uri is null so cropImage takes the cropFromBitmap branch, which
    * does not use rotation or sampleSize, so both are fixed at 0.
    */
   public ImageCropTask(CropImageView view, Bitmap bitmap, float[] cropPoints, int degrees, boolean fixAspect, int outputWidth, int outputHeight, int reqWidth, int reqHeight, boolean flipHorizontally, boolean flipVertically, CropImageView.RequestSizeOptions options, Uri saveUri, Bitmap.CompressFormat saveFormat, int saveQuality) {
      this.viewRef = new WeakReference(view);
      this.context = view.getContext();
      this.bitmap = bitmap;
      this.cropPoints = cropPoints;
      this.uri = null;
      this.degrees = degrees;
      this.fixAspect = fixAspect;
      this.outputWidth = outputWidth;
      this.outputHeight = outputHeight;
      this.reqWidth = reqWidth;
      this.reqHeight = reqHeight;
      this.flipHorizontally = flipHorizontally;
      this.flipVertically = flipVertically;
      this.options = options;
      this.saveUri = saveUri;
      this.saveFormat = saveFormat;
      this.saveQuality = saveQuality;
      this.rotation = 0;
      this.sampleSize = 0;
   }

   /**
    * URI-source constructor: uri is set and bitmap is null, so cropImage calls cropFromUri, which
    * is the only path that uses rotation and sampleSize.
    */
   public ImageCropTask(CropImageView view, Uri uri, float[] cropPoints, int degrees, int rotation, int sampleSize, boolean fixAspect, int outputWidth, int outputHeight, int reqWidth, int reqHeight, boolean flipHorizontally, boolean flipVertically, CropImageView.RequestSizeOptions options, Uri saveUri, Bitmap.CompressFormat saveFormat, int saveQuality) {
      this.viewRef = new WeakReference(view);
      this.context = view.getContext();
      this.uri = uri;
      this.cropPoints = cropPoints;
      this.degrees = degrees;
      this.fixAspect = fixAspect;
      this.outputWidth = outputWidth;
      this.outputHeight = outputHeight;
      this.rotation = rotation;
      this.sampleSize = sampleSize;
      this.reqWidth = reqWidth;
      this.reqHeight = reqHeight;
      this.flipHorizontally = flipHorizontally;
      this.flipVertically = flipVertically;
      this.options = options;
      this.saveUri = saveUri;
      this.saveFormat = saveFormat;
      this.saveQuality = saveQuality;
      this.bitmap = null;
   }

   /**
    * Runs on the background thread and returns one of four outcomes: null if already cancelled, a
    * bitmap result, a URI result when saveUri is set, or an error result wrapping any exception.
    * Every path passes the crop through resizeBitmap with reqWidth, reqHeight and options before
    * it is returned or saved.
    */
   protected CropResult cropImage() {
      CropResult result;
      try {
         // Cancellation is checked only here, once, before the work starts; a cancel during
         // cropping is caught later by onCropResult.
         if (!this.isCancelled()) {
            BitmapCropUtils.CropOutput output;
            if (this.uri != null) {
               output = BitmapCropUtils.cropFromUri(this.context, this.uri, this.cropPoints, this.degrees, this.rotation, this.sampleSize, this.fixAspect, this.outputWidth, this.outputHeight, this.reqWidth, this.reqHeight, this.flipHorizontally, this.flipVertically);
            } else {
               if (this.bitmap == null) {
                  // Neither a URI nor a bitmap was given: the result carries no bitmap and no
                  // error, with sample size 1.
                  return new CropResult((Bitmap)null, 1);
               }

               output = BitmapCropUtils.cropFromBitmap(this.bitmap, this.cropPoints, this.degrees, this.fixAspect, this.outputWidth, this.outputHeight, this.flipHorizontally, this.flipVertically);
            }

            Bitmap resized = BitmapCropUtils.resizeBitmap(output.bitmap, this.reqWidth, this.reqHeight, this.options);
            if (this.saveUri == null) {
               return new CropResult(resized, output.sampleSize);
            }

            // Once the bitmap is written to saveUri, only the URI is returned, so the bitmap has
            // no other owner and is recycled straight away.
            BitmapCropUtils.writeBitmapToUri(this.context, resized, this.saveUri, this.saveFormat, this.saveQuality);
            if (resized != null) {
               resized.recycle();
            }

            // The sample size reported is the crop step's, not anything from the resize.
            return new CropResult(this.saveUri, output.sampleSize);
         }

         // Reached only when cancelled before starting; onCropResult ignores a null result.
         result = null;
      } catch (Exception e) {
         // Any failure from cropping, resizing or writing becomes a result, so it reaches the UI
         // thread instead of being thrown on the worker; such results always report sample size 1.
         return new CropResult(e);
      }

      return result;
   }

   /**
    * Decides who owns the result's bitmap. It goes to the view when the task is still live and the
    * view still exists; in every other case it is recycled below.
    */
   protected void onCropResult(CropResult result) {
      if (result != null) {
         boolean delivered = false;
         if (!this.isCancelled()) {
            CropImageView view = this.viewRef.get();
            if (view != null) {
               delivered = true;
               // From here the view owns result.bitmap, which is why delivered stops the recycle
               // below.
               view.CampaignStorageManager$storage$2(result);
            }
         }

         // Nobody took the bitmap, so free it here
         if (!delivered && result.bitmap != null) {
            result.bitmap.recycle();
         }
      }

   }

   @Override
   protected Object doInBackground(Object[] params) {
      return this.cropImage();
   }

   @Override
   protected void onPostExecute(Object result) {
      this.onCropResult((CropResult)result);
   }

   /**
    * Each constructor sets at most one of bitmap, uri and error and leaves the other two null, so
    * readers can tell the outcome by which field is non-null.
    */
   public static final class CropResult {
      public final Bitmap bitmap;
      public final Uri uri;
      public final Exception error;
      public final int sampleSize;

      CropResult(Bitmap bitmap, int sampleSize) {
         this.bitmap = bitmap;
         this.uri = null;
         this.error = null;
         this.sampleSize = sampleSize;
      }

      CropResult(Uri uri, int sampleSize) {
         this.bitmap = null;
         this.uri = uri;
         this.error = null;
         this.sampleSize = sampleSize;
      }

      CropResult(Exception error) {
         this.bitmap = null;
         this.uri = null;
         this.error = error;
         this.sampleSize = 1;
      }
   }
}
