/*
 * Default factory that returns a new PlayerBuilder(1, null) on each create call.
 */
package o;

class DefaultBuilderFactory extends PlayerBuilderFactory {
    @Override
    public PlayerBuilder create() {
        return new PlayerBuilder(1, null);
    }
}
