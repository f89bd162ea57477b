/*
 * Stands in for the plugin SDK's session-check request body (getPositionKeyframe), which no registry
 * serves: the UTM parameters and the device id.
 */
package o;

public final class getPositionKeyframe {
    public final String utmParameters;
    public final String deviceId;

    public getPositionKeyframe(String utmParameters, String deviceId) {
        this.utmParameters = utmParameters;
        this.deviceId = deviceId;
    }
}
