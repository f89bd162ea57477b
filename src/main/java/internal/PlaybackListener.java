package internal;

import o.scheduleTargetChange;

/** Hears a story slide's video progress: the flow video's progress listener (the percent mark reached). */
public interface PlaybackListener extends scheduleTargetChange {
}
