/*
 * Final class that implements PointerCaptureListener and adds no members.
 */
package o;

public final class NightModePointerCaptureListener implements PointerCaptureListener {
}
