/*
 * Holds a fixed set of two key names, "application_token" and "uuid", exposed through one static
 * getter.
 */
package com.instabug.apm.networkinterception.configuration;

import java.util.Set;
import kotlin.collections.SetsKt;


public abstract class ExcludedKeys {
    private static final Set<String> excludedKeys = SetsKt.setOf(new String[]{"application_token", "uuid"});

    public static final Set<String> getExcludedKeys() {
        return excludedKeys;
    }
}
