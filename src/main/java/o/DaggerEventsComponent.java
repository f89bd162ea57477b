package o;

/** The events component's entry, as the events plugin builds it. */
public final class DaggerEventsComponent {
    private DaggerEventsComponent() {
    }

    public static EventsComponent.Builder builder() {
        return EventsComponentImpl.builder();
    }
}
