package o;

/** The supertype that {@code AccessibilityDelegateCompat$Api16Impl} and {@code $AccessibilityDelegateAdapter} extend; they call nothing on it. */
public interface performClickableSpanAction {
}
