/*
 * Stands in for the plugin SDK's device id reader (SolverVariable$Type), which no registry serves: it
 * hands on the app's device id (DeviceInfo).
 */
package o;

public final class SolverVariable$Type {
    private SolverVariable$Type() {
    }

    public static String Instrument() {
        return DeviceInfo.deviceId();
    }
}
