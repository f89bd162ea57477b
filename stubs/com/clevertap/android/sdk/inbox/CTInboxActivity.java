package com.clevertap.android.sdk.inbox;

import android.app.Activity;

/**
 * Stands in for CleverTap's app inbox screen (the CleverTap SDK is not served): a plain activity
 * that nothing opens.
 */
public class CTInboxActivity extends Activity {
}
