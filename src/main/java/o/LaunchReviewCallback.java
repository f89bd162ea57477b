/*
 * Callback that, when valueOf receives a Bundle, hands its TaskCompletionSource to the holder in
 * file.$values if one is set, then passes the label "onGetLaunchReviewFlowInfo" with an empty
 * argument array to the service.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

class LaunchReviewCallback extends startActivity {

    final openFile file;

    final ContextCompat$Api16Impl service;

    final TaskCompletionSource taskSource;

    LaunchReviewCallback(openFile file, ContextCompat$Api16Impl service, TaskCompletionSource taskSource) {

        this.file = file;
        this.service = service;
        this.taskSource = taskSource;

    }

    @Override
    public void valueOf(Bundle reviewInfo) throws RemoteException {

        ContextCompat$LegacyServiceMapHolder holder = this.file.$values;
        if (holder != null) {

            holder.Instrument(this.taskSource);
        }

        // Runs even when no holder is set.
        this.service.CampaignStorageManager$storage$2("onGetLaunchReviewFlowInfo", new Object[0]);

    }

}
