package com.fentavio.storyly.analytics;

/**
 * An event that the stories SDK reports to its listeners (o.StorylyCallbacks,
 * o.StorylyEventCallback); they only pass it on.
 */
public interface StorylyEvent {
}
