/*
 * A clickable URL span that hands internal URLs to an optional listener and lets URLSpan open the
 * rest, with underlining chosen per span. Long presses reach the listener only when outside code
 * calls onLongPress.
 */
package com.app.dream11.ui;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import o.Preconditions;
import o.UrlHelper;

public final class DreamUrlSpan extends URLSpan {
    /**
     * May be null; then internal URL clicks do nothing and long presses are ignored.
     */
    private final UrlActionListener listener;
    private final boolean underlineText;

    public interface UrlActionListener {
        void onUrlClicked(String url);

        void onUrlLongPressed(String url);
    }

    public DreamUrlSpan(String url, View view, boolean underlineText, UrlActionListener listener) {
        // The view is only null-checked, never stored.
        super(checkArguments(url, view));
        this.underlineText = underlineText;
        this.listener = listener;
    }

    // Validates the constructor arguments before the URL is handed to URLSpan.
    private static String checkArguments(String url, View view) {
        Preconditions.checkNotNullParameter(url, "url");
        Preconditions.checkNotNullParameter(view, "view");
        return url;
    }

    @Override
    public void onClick(View widget) {
        Preconditions.checkNotNullParameter(widget, "widget");
        // If the internal-URL check or the listener throws, the click falls back to URLSpan's
        // default handling.
        try {
            if (UrlHelper.isInternalUrl(getURL())) {
                UrlActionListener urlActionListener = this.listener;
                if (urlActionListener != null) {
                    String url = getURL();
                    Preconditions.checkNotNullExpressionValue(url, "url");
                    urlActionListener.onUrlClicked(url);
                }
                return;
            }
            super.onClick(widget);
        } catch (Exception e) {
            super.onClick(widget);
        }
    }

    public final void onLongPress() {
        UrlActionListener urlActionListener = this.listener;
        if (urlActionListener != null) {
            String url = getURL();
            Preconditions.checkNotNullExpressionValue(url, "url");
            urlActionListener.onUrlLongPressed(url);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Preconditions.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // Set after super so this span's choice overrides the underline applied by URLSpan.
        ds.setUnderlineText(this.underlineText);
    }
}
