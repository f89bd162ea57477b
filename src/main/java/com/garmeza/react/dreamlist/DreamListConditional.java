/*
 * React view group holding one boolean flag set from JS, with its React Native view name kept in a
 * static field and reachable both directly and through a Companion holder.
 */
package com.garmeza.react.dreamlist;

import android.content.Context;

import com.facebook.react.views.view.ReactViewGroup;

public final class DreamListConditional extends ReactViewGroup {
    private boolean conditional;
    public final void setConditional(boolean value) {
        this.conditional = value;
    }
    public final boolean getConditional() {
        return this.conditional;
    }
    public static final class Companion {
        private Companion() {
        }
        public static String getName() {
            return DreamListConditional.getViewName();
        }
    }
    /**
     * Not final, so getViewName and Companion.getName return whatever this field holds at call
     * time.
     */
    private static String viewName = "RNDDreamListConditional";
    public static final DreamListConditional.Companion Companion = new DreamListConditional.Companion();
    public static final String getViewName() {
        return DreamListConditional.viewName;
    }
    public DreamListConditional(Context context) {
        super(context);
    }
}
