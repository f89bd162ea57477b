package o;

/**
 * React Native's application contract (ReactApplication): the application's React host.
 */
public interface createHorizontalChainRtl {
    getKnownIds getDoubleValues();
}
