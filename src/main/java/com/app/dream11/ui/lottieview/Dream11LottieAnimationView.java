package com.app.dream11.ui.lottieview;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The app's Lottie animation view (its pager layout's animation); the bindings only hold it.
 */
public class Dream11LottieAnimationView extends LottieAnimationView {
    public Dream11LottieAnimationView(Context context) {
        super(context);
    }

    public Dream11LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Dream11LottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
