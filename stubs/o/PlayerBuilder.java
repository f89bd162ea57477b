/* Stand-in for the video player SDK's (unserved) player builder: the player count and options a player is built with. */
package o;

public class PlayerBuilder {
    private final int count;
    private final Object options;

    public PlayerBuilder(int count, Object options) {
        this.count = count;
        this.options = options;
    }
}
