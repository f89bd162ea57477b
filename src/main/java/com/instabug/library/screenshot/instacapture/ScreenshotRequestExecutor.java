/*
 * Runs screenshot requests off the calling thread. dispatch posts each request through
 * PoolProvider.postOrderedIOTask under the key "screenshot" and returns without waiting. The
 * queued task then calls the request's start(). A null request fails the check before anything is
 * queued.
 */
package com.instabug.library.screenshot.instacapture;

import com.instabug.library.util.threading.PoolProvider;
import kotlin.jvm.internal.Intrinsics;


public final class ScreenshotRequestExecutor implements ScreenshotRequestDispatcher {
    public static final ScreenshotRequestExecutor INSTANCE = new ScreenshotRequestExecutor();

    private ScreenshotRequestExecutor() {
    }

    @Override // com.instabug.library.screenshot.instacapture.ScreenshotRequestDispatcher
    public void dispatch(final ScreenshotCapturer screenshotCapturer) {
        Intrinsics.checkNotNullParameter(screenshotCapturer, "request");
        PoolProvider.postOrderedIOTask("screenshot", new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ScreenshotRequestExecutor.dispatch$lambda$0(screenshotCapturer);
            }
        });
    }

    private static final void dispatch$lambda$0(ScreenshotCapturer screenshotCapturer) {
        Intrinsics.checkNotNullParameter(screenshotCapturer, "$request");
        screenshotCapturer.start();
    }
}
