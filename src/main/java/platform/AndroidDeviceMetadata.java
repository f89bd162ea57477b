/*
 * Reports device facts for the SDK's DeviceMetadata contract by reading static Build fields
 * directly and reaching system services through the Context given to the constructor. The methods
 * that need that context (device type, screen info and app version) check it for null first. After
 * release() they fall back to UNKNOWN, null or an empty string, while the Build-based getters keep
 * answering. Device version, framework name, framework version and OS name are always null here.
 */
package platform;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.view.Display;

import com.conviva.api.ConvivaConstants;

import java.util.HashMap;
import java.util.Map;

public class AndroidDeviceMetadata implements DeviceMetadata {
    /**
     * Held until release() sets it to null; only getDeviceType, getScreenInfo and getAppVersion
     * read it.
     */
    private Context appContext;

    public AndroidDeviceMetadata(Context context){
            this.appContext = context;
    }

    @Override
    public String getDeviceModel() {
            return Build.MODEL;
    }

    @Override
    public String getDeviceVersion() {
            return null;
    }

    @Override
    public String getFrameworkName() {
            return null;
    }

    @Override
    public String getFrameworkVersion() {
            return null;
    }

    @Override
    public String getOperatingSystemName() {
            return null;
    }

    @Override
    public ConvivaConstants.DeviceType getDeviceType() {
            // Only a television UI mode maps to SETTOP; phones, tablets, a missing service and a
            // released context all give UNKNOWN.
            if (this.appContext != null) {
                    UiModeManager uiModeManager = (UiModeManager) this.appContext.getSystemService(Context.UI_MODE_SERVICE);
                    if (uiModeManager != null && (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION)) {
                            return ConvivaConstants.DeviceType.SETTOP;
                    }
            }
            return ConvivaConstants.DeviceType.UNKNOWN;
    }

    @Override
    public String getManufacturer() {
            return Build.MANUFACTURER;
    }

    @Override
    public String getBrand() {
            return Build.BRAND;
    }

    @Override
    public String getOsVersion() {
            // Fire OS devices expose their version through a system property
            if ((Build.MANUFACTURER).equalsIgnoreCase("amazon")) {
                    // The manufacturer match is case-insensitive, so "Amazon" and "AMAZON" both
                    // take this branch; "Unknown" is passed as the default for the property read.
                    return SystemPropertyReader.read("ro.build.mktg.fireos", "Unknown");

            } else {
                    // Other manufacturers report the Android release string, for example "13".
                    return Build.VERSION.RELEASE;
            }

    }

    @Override
    public Map<String, Object> getScreenInfo() {
            if (this.appContext != null) {
                    Map<String, Object> deviceInfoInfoMap = new HashMap<>();
                    Point deviceRealSize = new Point();
                    DisplayManager dm = (DisplayManager) this.appContext.getSystemService(Context.DISPLAY_SERVICE);
                    if (dm != null) {
                            Display defaultDisplay = dm.getDisplay(Display.DEFAULT_DISPLAY);
                            if (defaultDisplay != null) {
                                    defaultDisplay.getRealSize(deviceRealSize);
                                    // The real size is in physical pixels without subtracting
                                    // window decorations, so the scale factor is fixed at 1.0, and
                                    // a zero or negative dimension counts as no data. Example: a
                                    // 1080 by 2400 panel yields width 1080, height 2400 and scale
                                    // 1.0.
                                    if (deviceRealSize.x > 0 && deviceRealSize.y > 0) {
                                            deviceInfoInfoMap.put("deviceScreenWidth", deviceRealSize.x);
                                            deviceInfoInfoMap.put("deviceScreenHeight", deviceRealSize.y);
                                            deviceInfoInfoMap.put("deviceScreenScaleFactor", 1.0);
                                            return deviceInfoInfoMap;
                                    }
                            }
                    }
            }
            // Every failure path ends here with null rather than an empty map: no context, no
            // DisplayManager, no default display or an empty size.
            return null;
    }

    @Override
    public String getAppVersion() {
        if (this.appContext == null) {
                return "";
            }
        try {

                // Flag 0 asks for no extra package details; only versionName is read.
                return appContext.getPackageManager()
                            .getPackageInfo(this.appContext.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                // A package name that cannot be resolved yields an empty string, the same as a
                // null context.
                return "";
            }
    }

    @Override
    public void release() {
            // Drops the context reference, so later calls take their null-context fallbacks.
            this.appContext = null;
    }
}
