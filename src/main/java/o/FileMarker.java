package o;

/**
 * Declares an interface with no members of its own; everything comes from isActiveNetworkMetered.
 */
public interface FileMarker extends isActiveNetworkMetered {
}
