/*
 * Models one immutable "AppCreated" analytics event that carries eight wrapped values about the
 * app launch, device and network. The constructor rejects a null for any of them, so every other
 * method can read the fields without null checks. toProperties flattens the values into a fresh
 * string-keyed map for an analytics sink. equals, hashCode and toString all cover the same eight
 * fields, so two events built from equal parts compare equal and print alike.
 */
package common;

import kotlin.jvm.internal.Intrinsics;
import o.DeviceFingerprint;
import o.FirstInstallFlag;
import app.ServiceProviderString;

import java.util.HashMap;
import java.util.Map;

import app.AppVersionSource;
import app.DeviceSource;

public final class AppCreatedEvent implements AnalyticsEvent {

    private final AppInitTime appInitTime;

    private final AppVersionSource appVersion;

    private final AttributionMetadata attributionMetadata;

    private final ConnectionType connectionType;

    private final DeviceSource device;

    private final DeviceFingerprint deviceFingerprint;

    private final FirstInstallFlag isFirstInstall;

    private final ServiceProviderString serviceProvider;

    /**
     * Each argument is checked before any field is assigned, so a null argument throws and leaves
     * no partly built event; the messages use underscore-prefixed names, which are also the labels
     * toString prints.
     */
    public AppCreatedEvent(
        AppInitTime appInitTime,
        AppVersionSource appVersion,
        AttributionMetadata attributionMetadata,
        ConnectionType connectionType,
        DeviceSource device,
        DeviceFingerprint deviceFingerprint,
        FirstInstallFlag isFirstInstall,
        ServiceProviderString serviceProvider
    ) {
        super();
        Intrinsics.checkNotNullParameter(appInitTime, "_appInitTime");
        Intrinsics.checkNotNullParameter(appVersion, "_appVersion");
        Intrinsics.checkNotNullParameter(attributionMetadata, "_attributionMetadata");
        Intrinsics.checkNotNullParameter(connectionType, "_connectionType");
        Intrinsics.checkNotNullParameter(device, "_device");
        Intrinsics.checkNotNullParameter(deviceFingerprint, "_deviceFingerprint");
        Intrinsics.checkNotNullParameter(isFirstInstall, "_isFirstInstall");
        Intrinsics.checkNotNullParameter(serviceProvider, "_serviceProvider");
        this.appInitTime = appInitTime;
        this.appVersion = appVersion;
        this.attributionMetadata = attributionMetadata;
        this.connectionType = connectionType;
        this.device = device;
        this.deviceFingerprint = deviceFingerprint;
        this.isFirstInstall = isFirstInstall;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public Map<String, Object> toProperties() {
        // A new mutable HashMap is built on every call, so callers may change the result without
        // affecting this event; the iteration order of its keys is not fixed.
        Map<String, Object> properties = new HashMap<String, Object>();
        // The event name goes in as an ordinary entry next to the eight value entries, giving nine
        // keys in all.
        properties.put("eventName", "AppCreated");
        properties.put("appInitTime", this.appInitTime.getValue());
        properties.put("appVersion", this.appVersion.getAppVersion());
        properties.put("attributionMetadata", this.attributionMetadata.getValue());
        properties.put("connectionType", this.connectionType.getValue());
        properties.put("device", this.device.getDevice());
        properties.put("deviceFingerprint", this.deviceFingerprint.getValue());
        properties.put("isFirstInstall", this.isFirstInstall.getValue());
        properties.put("serviceProvider", this.serviceProvider.getValue());
        return properties;
    }

    @Override  // java.lang.Object
    public boolean equals(Object other) {
        // Passing the same reference skips every field check and returns true.
        if(this != other) {
            if(!(other instanceof AppCreatedEvent)) {
                return false;
            }

            // areEqual compares the two fields with equals and is null-tolerant, although the
            // constructor already keeps these fields non-null.
            if(!Intrinsics.areEqual(this.appInitTime, ((AppCreatedEvent)other).appInitTime)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.appVersion, ((AppCreatedEvent)other).appVersion)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.attributionMetadata, ((AppCreatedEvent)other).attributionMetadata)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.connectionType, ((AppCreatedEvent)other).connectionType)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.device, ((AppCreatedEvent)other).device)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.deviceFingerprint, ((AppCreatedEvent)other).deviceFingerprint)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.isFirstInstall, ((AppCreatedEvent)other).isFirstInstall)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.serviceProvider, ((AppCreatedEvent)other).serviceProvider)) {
                return false;
            }
        }

        return true;
    }

    @Override  // java.lang.Object
    public int hashCode() {
        // Combines the field hashes in constructor order with multiplier 31 (0x1F), wrapping on
        // int overflow. With only two fields hashing to 2 and 3, the result would be 2 * 31 + 3 =
        // 65, so the same values in a different order give a different hash.
        return ((((((this.appInitTime.hashCode() * 0x1F + this.appVersion.hashCode()) * 0x1F + this.attributionMetadata.hashCode()) * 0x1F + this.connectionType.hashCode()) * 0x1F + this.device.hashCode()) * 0x1F + this.deviceFingerprint.hashCode()) * 0x1F + this.isFirstInstall.hashCode()) * 0x1F + this.serviceProvider.hashCode();
    }

    @Override  // java.lang.Object
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The labels use the underscore names from the constructor checks, not the keys used by
        // toProperties.
        builder.append("AppCreated(_appInitTime=");
        builder.append(this.appInitTime);
        builder.append(", _appVersion=");
        builder.append(this.appVersion);
        builder.append(", _attributionMetadata=");
        builder.append(this.attributionMetadata);
        builder.append(", _connectionType=");
        builder.append(this.connectionType);
        builder.append(", _device=");
        builder.append(this.device);
        builder.append(", _deviceFingerprint=");
        builder.append(this.deviceFingerprint);
        builder.append(", _isFirstInstall=");
        builder.append(this.isFirstInstall);
        builder.append(", _serviceProvider=");
        builder.append(this.serviceProvider);
        builder.append(')');
        return builder.toString();
    }
}
