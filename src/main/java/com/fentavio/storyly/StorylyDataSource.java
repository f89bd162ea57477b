package com.fentavio.storyly;

/**
 * Where a loaded story list came from, as o.StorylyCallbacks.onStorylyDataLoaded passes it on;
 * its callers only hand it over.
 */
public interface StorylyDataSource {
}
