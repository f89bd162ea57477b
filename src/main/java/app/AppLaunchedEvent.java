/*
 * Represents an app-launch analytics event built from seven value wrappers, four of which pass
 * through Validators.checkNotNull while three are optional. serialize turns the event into a flat
 * map keyed by field name plus a fixed "eventName" entry. equals, hashCode and toString all cover
 * the same seven fields, so two events with equal wrappers are interchangeable as map keys. The
 * three optional fields are tested for null wherever they are read.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import o.DeviceFingerprint;
import o.FirstInstallFlag;

import java.util.HashMap;
import java.util.Map;

public final class AppLaunchedEvent implements AnalyticsEvent {
    /**
     * appVersion, connectionType, device and serviceProvider are dereferenced without a null test
     * in serialize and hashCode. attributionMetadata, deviceFingerprint and isFirstInstall are
     * null-tested wherever they are read.
     */
    private final AppVersionSource appVersion;
    private final AttributionMetadata attributionMetadata;
    private final ConnectionTypeSource connectionType;
    private final DeviceSource device;
    private final DeviceFingerprint deviceFingerprint;
    private final FirstInstallFlag isFirstInstall;
    private final ServiceProviderString serviceProvider;

    public AppLaunchedEvent(AppVersionSource _appVersion,
                            AttributionMetadata _attributionMetadata,
                            ConnectionTypeSource _connectionType,
                            DeviceSource _device,
                            DeviceFingerprint _deviceFingerprint,
                            FirstInstallFlag _isFirstInstall,
                            ServiceProviderString _serviceProvider) {
        // Only these four arguments go through Validators.checkNotNull; the other three are stored
        // as given and may be null.
        Validators.checkNotNull(_appVersion, "_appVersion");
        Validators.checkNotNull(_connectionType, "_connectionType");
        Validators.checkNotNull(_device, "_device");
        Validators.checkNotNull(_serviceProvider, "_serviceProvider");
        appVersion = _appVersion;
        attributionMetadata = _attributionMetadata;
        connectionType = _connectionType;
        device = _device;
        deviceFingerprint = _deviceFingerprint;
        isFirstInstall = _isFirstInstall;
        serviceProvider = _serviceProvider;
    }

    @Override
    public Map<String, Object> serialize() {
        // A new HashMap is built on each call, so changing a returned map does not affect later
        // results.
        Map<String, Object> serializable = new HashMap<>();
        serializable.put("eventName", "AppLaunched");
        serializable.put("appVersion", appVersion.getAppVersion());
        // A null optional field leaves its key absent rather than mapping it to null, so the map
        // can have between five and eight entries.
        if (attributionMetadata != null) {
            serializable.put("attributionMetadata", attributionMetadata.getMetadata());
        }
        serializable.put("connectionType", connectionType.getConnectionType());
        serializable.put("device", device.getDevice());
        if (deviceFingerprint != null) {
            serializable.put("deviceFingerprint", deviceFingerprint.getValue());
        }
        if (isFirstInstall != null) {
            serializable.put("isFirstInstall", isFirstInstall.getValue());
        }
        serializable.put("serviceProvider", serviceProvider.getValue());
        return serializable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppLaunchedEvent)) return false;
        AppLaunchedEvent result = (AppLaunchedEvent)other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // argument, so the nullable fields compare without a null check here.
        if (!Intrinsics.areEqual(appVersion, result.appVersion)) return false;
        if (!Intrinsics.areEqual(attributionMetadata, result.attributionMetadata)) return false;
        if (!Intrinsics.areEqual(connectionType, result.connectionType)) return false;
        if (!Intrinsics.areEqual(device, result.device)) return false;
        if (!Intrinsics.areEqual(deviceFingerprint, result.deviceFingerprint)) return false;
        if (!Intrinsics.areEqual(isFirstInstall, result.isFirstInstall)) return false;
        if (!Intrinsics.areEqual(serviceProvider, result.serviceProvider)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This folds the same seven fields that equals compares, so equal events get equal hashes.
        // A null optional field adds 0: if attributionMetadata is null, the next line yields
        // appVersion.hashCode() * 31 + 0.
        int result = appVersion.hashCode();
        result = (result * 31) + ((attributionMetadata == null) ? 0 : attributionMetadata.hashCode());
        result = (result * 31) + connectionType.hashCode();
        result = (result * 31) + device.hashCode();
        result = (result * 31) + ((deviceFingerprint == null) ? 0 : deviceFingerprint.hashCode());
        result = (result * 31) + ((isFirstInstall == null) ? 0 : isFirstInstall.hashCode());
        result = (result * 31) + serviceProvider.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // StringBuilder.append(Object) writes null fields as "null". The labels use the
        // constructor's underscore parameter names rather than the serialize keys.
        StringBuilder sb = new StringBuilder();
        sb.append("AppLaunched(");
        sb.append("_appVersion=");
        sb.append(appVersion);
        sb.append(", ");
        sb.append("_attributionMetadata=");
        sb.append(attributionMetadata);
        sb.append(", ");
        sb.append("_connectionType=");
        sb.append(connectionType);
        sb.append(", ");
        sb.append("_device=");
        sb.append(device);
        sb.append(", ");
        sb.append("_deviceFingerprint=");
        sb.append(deviceFingerprint);
        sb.append(", ");
        sb.append("_isFirstInstall=");
        sb.append(isFirstInstall);
        sb.append(", ");
        sb.append("_serviceProvider=");
        sb.append(serviceProvider);
        sb.append(")");
        return sb.toString();
    }
}
