package com.instabug.apm.cache.model;

import java.util.Map;

/**
 * A stored execution trace as the session payload writes it.
 */
public interface CachedExecutionTrace {
    String getName();

    long getStartTime();

    long getDuration();

    Map<String, ?> getAttributes();

    boolean isBackground();
}
