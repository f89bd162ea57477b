/*
 * Turns a key-default pair into a CrashPrefProperty, passing the pair's first value as key and
 * second as default.
 */
package com.instabug.commons.preferences;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;


public abstract class PreferenceFactory {
    public static final <T> CrashPrefProperty<T> create(Pair<String, ? extends T> pair) {
        Intrinsics.checkNotNullParameter(pair, "keyValue");
        return new CrashPrefProperty<>(pair.getFirst(), pair.getSecond());
    }
}
