/*
 * Runs one screenshot capture for an Activity and paints over view rectangles before handing the
 * bitmap to the caller's callback. start first checks for a missing Activity and for low memory.
 * It then obtains a Future of view rectangles and asks the capturing strategy for a bitmap. When
 * the bitmap arrives, the masking callback waits on that Future, draws each rectangle onto the
 * bitmap and forwards either the masked bitmap or the error to the caller's callback. Each
 * strategy callback therefore produces exactly one outcome for the caller.
 */
package com.instabug.library.screenshot.instacapture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.Toast;

import com.instabug.library.R;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.instacapture.ActivityReference;
import com.instabug.library.screenshot.ScreenshotCaptor.CapturingCallback;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.extenstions.GenericExtKt;
import com.instabug.library.util.memory.MemoryUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import runtime.Result;


public final class DefaultScreenshotCapturer implements ScreenshotCapturer {
    private final CapturingCallback callback;
    /**
     * The Activity is read through this reference when start runs, and it can come back null,
     * which ends the capture with a failure.
     */
    private final ActivityReference activityRef;
    private final CapturingStrategy capturingStrategy;
    private final ViewRectProvider hierarchyExtractor;

    @Override
    public ActivityReference getActivityRef() {
        return this.activityRef;
    }

    @Override
    public void start() {
        Activity activity = this.getActivityRef().getActivity();
        if (activity == null) {
            this.getCallback().onCapturingFailure((Throwable)new Exception("Can't capture screenshot due to null activity"));
            return;
        }
        // On low memory, failure has already been reported, so the method stops here and the
        // callback is not called again.
        if (this.handleLowMemory(activity, this.getCallback())) {
            return;
        }
        InstabugSDKLogger.d("IBG-Core", "start capture screenshot");
        this.startCapture(activity);
    }

    @Override
    public CapturingCallback getCallback() {
        return this.callback;
    }

    /**
     * Returns true only after it has reported failure, logged the error and shown a short Toast.
     * Showing a Toast needs a thread with a Looper, so on low memory start throws if it is called
     * from any other thread.
     */
    private final boolean handleLowMemory(Activity activity, CapturingCallback callback) {
        boolean bl;
        if (MemoryUtils.isLowMemory(activity)) {
            InstabugSDKLogger.e("IBG-Core", "Couldn't take initial screenshot due to low memory");
            callback.onCapturingFailure(new Throwable("Your activity is currently in low memory"));
            Toast.makeText(activity, (CharSequence)LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(activity), R.string.instabug_str_capturing_screenshot_error, activity), (int)0).show();
            bl = true;
        } else {
            bl = false;
        }
        return bl;
    }

    private final void startCapture(Activity activity) {
        // The Future is obtained before the capture starts and is only read inside the success
        // callback.
        Future maskingRects = this.hierarchyExtractor.collectViewRects(activity);
        this.capturingStrategy.captureScreenshot(activity, (CapturingCallback)this.createMaskingCallback((Future<List<Rect>>)maskingRects));
    }

    private final CapturingCallback createMaskingCallback(final Future<List<Rect>> maskingRects) {
        return new CapturingCallback(){

            @Override
            public void onCapturingSuccess(Bitmap bitmap) {
                Intrinsics.checkNotNullParameter((Object)bitmap, "bitmap");
                DefaultScreenshotCapturer defaultScreenshotCapturer = DefaultScreenshotCapturer.this;
                Future rectsFuture = maskingRects;
                Object object;
                try {
                    Result.Companion companion = Result.Companion;
                    // get blocks the strategy's callback thread until the rectangles are ready. A
                    // failed or interrupted Future lands in the catch, the same as a drawing
                    // error.
                    Object rects = rectsFuture.get();
                    Intrinsics.checkNotNullExpressionValue(rects, "maskingRects.get()");
                    // For a success, the Result object is the value itself, which is why it is
                    // later cast straight to Bitmap.
                    object = Result.constructor_impl(DefaultScreenshotCapturer.maskBitmap(defaultScreenshotCapturer, bitmap, (List)rects));
                }
                catch (Throwable throwable) {
                    Result.Companion companion = Result.Companion;
                    object = Result.constructor_impl(ResultKt.createFailure(throwable));
                }
                // Errors are reported to the SDK and logged before the caller's callback sees
                // them.
                Throwable error = Result.exceptionOrNull_impl(object);
                if (error != null) {
                    String string2 = GenericExtKt.constructErrorMessage("couldn't mask bitmap", error);
                    InstabugCore.reportError(error, string2);
                    InstabugSDKLogger.e("IBG-Core", string2, error);
                }
                // Exactly one of the two branches below fires, because a Result is either a
                // failure or a success.
                CapturingCallback failureCallback = DefaultScreenshotCapturer.this.getCallback();
                Throwable throwable = Result.exceptionOrNull_impl(object);
                if (throwable != null) {
                    failureCallback.onCapturingFailure(throwable);
                }
                CapturingCallback successCallback = DefaultScreenshotCapturer.this.getCallback();
                boolean bl = Result.isSuccess_impl(object);
                if (bl) {
                    successCallback.onCapturingSuccess((Bitmap)object);
                }
            }

            @Override
            public void onCapturingFailure(Throwable throwable) {
                Intrinsics.checkNotNullParameter((Object)throwable, "throwable");
                // A strategy failure skips masking and goes straight to the caller.
                DefaultScreenshotCapturer.this.getCallback().onCapturingFailure(throwable);
            }
        };
    }

    /**
     * Public static entry point the anonymous callback uses to reach the private drawMasks.
     */
    public static final Bitmap maskBitmap(DefaultScreenshotCapturer capturer, Bitmap bitmap, List boxes) {
        return capturer.drawMasks(bitmap, (List<Rect>)boxes);
    }

    public DefaultScreenshotCapturer(CapturingCallback listener, ActivityReference activity, CapturingStrategy capturingStrategy, ViewRectProvider hierarchyExtractor) {
        Intrinsics.checkNotNullParameter((Object)listener, "listener");
        Intrinsics.checkNotNullParameter((Object)activity, "activity");
        Intrinsics.checkNotNullParameter((Object)capturingStrategy, "capturingStrategy");
        Intrinsics.checkNotNullParameter((Object)hierarchyExtractor, "hierarchyExtractor");
        this.callback = listener;
        this.activityRef = activity;
        this.capturingStrategy = capturingStrategy;
        this.hierarchyExtractor = hierarchyExtractor;
    }

    /**
     * Draws onto the same bitmap it returns, without making a copy, and a default Paint fills each
     * Rect with opaque black. An immutable bitmap makes the Canvas constructor throw, and that
     * surfaces to the caller as a capture failure.
     */
    private final Bitmap drawMasks(Bitmap bitmap, List<Rect> boxes) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        Iterator<Rect> iterator = boxes.iterator();
        while (iterator.hasNext()) {
            Rect it = iterator.next();
            canvas.drawRect(it, paint);
        }
        return bitmap;
    }
}
