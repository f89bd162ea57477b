/*
 * Immutable implementation of the datatransport persistence PersistedEvent type that holds an
 * event id, its transport context and the event. The constructor rejects a null context or event,
 * which lets equals and hashCode call their methods without null checks.
 */
package o;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

final class PersistedEvent extends com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent {
  private final long eventId;
  private final TransportContext transportContext;
  private final EventInternal event;

  PersistedEvent(long eventId, TransportContext transportContext, EventInternal event) {
    this.eventId = eventId;
    // The context is checked first, so when both are null the message names transportContext.
    if (transportContext == null) {
      throw new NullPointerException("Null transportContext");
    } else {
      this.transportContext = transportContext;
      if (event == null) {
        throw new NullPointerException("Null event");
      } else {
        this.event = event;
      }
    }
  }

  @Override
  public long getId() {
    return this.eventId;
  }

  @Override
  public TransportContext getTransportContext() {
    return this.transportContext;
  }

  @Override
  public EventInternal getEvent() {
    return this.event;
  }

  @Override
  public String toString() {
    return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent)) {
      return false;
    } else {
      com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent that = (com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent)o;
      return this.eventId == that.getId() && this.transportContext.equals(that.getTransportContext()) && this.event.equals(that.getEvent());
    }
  }

  @Override
  public int hashCode() {
    // The long id is folded to an int by XORing its high and low halves, then mixed with
    // multiplier 1000003; id 1 gives 1 ^ 1000003 = 1000002 before the first multiply.
    long h = this.eventId;
    return ((((int)(h ^ h >>> 32)) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
  }
}
