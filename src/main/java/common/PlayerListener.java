package common;

/**
 * A listener set on a player view through setPlayerListener/addPlayerListener.
 */
public interface PlayerListener {
}
