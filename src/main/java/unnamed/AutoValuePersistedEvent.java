/*
 * Immutable holder for a persisted event: an id, a transport context and the event, with the two
 * object fields rejected when null at construction. Equality accepts any PersistedEvent whose
 * getters return equal values, and the hash mixes the three fields in a fixed order by repeated
 * multiply-and-xor.
 */
package unnamed;

import java.util.Objects;

public final class AutoValuePersistedEvent extends PersistedEvent {

  public final long eventId;
  public final ItemData transportContext;
  public final Event event;

  public AutoValuePersistedEvent(long eventId, ItemData transportContext, Event event) {
    this.eventId = eventId;
    Objects.requireNonNull(transportContext, "Null transportContext");
    this.transportContext = transportContext;
    Objects.requireNonNull(event, "Null event");
    this.event = event;
  }

  @Override
  public Event getEvent() {
    return event;
  }

  @Override
  public long getId() {
    return eventId;
  }

  @Override
  public ItemData getTransportContext() {
    return transportContext;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersistedEvent) {
      PersistedEvent that = (PersistedEvent) o;
      return (this.eventId == that.getId())
          && (this.transportContext.equals(that.getTransportContext()))
          && (this.event.equals(that.getEvent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit id into 32 bits by xoring its high and low halves before mixing.
    h$ ^= (int) ((eventId >>> 32) ^ eventId);
    h$ *= 1000003;
    h$ ^= transportContext.hashCode();
    h$ *= 1000003;
    h$ ^= event.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "PersistedEvent{"
        + "id="
        + eventId
        + ", "
        + "transportContext="
        + transportContext
        + ", "
        + "event="
        + event
        + "}";
  }
}
