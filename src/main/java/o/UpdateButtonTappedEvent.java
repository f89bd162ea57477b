/*
 * Analytics event for a tap on an update button, carrying four non-null attributes: active state,
 * position, source and update type. toMap flattens them into string-keyed values for logging,
 * while equals, hashCode and toString give the event value semantics over the same four fields.
 */
package o;

import app.Source;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateButtonTappedEvent implements AnalyticsEvent {
    private final ActiveState activeState;
    private final Position position;
    private final Source source;
    private final UpdateType updateType;

    public UpdateButtonTappedEvent(ActiveState _activeState, Position _position, Source _source, UpdateType _updateType) {
        Intrinsics.checkNotNullParameter(_activeState, "_activeState");
        Intrinsics.checkNotNullParameter(_position, "_position");
        Intrinsics.checkNotNullParameter(_source, "_source");
        Intrinsics.checkNotNullParameter(_updateType, "_updateType");
        this.activeState = _activeState;
        this.position = _position;
        this.source = _source;
        this.updateType = _updateType;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("eventName", "UpdateButtonTapped");
        hashMap.put("activeState", this.activeState.getValue());
        hashMap.put("position", this.position.getValue());
        hashMap.put("source", this.source.getValue());
        hashMap.put("updateType", this.updateType.getValue());
        return hashMap;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateButtonTappedEvent)) {
            return false;
        }
        UpdateButtonTappedEvent updateButtonTappedEvent = (UpdateButtonTappedEvent) other;
        // Intrinsics.areEqual is a null-tolerant equals; the constructor already rejects null, so
        // this amounts to plain equals on each field.
        if (!Intrinsics.areEqual(this.activeState, updateButtonTappedEvent.activeState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, updateButtonTappedEvent.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, updateButtonTappedEvent.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateType, updateButtonTappedEvent.updateType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four hashes with the multiplier 31 in int arithmetic, wrapping on overflow;
        // with field hashes 1, 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.activeState.hashCode() * 31) + this.position.hashCode()) * 31) + this.source.hashCode()) * 31) + this.updateType.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateButtonTapped(_activeState=" + this.activeState + ", _position=" + this.position + ", _source=" + this.source + ", _updateType=" + this.updateType + ')';
    }
}
