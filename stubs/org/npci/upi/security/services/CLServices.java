package org.npci.upi.security.services;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stands in for NPCI's common library (the UPI PIN and device-binding service, not served): the
 * service connects at once, but this device has no bound UPI account: no challenge, no app
 * registration, no UPI Lite (not supported, not bound, no balance), and a credential request is
 * answered cancelled with an error. A second initService before unbindService fails with
 * "Service already initiated", as the library does.
 */
public class CLServices {
    static final String NOT_AVAILABLE = "NPCI common library not available";
    private static CLServices instance;

    private CLServices() {
    }

    public static void initService(Context context, ServiceConnectionStatusNotifier notifier) throws Exception {
        CLServices services;
        synchronized (CLServices.class) {
            if (instance != null) {
                throw new Exception("Service already initiated");
            }
            services = new CLServices();
            instance = services;
        }
        notifier.serviceConnected(services);
    }

    public static synchronized CLServices getClServicesInstance() {
        return instance;
    }

    public String getChallenge(String type, String deviceId) {
        return "";
    }

    public boolean registerApp(String appName, String mobileNumber, String deviceId, String hmac, String random) {
        return false;
    }

    public boolean isUpiLiteSupported() {
        return false;
    }

    public String isUpiLiteBound(String mobileNumber, String deviceId, String accountReferenceId) {
        return "false";
    }

    public boolean unBindDevice(String mobileNumber, String deviceId, String accountReferenceId) {
        return false;
    }

    public boolean registerUPILiteOnboarding(String mobileNumber, String deviceId, String accountReferenceId, String xmlPayload) {
        return false;
    }

    public boolean registerUPILiteState(String mobileNumber, String deviceId, String accountReferenceId, String riskParams) {
        return false;
    }

    public String getUPILiteBalance(String mobileNumber, String deviceId, String accountReferenceId) {
        return "";
    }

    public void getCredential(String keyCode, String listKeyPayload, String credAllowed, String configuration, String salt,
                              String payInfo, String trust, String languagePref, CLRemoteResultReceiver receiver) {
        Bundle result = new Bundle();
        result.putString("error", NOT_AVAILABLE);
        receiver.send(Activity.RESULT_CANCELED, result);
    }

    public void unbindService() {
        synchronized (CLServices.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
