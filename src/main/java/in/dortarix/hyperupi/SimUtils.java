/*
 * Sends an SMS through a chosen SIM and reports whether the device has more than one active
 * subscription or a usable SIM. sendSMS calls isDualSim to choose between a per-subscription
 * SmsManager and the default one. Any failure is reported through the supplied tracker instead of
 * being thrown. The singleton holds no mutable state.
 */
package in.dortarix.hyperupi;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import in.dortarix.hyper.core.TrackerInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class SimUtils {
    public static final SimUtils INSTANCE = new SimUtils();
    private static final String LOG_TAG;

    static {
        LOG_TAG = "SimUtils";
    }

    private SimUtils() {
    }

    /**
     * simID is a zero-based position in the active subscription list, not a subscription ID; with
     * two active SIMs, simID 1 picks the second entry's ID. An out-of-range simID throws inside
     * the try, so it is only logged and no SMS is sent.
     */
    public final void sendSMS(Context ctx, TrackerInterface trackerInterface, int simID, String phone, String body, PendingIntent sentIntent, PendingIntent deliveryIntent) {
        SmsManager smsManager;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(trackerInterface, "trackerInterface");
        try {
            if (isDualSim(ctx)) {
                List<SubscriptionInfo> subsInfoList = SubscriptionManager.from(ctx).getActiveSubscriptionInfoList();
                ArrayList subIDList = new ArrayList();
                Iterator<SubscriptionInfo> it = subsInfoList.iterator();
                while (it.hasNext()) {
                    SubscriptionInfo next = it.next();
                    int subID = next.getSubscriptionId();
                    subIDList.add(Integer.valueOf(subID));
                }
                Object obj = subIDList.get(simID);
                Intrinsics.checkNotNullExpressionValue(obj, "subIds[simID]");
                smsManager = SmsManager.getSmsManagerForSubscriptionId(((Number) obj).intValue());
            } else {
                smsManager = SmsManager.getDefault();
            }
            // A null service-centre address makes SmsManager use the default centre.
            smsManager.sendTextMessage(phone, null, body, sentIntent, deliveryIntent);
        } catch (Exception exception) {
            String str = LOG_TAG;
            Intrinsics.checkNotNullExpressionValue(str, "LOG_TAG");
            trackerInterface.trackAndLogException(str, "action", "system", "util", "Exception while sending SMS", exception);
        }
    }

    /**
     * All three conditions must hold: API 22 or later, READ_PHONE_STATE granted (0), and more than
     * one active subscription. Without the permission this reports false, so sendSMS falls back to
     * the default manager.
     */
    public final boolean isDualSim(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return Build.VERSION.SDK_INT >= 22 && ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0 && SubscriptionManager.from(context).getActiveSubscriptionInfoCount() > 1;
    }

    public final boolean isSimSupport(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TelephonyManager telephonyManager = null;
        Object obj = context.getSystemService("phone");
        if (obj instanceof TelephonyManager) {
            telephonyManager = (TelephonyManager) obj;
        }
        // Returns false when the phone service is not a TelephonyManager or the SIM state is 1;
        // any other state counts as supported.
        return (telephonyManager == null || telephonyManager.getSimState() == 1) ? false : true;
    }
}
