package com.instabug.library.screenshot.instacapture;

/**
 * Hands a screenshot request to the thread that runs it.
 */
public interface ScreenshotRequestDispatcher {
    void dispatch(ScreenshotCapturer screenshotCapturer);
}
