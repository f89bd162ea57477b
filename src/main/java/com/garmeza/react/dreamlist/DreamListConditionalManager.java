/*
 * Registers DreamListConditional with React Native, creating one per themed context and copying
 * the "conditional" prop onto it.
 */
package com.garmeza.react.dreamlist;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

public final class DreamListConditionalManager extends ViewGroupManager<DreamListConditional> {
    private final ReactApplicationContext context;
    public DreamListConditionalManager(ReactApplicationContext context) {
        super();
        this.context = context;
    }
    public final ReactApplicationContext getContext() {
        return this.context;
    }
    @Override
    public String getName() {
        // Takes the name from DreamListConditional so the manager and the view report the same
        // "RNDDreamListConditional" string.
        DreamListConditional.Companion companion = DreamListConditional.Companion;
        return companion.getName();
    }
    @ReactProp(name = "conditional")
    public final void setConditional(DreamListConditional view, boolean value) {
        view.setConditional(value);
    }
    @Override
    protected DreamListConditional createViewInstance(ThemedReactContext reactContext) {
        return new DreamListConditional(reactContext);
    }
}
