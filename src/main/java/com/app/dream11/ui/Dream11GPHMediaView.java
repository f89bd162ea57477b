package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.giphy.sdk.ui.views.GPHActions;
import com.giphy.sdk.ui.views.GPHMediaActionsView;
import com.giphy.sdk.ui.views.GifView;
import kotlin.jvm.internal.Intrinsics;


/**
 * A GifView that keeps a [GPHMediaActionsView] updated with the media it shows.
 */
public final class Dream11GPHMediaView extends GifView {
    /**
     * The MediaActionsView
     */
    private GPHMediaActionsView actionsView;

    /**
     * Passes the current media on to the actions view.
     */
    @Override
    public void onMediaChanged() {
        GPHMediaActionsView view = this.actionsView;
        view.setMedia(this.getMedia());
    }

    public Dream11GPHMediaView(Context context, AttributeSet attributeSet, int defStyle) {
        super(checkContext(context), attributeSet, defStyle);
        // Starts with an actions view that has no actions, so onMediaChanged never finds
        // actionsView null before setMediaActionsView is called.
        this.actionsView = new GPHMediaActionsView(context, new GPHActions[0]);
    }

    public final void setMediaActionsView(GPHMediaActionsView actionsView) {
        // Null is rejected here so onMediaChanged can dereference actionsView without a check.
        Intrinsics.checkNotNullParameter(actionsView, "<set-?>");
        this.actionsView = actionsView;
    }

    public Dream11GPHMediaView(Context context) {
        // Mask 6 sets bits 2 and 4, so both attrs and defStyle fall back to null and 0.
        this(checkContext(context), (AttributeSet)null, 0, 6);
    }

    public Dream11GPHMediaView(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attrs and only resets defStyle to 0.
        this(checkContext(context), attrs, 0, 4);
    }

    // Bit 2 of defaultsMask drops attrs, bit 4 drops defStyle.
    public Dream11GPHMediaView(Context context, AttributeSet attrs, int defStyle, int defaultsMask) {
        this(context, (defaultsMask & 2) != 0 ? (AttributeSet)null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyle);
    }

    // Validates the context before it is handed to another constructor.
    private static Context checkContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }
}
