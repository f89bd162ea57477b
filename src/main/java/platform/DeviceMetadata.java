package platform;

import com.conviva.api.ConvivaConstants;

import java.util.Map;

/**
 * The device facts the analytics SDK reports, as {@link AndroidDeviceMetadata} gives them.
 */
public interface DeviceMetadata {
    String getDeviceModel();

    String getDeviceVersion();

    String getFrameworkName();

    String getFrameworkVersion();

    String getOperatingSystemName();

    ConvivaConstants.DeviceType getDeviceType();

    String getManufacturer();

    String getBrand();

    String getOsVersion();

    Map<String, Object> getScreenInfo();

    String getAppVersion();

    void release();
}
