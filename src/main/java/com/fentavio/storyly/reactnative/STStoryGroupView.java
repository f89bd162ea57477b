/*
 * A story group view for the React Native bridge that adds one child frame layout sized to the
 * given width and height, intercepts every touch, and hands each bind on to a callback set
 * beforehand through the release setter.
 */
package com.fentavio.storyly.reactnative;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.fentavio.storyly.config.styling.group.StoryGroupView;

import kotlin.jvm.functions.Function2;
import o.MenuHelper;
import o.Unit;

public final class STStoryGroupView extends StoryGroupView {

    /**
     * The child container that getFrameLayout returns.
     */
    private final FrameLayout frameLayout;
    /**
     * Stays null until the setter runs; bind does nothing while it is null.
     */
    private Function2<? super STStoryGroupView, ? super MenuHelper, Unit> onViewUpdate;

    public STStoryGroupView(Context context, int width, int height) {
        super(context);

        frameLayout = new FrameLayout(context);
        setLayoutParams(new FrameLayout.LayoutParams(width, height));
        FrameLayout.LayoutParams editTextLayoutParams = new FrameLayout.LayoutParams(
                width, height
        );
        addView(frameLayout, editTextLayoutParams);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true intercepts every touch, so the children never receive events and this
        // view's own onTouchEvent gets them.
        return true;
    }

    public void setOnViewUpdate$storyly_react_native_release(
            Function2<? super STStoryGroupView, ? super MenuHelper, Unit> onViewUpdate
    ) {
        this.onViewUpdate = onViewUpdate;
    }

    public FrameLayout getFrameLayout() {
        return this.frameLayout;
    }

    @Override public void bind(MenuHelper menuHelper) {
        if (onViewUpdate != null) {
            // Passes this view and the given menuHelper on unchanged.
            onViewUpdate.invoke(this, menuHelper);
        }
    }
}
