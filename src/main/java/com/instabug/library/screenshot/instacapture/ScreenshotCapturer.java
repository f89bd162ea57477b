/*
 * Contract for a one-shot screenshot capturer, plus a static factory that assembles the default
 * implementation from a CaptureRequest. create forwards to Factory2, which builds a view-rectangle
 * provider with default arguments, wraps the Activity in an ActivityReference and picks a
 * capturing strategy from the request's capture mode. It then passes these, together with the
 * request's callback, to DefaultScreenshotCapturer.
 */
package com.instabug.library.screenshot.instacapture;

import com.instabug.library.instacapture.ActivityReference;
import com.instabug.library.screenshot.ScreenshotCaptor.CapturingCallback;
import kotlin.jvm.internal.Intrinsics;


public interface ScreenshotCapturer {
    void start();

    CapturingCallback getCallback();

    ActivityReference getActivityRef();

    static final Factory2 FACTORY = Factory2.INSTANCE;

    static ScreenshotCapturer create(CaptureRequest request) {
        return FACTORY.createCapturer(request);
    }

    public static final class Factory2 {
        static final Factory2 INSTANCE = new Factory2();

        private Factory2() {
        }
        
        /**
         * Each call builds a fresh capturer, and nothing happens until start is called on it.
         */
        public final ScreenshotCapturer createCapturer(CaptureRequest args) {
            Intrinsics.checkNotNullParameter(args, "args");
            // Mask 3: both optional arguments take their defaults
            final ViewRectProvider hierarchyExtractor = ViewRectProvider.ViewRectProviderFactory.create$default(ViewRectProvider.factory, null, null, 3, null);
            ActivityReference actRef = new ActivityReference(args.getActivity());
            int captureMode = args.getCaptureMode();
            CapturingStrategy capturingStrategy = BaseScreenshotStrategy.factory.getStrategy(captureMode);
            CapturingCallback listener = args.getCallback();
            return new DefaultScreenshotCapturer(listener, actRef, capturingStrategy, hierarchyExtractor);
        }

    }
}
