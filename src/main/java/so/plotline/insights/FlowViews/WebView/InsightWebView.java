package so.plotline.insights.FlowViews.WebView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import internal.ContextUtils;
import internal.FlowEvents;
import internal.R;
import internal.WebNode;
import o.ViewNode;

/**
 * WebView that shows a WebNode's HTML or URL, reports clicks from page script, and plays video
 * full screen in a dialog.
 */
public class InsightWebView extends WebView {

    public FullScreenChromeClient chromeClient;
    public Activity activity;

    /** A flow node's web view, showing the node's content. */
    public InsightWebView(Context context, ViewNode node, FlowEvents.NodeInfo info) {
        this(context, new WebNode(node.content), info);
    }

    public InsightWebView(Context context, WebNode webNode, FlowEvents.NodeInfo info) {
        super(context);
        activity = ContextUtils.getActivity(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        chromeClient = new FullScreenChromeClient();
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        setWebChromeClient(chromeClient);

        // Load html content if it's present, else load URL
        if (webNode.source.contains("<html>") && webNode.source.contains("</html>")) {
            loadDataWithBaseURL(null, webNode.source, "text/html", "UTF-8", null);
        } else {
            loadUrl(webNode.source);
        }

        addBridge(context, new ClickListenerAdapter(info));
    }

    public void addBridge(Context context, ClickListener clickListener) {
        // The page reaches the bridge as window.Plotline.onClick(...).
        addJavascriptInterface(new JsBridge(clickListener), "Plotline");
    }

    public class JsBridge {
        public ClickListener listener;

        public JsBridge(ClickListener listener) {
            this.listener = listener;
        }

        /**
         * Called from page script on a WebView background thread, not the UI thread. Exceptions
         * are logged so they never reach the page.
         */
        @JavascriptInterface
        public void onClick(String actionType, String actionText, String storyId, String nodeId,
                            boolean endTrip, boolean launchesTrip) {
            // Interface for js to call
            try {
                if (listener != null) {
                    // The first argument is always FlowEvents' current story id; the page's values
                    // go to the listener's parameters of the same name, its story id as the action id.
                    listener.onEvent(FlowEvents.getCurrentStoryId(),
                            nodeId, actionType, actionText, storyId, endTrip, launchesTrip);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Enables full screen mode for videos
    public class FullScreenChromeClient extends WebChromeClient {
        public View customView;
        public AlertDialog fullScreenDialog;
        public CustomViewCallback callback;
        public int savedOrientation;
        public int savedSystemUiVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Custom transparent poster to show when video starts playing
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void onHideCustomView() {
            // Any exception is logged and swallowed, and the steps after it are skipped.
            try {
                // Exit Full screen dialog
                if (fullScreenDialog != null) {
                    fullScreenDialog.dismiss();
                    fullScreenDialog = null;
                }
                // Restore the system UI visibility saved before full screen
                activity.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);

                // Restore the orientation saved before full screen
                activity.setRequestedOrientation(savedOrientation);

                // Tell the web view to exit full screen
                callback.onCustomViewHidden();

                customView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            try {
                // If a view is already shown, hide it and ignore the new one
                if (customView != null) {
                    onHideCustomView();
                    return;
                }
                // Save the state to restore later
                customView = view;
                // Captured before the dialog changes them so onHideCustomView can restore them.
                savedSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
                savedOrientation = activity.getRequestedOrientation();
                this.callback = callback;

                // Using AlertDialog to create Full screen dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FullScreenDialogStyle);
                // Back press does not close the dialog without the WebView being told.
                builder.setCancelable(false);
                fullScreenDialog = builder.create();
                ((FrameLayout) fullScreenDialog.getWindow().getDecorView()).addView(customView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Window window = fullScreenDialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                fullScreenDialog.show();
                // Set after show, once the dialog window is attached; hides the status and
                // navigation bars until the user swipes.
                fullScreenDialog.getWindow().getDecorView().getRootView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);

                // Follow the user's rotation preference in full screen
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface ClickListener {
        void onEvent(String storyId, String nodeId, String actionType,
                     String actionText, String actionId, Boolean endTrip, Boolean launchesTrip);
    }
}
