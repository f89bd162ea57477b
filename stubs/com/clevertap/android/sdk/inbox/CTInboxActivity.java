package com.clevertap.android.sdk.inbox;

import android.app.Activity;

/**
 * Stands in for CleverTap's app inbox screen (the served CleverTap SDK has another shape): a plain activity
 * that nothing opens.
 */
public class CTInboxActivity extends Activity {
}
