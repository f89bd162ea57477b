/*
 * Gathers telephony data for the component's context, checking the needed runtime permission
 * before each query. getCellInfo builds a map with a success flag and either a JSON array of GSM
 * and LTE cell readings or an error code. getSimIccId returns the ICC IDs of the active
 * subscriptions joined by commas, or a marker string when permission is missing. Both methods
 * catch every exception, so callers get a value back instead of a throw.
 */
package o;

import android.os.Build;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import model.JsonResultMap;

public final class TelephonyInfoCollector extends ContextComponent {
    public final JsonResultMap getCellInfo() {
        JsonResultMap result = ObjectFactory.create(JsonResultMap.class);
        JSONArray cellArray = new JSONArray();
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held. Either
        // coarse or fine location is enough, and the fine check only runs when coarse is missing.
        boolean hasCoarseLocation = ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0;
        if (!(hasCoarseLocation || ContextCompat.checkSelfPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION") == 0)) {
            result.put("success", Boolean.valueOf(false));
            result.put("errorCode", "PERMISSION_DENIED");
            return result;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) getContext().getSystemService("phone");
            // getAllCellInfo may return null. In that case the loop is skipped and the call still
            // reports success with an empty values array.
            List<CellInfo> allCellInfo = telephonyManager.getAllCellInfo();
            if (allCellInfo != null) {
                for (int i = 0; i < allCellInfo.size(); i++) {
                    JSONObject cellObject = new JSONObject();
                    CellInfo cellInfo = allCellInfo.get(i);
                    if (cellInfo instanceof CellInfoGsm) {
                        CellSignalStrengthGsm cellSignalStrength = ((CellInfoGsm) cellInfo).getCellSignalStrength();
                        CellIdentityGsm cellIdentity = ((CellInfoGsm) cellInfo).getCellIdentity();
                        // GSM cells are keyed by cell id and location area code (lac), and LTE
                        // cells below by cell identity and tracking area code (tac). Both kinds
                        // also add signal strength in dBm and the network codes.
                        cellObject.put("cellId", cellIdentity.getCid());
                        cellObject.put("lac", cellIdentity.getLac());
                        cellObject.put("dbm", cellSignalStrength.getDbm());
                        cellObject.put("mnc", cellIdentity.getMnc());
                        cellObject.put("mcc", cellIdentity.getMcc());
                    } else if (cellInfo instanceof CellInfoLte) {
                        CellSignalStrengthLte cellSignalStrength2 = ((CellInfoLte) cellInfo).getCellSignalStrength();
                        CellIdentityLte cellIdentity2 = ((CellInfoLte) cellInfo).getCellIdentity();
                        cellObject.put("cellId", cellIdentity2.getCi());
                        cellObject.put("tac", cellIdentity2.getTac());
                        cellObject.put("dbm", cellSignalStrength2.getDbm());
                        cellObject.put("mnc", cellIdentity2.getMnc());
                        cellObject.put("mcc", cellIdentity2.getMcc());
                    } else {
                        // Only GSM and LTE cells are reported.
                        continue;
                    }
                    cellArray.put(cellObject);
                }
            }
            result.put("success", Boolean.valueOf(true));
            result.put("values", cellArray);
        } catch (Exception unused) {
            result.put("success", false);
            result.put("errorCode", "UNKNOWN");
        }
        return result;
    }

    public final String getSimIccId() {
        boolean hasPermission;
        // Stays null when the context is null, when API 22 or later reports no active
        // subscriptions, or when an exception is thrown.
        String str = null;
        try {
            if (getContext() != null) {
                if (ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_PHONE_STATE") == 0) {
                    hasPermission = true;
                } else {
                    hasPermission = false;
                }
                if (hasPermission) {
                    // SubscriptionManager arrived in API 22. Older versions fall back to the
                    // single SIM serial from TelephonyManager.
                    if (Build.VERSION.SDK_INT >= 22) {
                        List<SubscriptionInfo> activeSubscriptionInfoList = SubscriptionManager.from(getContext()).getActiveSubscriptionInfoList();
                        if (activeSubscriptionInfoList != null && activeSubscriptionInfoList.size() > 0) {
                            boolean first = true;
                            for (SubscriptionInfo subscriptionInfo : activeSubscriptionInfoList) {
                                // The first ID is taken as it is, and later ones are appended
                                // after a comma, so two SIMs with IDs "A" and "B" give "A,B".
                                if (first) {
                                    str = subscriptionInfo.getIccId();
                                    first = false;
                                } else {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(str);
                                    sb.append(",");
                                    sb.append(subscriptionInfo.getIccId());
                                    str = sb.toString();
                                }
                            }
                        }
                    } else {
                        str = ((TelephonyManager) getContext().getSystemService("phone")).getSimSerialNumber();
                    }
                } else {
                    str = "PERMISSION_DENIED";
                }
            }
        } catch (Exception unused) {
        }
        // String.valueOf turns a null result into the text "null" for the log line only; the
        // returned value stays null.
        AppLog.debug("Acmepay", "TEST FRAUD DETECTION ICCID ".concat(String.valueOf(str)));
        return str;
    }
}
