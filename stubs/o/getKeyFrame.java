/*
 * Stands in for the plugin SDK's consent request body (getKeyFrame), which no registry serves: the
 * UTM parameters, whether consent was given, and the device id.
 */
package o;

public final class getKeyFrame {
    public final String utmParameters;
    public final boolean consentProvided;
    public final String deviceId;

    public getKeyFrame(String utmParameters, boolean consentProvided, String deviceId) {
        this.utmParameters = utmParameters;
        this.consentProvided = consentProvided;
        this.deviceId = deviceId;
    }
}
