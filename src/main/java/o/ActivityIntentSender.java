/*
 * Lets code that needs an IntentSenderStarter launch an IntentSender for a result through a
 * wrapped Activity.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

final class ActivityIntentSender implements IntentSenderStarter {
    final Activity activity;

    ActivityIntentSender(Activity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void startIntentSender(IntentSender intentSender, int i, Intent intent, int i2, int i3, int i4, Bundle bundle) throws IntentSender.SendIntentException {
        // Every argument is forwarded unchanged, so the result arrives at this activity with
        // request code i.
        this.activity.startIntentSenderForResult(intentSender, i, intent, i2, i3, i4, bundle);
    }
}
