/*
 * Opens an ad's click-through URL and returns whether it counts the click as handled. The URL is
 * trimmed, and http and https links are first offered to the host app's own package. Otherwise the
 * scheme picks the route: tel and sms links are launched but return false, and intent: links are
 * parsed and launched with a browser fallback. Any other scheme opens in a Chrome custom tab when
 * one is available, or else through a plain ACTION_VIEW. ActivityNotFoundException is handled
 * inline, any other exception becomes a VmaxCoreException, and an empty URL returns false.
 */
package com.dorvero.ng.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.browser.customtabs.CustomTabsIntent;

import com.dorvero.ng.error.VmaxCoreException;
import com.dorvero.ng.utilities.Utility;
import com.dorvero.ng.utilities.VmaxLogger;

public final class VmaxCtaHandler {
    /**
     * The class's only method is static, so this instance carries no state.
     */
    public static final VmaxCtaHandler INSTANCE = new VmaxCtaHandler();

    private VmaxCtaHandler() {
    }

    public static final boolean performClick(Context c, String ctaUrl) throws VmaxCoreException {
        try {
            VmaxLogger.Companion.showDebugLog("Performing Ad click : " + ctaUrl);
            if (!TextUtils.isEmpty(ctaUrl)) {

                // This is parsed from the untrimmed string, so the scheme tests below see the raw
                // URL, while the web check and the intent parsing use the trimmed copy.
                Uri uri = Uri.parse(ctaUrl);
                // trims leading and trailing characters up to and including ' '
                int whitespaceEndIndex = ctaUrl.length() - 1;
                int whitespaceStartIndex = 0;

                boolean lengthCondition = false;
                boolean isWhitespace;
                while (whitespaceStartIndex <= whitespaceEndIndex) {
                    char whitespaceChar = ctaUrl.charAt(lengthCondition ? whitespaceEndIndex : whitespaceStartIndex);
                    if (whitespaceChar <= 32) {
                        isWhitespace = true;
                    } else {
                        isWhitespace = false;
                    }
                    if (lengthCondition) {
                        if (!isWhitespace) {
                            break;
                        }
                        whitespaceEndIndex--;
                    } else if (isWhitespace) {
                        whitespaceStartIndex++;
                    } else {
                        lengthCondition = true;
                    }
                }
                String originalUrl = ctaUrl.subSequence(whitespaceStartIndex, whitespaceEndIndex + 1).toString();

                // A web link is first aimed at the host app's package and returns true if it
                // starts; if no activity there matches, control falls through to the generic
                // routes below.
                if (URLUtil.isHttpsUrl(originalUrl) || URLUtil.isHttpUrl(originalUrl)) {
                    String packageName = Utility.INSTANCE.getPackageName(c);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage(packageName);
                    intent.setData(Uri.parse(originalUrl));

                    try {
                        c.startActivity(intent);
                        VmaxLogger.Companion.showDebugLog("App itself can handle this intent");
                        return true;
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                Intent browserIntent = null;
                boolean isChromeTab = Utility.INSTANCE.isChrometabAvailable(c);
                VmaxLogger.Companion.showDebugLog("isChromeTab : " + isChromeTab);
                CustomTabsIntent customTabsIntent = null;
                // With Chrome available, browserIntent is the custom tab's own intent, so data and
                // extras set on browserIntent below also travel with the custom tab launch.
                if (isChromeTab) {

                    customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    customTabsIntent.intent.setPackage("com.android.chrome");
                    browserIntent = customTabsIntent.intent;
                } else {
                    browserIntent = new Intent(Intent.ACTION_VIEW);
                }

                // tel links return false whether or not the launch succeeds, and a missing handler
                // is ignored.
                if ("tel".equals(uri.getScheme())) {
                    try {
                        browserIntent.setData(uri);

                        // A custom tab is used only from an Activity context; any other context
                        // gets a new-task ACTION_VIEW.
                        if (isChromeTab && c instanceof Activity) {
                            VmaxLogger.Companion.showDebugLog("Opening on chrometab");

                            customTabsIntent.launchUrl(c, Uri.parse(uri.toString()));
                        } else {
                            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            c.startActivity(browserIntent);
                        }
                    } catch (ActivityNotFoundException exception) {
                    }
                    return false;
                }
                if ("sms".equals(uri.getScheme())) {

                    String smsNumber;
                    // Example: sms:12345;body=Hi%20there gives the data sms:12345 and, once the
                    // whole string is decoded, the sms_body extra Hi there.
                    if (uri.toString().contains(";")) {
                        String uriString = uri.toString();

                        int smsNumberStartIndex = uriString.indexOf("sms:");
                        int smsNumberEndIndex = uriString.indexOf(";");

                        // The number runs from the sms: prefix to the first semicolon, so every
                        // parameter after it is left out of the data.
                        smsNumber = uriString.substring(smsNumberStartIndex, smsNumberEndIndex);
                        uri = Uri.parse(smsNumber);
                        browserIntent.setData(uri);
                        String uriString1 = Uri.decode(uriString);

                        int smsBodyStartIndex = uriString1.indexOf(";body=");
                        if (smsBodyStartIndex >= 0) {
                            String smsBody = uriString1.substring(smsBodyStartIndex + ";body=".length());
                            browserIntent.putExtra("sms_body", smsBody);
                        }
                    } else {
                        smsNumber = uri.toString();
                        browserIntent.setData(Uri.parse(smsNumber));
                    }
                    try {
                        if (isChromeTab && c instanceof Activity) {
                            VmaxLogger.Companion.showDebugLog("Opening on chrometab");

                            customTabsIntent.launchUrl(c, Uri.parse(uri.toString()));
                        } else {
                            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            c.startActivity(browserIntent);
                        }
                    } catch (ActivityNotFoundException exception) {
                    }
                    // As with tel, sms reports false even when the launch succeeds.
                    return false;
                }
                // Every scheme other than intent, including a missing scheme, returns inside this
                // block, so the code after it runs only for intent: URLs.
                if (!"intent".equals(uri.getScheme())) {
                    String temp1 = "Intent launched with chrometab";

                    try {
                        if (isChromeTab) {
                            customTabsIntent.intent.setPackage("com.android.chrome");
                            customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            customTabsIntent.intent.setData(uri);

                            customTabsIntent.launchUrl(c, uri);
                        } else {
                            temp1 = "Intent launched with regular intent";
                            browserIntent.setData(uri);
                            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            c.startActivity(browserIntent);
                        }
                        VmaxLogger.Companion.showDebugLog(temp1);
                        return true;
                    } catch (ActivityNotFoundException exception) {
                        // A failed first attempt is retried once as a plain ACTION_VIEW with no
                        // package, so any app that handles the scheme can take it; false comes
                        // back only if that also fails.
                        exception.printStackTrace();

                        try {
                            Intent newIntent = new Intent(Intent.ACTION_VIEW);
                            newIntent.setData(uri);
                            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            c.startActivity(newIntent);
                            VmaxLogger.Companion.showDebugLog("Intent launched with regular intent");
                            return true;
                        } catch (ActivityNotFoundException retryException) {
                            return false;
                        }
                    }
                }
                String temp1 = "Intent launched with chrometab";
                // A malformed intent: URI makes this throw URISyntaxException, which the outer
                // catch turns into VmaxCoreException.
                Intent intent = Intent.parseUri(originalUrl, Intent.URI_INTENT_SCHEME);
                // With component and selector cleared, resolution goes by action, data and
                // categories, and the BROWSABLE category limits it to activities that declare it.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    c.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException exception) {
                    // The fallback URL comes from the browser_fallback_url extra of the parsed
                    // intent and opens in a custom tab or a plain ACTION_VIEW; true is returned
                    // once either launch starts.
                    String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    VmaxLogger.Companion.showDebugLog("Deeplink fallbackUrl=" + fallbackUrl);
                    try {
                        Uri fallbackUri = Uri.parse(fallbackUrl);
                        if (isChromeTab) {
                            customTabsIntent.intent.setPackage("com.android.chrome");
                            customTabsIntent.intent.setData(fallbackUri);

                            customTabsIntent.launchUrl(c, fallbackUri);
                        } else {
                            browserIntent = new Intent(Intent.ACTION_VIEW);
                            browserIntent.setData(fallbackUri);
                            browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            c.startActivity(browserIntent);

                            temp1 = "Deeplink fallback attempted";
                        }
                        VmaxLogger.Companion.showDebugLog(temp1);
                        return true;
                    } catch (ActivityNotFoundException fallbackException) {
                        return false;
                    }
                }
            }
        } catch (Exception exception) {
            // Any exception not handled above, such as one from Intent.parseUri, is rethrown as
            // VmaxCoreException with a fixed message.
            throw new VmaxCoreException("Error while performing ad click");
        }

        // Reached only for a null or empty URL; every other path returns or throws above.
        return false;
    }
}
