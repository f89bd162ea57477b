package o;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Stand-in for the engagement SDK's campaign services: a screenshot taker that draws the window, and a locator of target views. */
public final class CampaignServices {
    public interface ScreenshotCallback {
        void onScreenshot(Bitmap screenshot);
    }

    public static final class ScreenshotTaker {
        /** Hands on the window drawn into a bitmap, or null when it has no size. */
        public void capture(Activity activity, ScreenshotCallback callback) {
            View root = activity.getWindow().getDecorView().getRootView();
            Bitmap bitmap = null;
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
            }
            callback.onScreenshot(bitmap);
        }
    }

    public static final class ViewLocator {
        /** Finds the target view; null when it is not there. */
        public void locate(Activity activity, String fragmentName, String viewId, TargetLocationCallback callback) {
            View view = CampaignPresenter.findTargetView(activity, fragmentName, viewId);
            callback.onLocated(view == null ? null : new TargetLocation(ViewBounds.getRect(view)));
        }
    }

    private static final CampaignServices INSTANCE = new CampaignServices();
    private final ScreenshotTaker screenshotTaker = new ScreenshotTaker();
    private final ViewLocator viewLocator = new ViewLocator();

    public static CampaignServices getInstance() {
        return INSTANCE;
    }

    public ScreenshotTaker getScreenshotTaker() {
        return screenshotTaker;
    }

    public ViewLocator getViewLocator() {
        return viewLocator;
    }
}
