package o;

/** Stand-in for the engagement SDK's target callback: gets the target's location, or null. */
public interface TargetLocationCallback {
    void onLocated(TargetLocation location);
}
