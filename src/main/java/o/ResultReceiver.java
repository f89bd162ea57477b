package o;

/**
 * Marker interface with no members, so implementing it adds no obligations.
 */
public interface ResultReceiver {
}
