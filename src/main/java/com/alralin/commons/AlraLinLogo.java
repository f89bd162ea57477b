/*
 * Shows a fixed remote logo by loading it with Glide when the view is built. Each of the three
 * constructors checks that the context is non-null and then calls loadImage, so a logo inflated
 * from XML and one created in code behave the same.
 */
package com.alralin.commons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.alralin.commons.constants.Constants;
import kotlin.jvm.internal.Intrinsics;


public final class AlraLinLogo extends AppCompatImageView {
    public AlraLinLogo(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        loadImage(context);
    }

    public AlraLinLogo(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        loadImage(context);
    }

    public AlraLinLogo(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        loadImage(context);
    }

    private final void loadImage(Context context) {
        // The query parameter carries the value from Constants, and Glide keys its cache on the
        // full URL, so a new value fetches the image again while the same value can reuse the
        // cached copy.
        StringBuilder append = new StringBuilder().append("https://www.logo-cdn.example/public/imgs/logo2x.png?t=");
        Constants instance = Constants.INSTANCE;
        // Glide.with(context) ties the request to that context's lifecycle, and into(this) places
        // the result in this view.
        Glide.with(context).load(append.append(instance.getCURRENT_DATE()).toString()).into(this);
    }
}
