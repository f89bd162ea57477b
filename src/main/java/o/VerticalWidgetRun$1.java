/*
 * Singleton helper for UPI payments. It finds the installed activities that can open a UPI pay
 * link and caches that list in a static field, so later calls reuse the first result. It also
 * starts UpiActivity, with either a payment request or an error, through startActivityForResult,
 * so the caller receives the outcome in onActivityResult under the requestCode it passed.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.alralin.commons.upi.UpiApp;
import com.alralin.upi.UpiActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalWidgetRun$1 {
    public static final VerticalWidgetRun$1 INSTANCE = new VerticalWidgetRun$1();
    /**
     * Shared by every caller in the process and null until the first query fills it.
     */
    private static List<? extends ResolveInfo> resolveInfos;

    private VerticalWidgetRun$1() {
    }

    // Resolves the activities that handle a UPI payment link once and caches the result.
    public static List<ResolveInfo> queryUpiApps(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List upi_app_list = resolveInfos;
        if (upi_app_list == null) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // The intent is only resolved, never started, so this link serves only to match the
            // apps' intent filters.
            intent.setData(Uri.parse("upi://pay?pa=xxxx&pn=xxxx&am=1&cu=INR&tn=xxxx"));
            upi_app_list = context.getPackageManager().queryIntentActivities(intent, 0);
            resolveInfos = upi_app_list;
            Intrinsics.checkNotNullExpressionValue(upi_app_list, "run {\n            val up\u2026t\n            }\n        }");
        }
        return upi_app_list;
    }

    public static void startPayment(Activity activity, String base64Request, String checksum, UpiApp upiApp, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(base64Request, "base64Request");
        Intrinsics.checkNotNullParameter(checksum, "checksum");
        Intrinsics.checkNotNullParameter(upiApp, "upiApp");
        UpiActivity.Companion companion = UpiActivity.Companion;
        // The encoded request, its checksum and the chosen app are all passed to UpiActivity,
        // which builds the launch intent.
        activity.startActivityForResult(UpiActivity.Companion.createIntent(activity, base64Request, checksum, upiApp), requestCode);
    }

    public static void startPaymentError(Activity activity, String errorCode, String errorMessage, int requestCode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        UpiActivity.Companion companion = UpiActivity.Companion;
        // Starts the same activity in its error mode, carrying the code and message instead of a
        // request, and returns the result under the same requestCode mechanism.
        activity.startActivityForResult(UpiActivity.Companion.createErrorIntent(activity, errorCode, errorMessage), requestCode);
    }
}
