package com.instabug.commons.preferences;

import kotlin.Pair;

import o.ViewStubBindingAdapter;

public abstract class PreferenceFactory {
    public static final CrashPrefProperty create(Pair pair) {
        ViewStubBindingAdapter.Instrument(pair, "keyValue");
        // The pair's first element must be a String key; any other type throws ClassCastException.
        return new CrashPrefProperty((String) pair.getFirst(), pair.getSecond());
    }
}
