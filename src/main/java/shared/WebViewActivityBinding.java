package shared;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alralin.webview.AlraLinWebView;

/** View binding of layout dpay_web_view_activity. */
public final class WebViewActivityBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AlraLinWebView webView;
    public final ProgressBar progressBar;

    private WebViewActivityBinding(FrameLayout rootView, AlraLinWebView webView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static WebViewActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dpay_web_view_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WebViewActivityBinding bind(View rootView) {
        int id = R.id.webView;
        AlraLinWebView webView = ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                return new WebViewActivityBinding((FrameLayout) rootView, webView, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
