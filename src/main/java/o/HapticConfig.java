package o;

/**
 * Haptic settings of a flow: the vibration pattern it plays, or null for none.
 */
public class HapticConfig {
    public LinearOutSlowInInterpolator pattern;
}
