package o;

/** The events service the events plugin keeps once started (its controller). */
public interface BaseEventService {
}
