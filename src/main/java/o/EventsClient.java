package o;

/** What the events component's client provider gives: the events module's module provider. */
public interface EventsClient {
}
