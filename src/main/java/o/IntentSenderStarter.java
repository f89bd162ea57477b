package o;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

/**
 * The callbacks that its implementations in this package override.
 */
public interface IntentSenderStarter {
    void startIntentSender(IntentSender intentSender, int i, Intent intent, int i2, int i3, int i4, Bundle bundle) throws IntentSender.SendIntentException ;
}
