/*
 * Registers STStorylyGroupView with React Native under the name getName returns, and builds each
 * new view from the themed context React Native supplies.
 */
package com.fentavio.storyly.reactnative;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;

public final class STStorylyGroupViewManager extends ViewGroupManager<STStorylyGroupView> {

    public static final Companion Companion = new Companion((byte) 0);
    /**
     * getName returns this name, and React Native uses it to identify the manager.
     */
    private static final String REACT_CLASS = "STStorylyGroupView";

    public STStorylyGroupViewManager() {
        super();
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @NonNull
    @Override
    protected STStorylyGroupView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new STStorylyGroupView(reactContext);
    }

    /**
     * Has no members besides its constructors, and the byte constructor ignores its argument.
     */
    public static final class Companion {
        private Companion() { }

        // Marker-parameter constructor used for the static instance.
        public Companion(byte marker) {
            this();
        }
    }
}
