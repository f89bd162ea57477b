/* Stand-in for the video player SDK's (unserved) player-builder factory type. */
package o;

public abstract class PlayerBuilderFactory {
    public abstract PlayerBuilder create();
}
