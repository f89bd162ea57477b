package com.instabug.commons.preferences;

import kotlin.Pair;

import o.ViewStubBindingAdapter;

public abstract class PreferenceFactory {
    public static final <T> CrashPrefProperty<T> create(Pair<String, ? extends T> pair) {
        ViewStubBindingAdapter.Instrument(pair, "keyValue");
        // The pair's first element must be a String key; any other type throws ClassCastException.
        return new CrashPrefProperty<>(pair.getFirst(), pair.getSecond());
    }
}
