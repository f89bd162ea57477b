/*
 * Holds the values a video viewability session reads once, when it starts: verification tracking
 * entries, friendly obstructions, duration, skip delay, fullscreen flag and the player view. The
 * video tracker casts its meta to this class, so callers must fill and pass this type. Defaults
 * are an empty tracking list, zero duration and delay, a null obstruction list and a null player
 * view.
 */
package com.dorvero.viewability;

import android.view.View;

import com.dorvero.ng.interfaces.viewability.VmaxViewabilityMeta;
import com.dorvero.viewability.model.FriendlyObstructionModel;

import java.util.ArrayList;
import java.util.List;

public final class VmaxVastViewabilityMeta implements VmaxViewabilityMeta {
/**
 * Iterated directly when the session starts, so it must not be set to null.
 */
private ArrayList<TrackingParamsModel> trackingParamsList = new ArrayList<>();
/**
 * Null or empty means no obstructions are registered.
 */
private List<FriendlyObstructionModel> friendlyObstructions;
/**
 * Read with longValue() at session start, so a null value aborts setup.
 */
private Long duration = 0L;
/**
 * A value above zero makes the ad skippable with this offset, while zero makes it non-skippable.
 */
private Long delay = 0L;
private boolean isFullscreenAd;
/**
 * Registered as the ad view whose visibility the session measures.
 */
private View playerView;

public final ArrayList<TrackingParamsModel> getTrackingParamsList() {
return this.trackingParamsList;
}

public final void setTrackingParamsList(ArrayList<TrackingParamsModel> trackingParamsList) {
this.trackingParamsList = trackingParamsList;
}

public final List<FriendlyObstructionModel> getFriendlyObstructions() {
return this.friendlyObstructions;
}

public final void setFriendlyObstructions(List<FriendlyObstructionModel> friendlyObstructions) {
this.friendlyObstructions = friendlyObstructions;
}

public final Long getDuration() {
return this.duration;
}

public final void setDuration(Long duration) {
this.duration = duration;
}

public final Long getDelay() {
return this.delay;
}

public final void setDelay(Long delay) {
this.delay = delay;
}

public final boolean isFullscreenAd() {
return this.isFullscreenAd;
}

public final void setFullscreenAd(boolean isFullscreenAd) {
this.isFullscreenAd = isFullscreenAd;
}

public final View getPlayerView() {
return this.playerView;
}

public final void setPlayerView(View playerView) {
this.playerView = playerView;
}
}
