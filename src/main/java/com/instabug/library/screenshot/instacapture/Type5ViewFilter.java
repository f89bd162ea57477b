package com.instabug.library.screenshot.instacapture;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

/**
 * Filter type 5 (masking type MEDIA): images, video and other surface views.
 */
public final class Type5ViewFilter implements ViewFilter {
    public static final Type5ViewFilter INSTANCE = new Type5ViewFilter();

    private Type5ViewFilter() {
    }

    @Override
    public boolean matches(View view) {
        return view instanceof ImageView || view instanceof SurfaceView || view instanceof TextureView;
    }
}
