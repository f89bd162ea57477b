/*
 * Registers DreamListCell with React Native under the JS name "RNDDreamListCell", creating a cell
 * per themed context, passing the "bindings" prop to it and declaring one bubbling event,
 * onBindIndex.
 */
package com.garmeza.react.dreamlist;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Map;

import common.EventMapBuilder;
import common.PairBuilder;

public final class DreamListCellManager extends ViewGroupManager<DreamListCell> {
    private final ReactApplicationContext context;
    public DreamListCellManager(ReactApplicationContext context) {
        super();
        this.context = context;
    }
    public final ReactApplicationContext getContext() {
        return this.context;
    }
    @Override
    protected DreamListCell createViewInstance(ThemedReactContext reactContext) {
        DreamListCell dreamListCell = new DreamListCell(reactContext);
        return dreamListCell;
    }
    @ReactProp(name = "bindings")
    public final void setBindings(DreamListCell view, ReadableMap bindings) {
        if (bindings != null)
            view.setBinding(bindings);
    }
    @Override
    public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
        // Builds the nested map React Native expects for a bubbling event: the event name
        // onBindIndex maps to phasedRegistrationNames, whose bubbled entry is the JS prop name,
        // here also onBindIndex.
        return EventMapBuilder.of(PairBuilder.pair("onBindIndex", EventMapBuilder.of(PairBuilder.pair("phasedRegistrationNames", EventMapBuilder.of(PairBuilder.pair("bubbled", "onBindIndex"))))));
    }
    @Override
    public String getName() {
        return "RNDDreamListCell";
    }
}
