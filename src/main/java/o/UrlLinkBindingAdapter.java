/*
 * Data-binding adapter for the "urlLinkClickListener" attribute on LinkableCustomTextView.
 */
package o;

import androidx.databinding.BindingAdapter;

import com.app.dream11.ui.LinkableCustomTextView;

public final class UrlLinkBindingAdapter {
    @BindingAdapter({"urlLinkClickListener"})
    public static final void setUrlLinkClickListener(LinkableCustomTextView linkableCustomTextView, LinkableCustomTextView.OnLinkClickListener onLinkClickListener) {
        // The listener goes through NullChecks.checkNotNullParameter, while a null view is skipped
        // silently.
        NullChecks.checkNotNullParameter(onLinkClickListener, "onLinkClickListener");
        if (linkableCustomTextView != null) {
            linkableCustomTextView.setOnLinkClickListener(onLinkClickListener);
        }
    }
}
