/*
 * Analytics event reporting a failure through a required reason and stack trace. toProperties
 * emits the event name plus each wrapper's getValue result under fixed keys.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class DrsCodepushFailed implements AnalyticsEvent {
  private final FailureReason _failureReason;

  private final FailureStacktrace _failureStacktrace;

  public DrsCodepushFailed(FailureReason _failureReason, FailureStacktrace _failureStacktrace) {
    // Both arguments are checked for null here, and hashCode and toProperties later dereference
    // the fields without their own guards.
    ObjectChecks.checkNotNull(_failureReason, "_failureReason");
    ObjectChecks.checkNotNull(_failureStacktrace, "_failureStacktrace");
    this._failureReason = _failureReason;
    this._failureStacktrace = _failureStacktrace;
  }

  @Override
  public Map<String, Object> toProperties() {
    Map<String, Object> map = new HashMap<>();
    map.put("eventName", "DrsCodepushFailed");
    map.put("failureReason", _failureReason.getValue());
    map.put("failureStacktrace", _failureStacktrace.getValue());
    return map;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof DrsCodepushFailed)) {
      return false;
    }
    DrsCodepushFailed that = (DrsCodepushFailed) other;
    if (!Intrinsics.areEqual(_failureReason, that._failureReason)) return false;
    if (!Intrinsics.areEqual(_failureStacktrace, that._failureStacktrace)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in the same order that equals compares them, with a multiplier of 31, so
    // equal events produce equal hashes.
    int result = _failureReason.hashCode();
    result = (31 * result) + _failureStacktrace.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "DrsCodepushFailed(_failureReason=" + _failureReason + ", _failureStacktrace=" + _failureStacktrace + ')';
  }
}
