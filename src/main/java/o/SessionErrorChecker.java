/*
 * Classifies server errors through a lazily created shared instance: whether an error means an
 * expired session, and whether a flag and an endpoint mean logout from all devices.
 */
package o;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.ErrorModel;

public class SessionErrorChecker {
    private static SessionErrorChecker instance;

    public static SessionErrorChecker getInstance() {
        if (instance == null) {
            instance = new SessionErrorChecker();
        }
        return instance;
    }

    public boolean isSessionExpired(ErrorModel.Error error, boolean z) {
        return check(error.getHttpCode(), error.getMsgCode(), error.getApiEndPoint(), z);
    }

    private static boolean check(int i, String str, String str2, boolean z) {
        // This is true only for the session-expired HTTP code with either message code, ignoring
        // case. When z is false, an endpoint containing "/refreshToken" forces false.
        boolean z2 = i == AppConstants.SESSION_EXPIRED_HTTP_CODE && (AppConstants.SESSION_EXPIRED_MSG_CODE.equalsIgnoreCase(str) || AppConstants.INVALID_SESSION_MSG_CODE.equalsIgnoreCase(str));
        if (z || str2 == null || !str2.contains("/refreshToken")) {
            return z2;
        }
        return false;
    }

    public boolean isLogoutFromAllDevices(boolean z, String str) {
        return z && str != null && str.contains("logoutFromAllDevices");
    }
}
