/*
 * Stands in for the video player SDK's player event listener (not served): hears each PlayerEvent.
 */
package o;

/** Hears the player's named events. */
public interface PlayerEventListener {
    void onEvent(PlayerEvent event);
}
