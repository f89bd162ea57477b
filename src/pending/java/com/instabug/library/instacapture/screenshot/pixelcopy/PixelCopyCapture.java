/*
 * Takes a screenshot of an activity window through PixelCopy as a chain of steps built on
 * convertBrIdToString. First it allocates a bitmap sized by CaptureSize, choosing ARGB_8888 only
 * when memory allows. Then it hides the views whose ids were given and records their old
 * visibility. Finally it copies the window into the bitmap. On success the bitmap is saved and
 * emitted; on failure an error is emitted. In each path after the hiding step, the recorded
 * visibilities are restored on the main thread.
 */
package com.instabug.library.instacapture.screenshot.pixelcopy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.PixelCopy;
import android.view.View;

import androidx.annotation.NonNull;

import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.instacapture.utility.MemoryUtils2;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import java.util.HashMap;
import java.util.Map;

import o.DataBindingUtil;
import o.convertBrIdToString;
import o.getDrawableFromResource;
import o.notifyRemoved;

public abstract class PixelCopyCapture {

    /**
     * viewsIds lists the views to keep out of the capture; a null array or ids that match no view
     * hide nothing.
     */
    public static convertBrIdToString capture(Activity activity, int[] viewsIds) {
        return convertBrIdToString.$values(emitter -> {
            final CaptureSize captureSize = new CaptureSize(activity);
            try {
                // The cast to long comes before the multiply so large screens cannot overflow int,
                // at four bytes per pixel; for example, 1080 x 1920 x 4 = 8,294,400 bytes.
                long memoryNeededForARGB8888 = (long)captureSize.width * captureSize.height * 4;
                long availableMemory = MemoryUtils2.getAvailableMemory(activity);

                // Falls back to RGB_565, two bytes per pixel, when the ARGB_8888 estimate is not
                // below the available memory, which halves the allocation.
                emitter.onNext(
                        memoryNeededForARGB8888 < availableMemory
                                ? Bitmap.createBitmap(captureSize.width, captureSize.height, Bitmap.Config.ARGB_8888)
                                : Bitmap.createBitmap(captureSize.width, captureSize.height, Bitmap.Config.RGB_565)
                );
            } catch (@NonNull IllegalArgumentException | OutOfMemoryError e) {
                InstabugSDKLogger.e("IBG-Core", "Something went wrong while capturing " + e.getMessage(), e);
                // No view has been hidden yet at this point, so there is nothing to restore.
                emitter.onError(e);
            }
        })
                .valueOf(getDrawableFromResource.CampaignStorageManager$storage$2())
                .invoke(DataBindingUtil.Instrument())
                .$values(bitmapNewInstance -> {
                    // Will be used as an output variable
                    // To use it in clean way on the other side of the chain
                    HashMap<View, Integer> hiddenViews;
                    try {
                        hiddenViews = hideIgnoredViews(activity, viewsIds);
                    } catch (@NonNull OutOfMemoryError | Exception e) {
                        String attachment = e.getMessage() != null ? "Something went wrong while hide Ignored Views " : "";
                        IBGDiagnostics.reportNonFatal(e, attachment);
                        // An empty map lets the capture continue with nothing to restore
                        // afterwards.
                        hiddenViews = new HashMap<>();
                    } return new Pair<>((Bitmap) bitmapNewInstance, hiddenViews);
                })
                .invoke(getDrawableFromResource.CampaignStorageManager$storage$2())
                .Instrument(createPixelCopyObservable(activity));
    }

    /**
     * Visibility is changed on the main thread because the PixelCopy listener runs on the
     * PixelCopyHandlers handler. Each view gets back the visibility recorded before hiding; a null
     * or empty map does nothing.
     */
    private static void restoreViewVisibility(HashMap<View, Integer> ids) {
        PoolProvider.postMainThreadTask(() -> {
            if (ids == null || ids.size() == 0) return;

            for (Map.Entry<View, Integer> set : ids.entrySet()) {
                set.getKey().setVisibility(set.getValue());
            }
        });
    }

    @NonNull
    private static notifyRemoved<Pair<Bitmap, HashMap<View,Integer>>, convertBrIdToString<Bitmap>> createPixelCopyObservable(Activity activity) {
        return pair -> convertBrIdToString.$values(emitter -> {
            Bitmap bitmap = pair.first;
            HashMap<View, Integer> hiddenViews = pair.second;

            try {
                // PixelCopy copies the window contents asynchronously into the preallocated bitmap
                // and calls the listener on the given handler.
                PixelCopy.request(activity.getWindow(), bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                    @Override
                    public void onPixelCopyFinished(int resultCode) {
                        if (resultCode == PixelCopy.SUCCESS) {
                            // The bitmap is saved before it is emitted.
                            saveScreenshot(activity, resultCode, bitmap);
                            restoreViewVisibility(hiddenViews);
                            emitter.onNext(bitmap);
                        } else {
                            // The bitmap is recycled because it will not be emitted, and it must
                            // not be used after this.
                            bitmap.recycle();
                            String message = "Something went wrong while capturing screenshot using PixelCopy.request resultCode: " + resultCode;
                            InstabugSDKLogger.e("IBG-Core", message);
                            emitter.onError(new Exception(message));
                            restoreViewVisibility(hiddenViews);
                        }
                    }
                }, PixelCopyHandlers.getHandler());
            } catch (@NonNull OutOfMemoryError | Exception e) {
                // Catches errors thrown by the request call itself, before any listener runs.
                String attachment = e.getMessage() != null ? "Something went wrong while capturing " : "";
                IBGDiagnostics.reportNonFatal(e, attachment);
                emitter.onError(e);
                restoreViewVisibility(hiddenViews);
            }
        });
    }

    private static void saveScreenshot(Activity activity, int resultCode, Bitmap bitmap) {
        ScreenshotSaver.save(activity, bitmap);
    }

    @NonNull
    private static HashMap<View, Integer> hideIgnoredViews(Activity activity, int[] ids) {
        HashMap<View, Integer> hiddenViews = new HashMap<>();

        // A null activity yields an empty map, so nothing is hidden or restored.
        if (activity == null) return hiddenViews;

        if (ids != null) {
            for (int id : ids) {
                View view = activity.findViewById(id);
                if (view != null) {
                    hiddenViews.put(view, view.getVisibility());
                    view.setVisibility(View.GONE);
                }
            }
        }

        return hiddenViews;
    }

}
