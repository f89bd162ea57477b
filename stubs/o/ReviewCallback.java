/*
 * Stands in for Play In-App Review's review-flow callback (the served review 2.0.1 keeps it
 * internal, under another name), under the name o/ReviewRequestTask.java calls it by.
 */
package o;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewInfo;

/** Completes the request's task with the review info the service answered with. */
public class ReviewCallback extends LaunchReviewCallback {
    public ReviewCallback(ReviewClient client, TaskCompletionSource source) {
        super(client, ReviewClient.getLogger(), source);
    }

    @Override
    public void valueOf(Bundle reviewInfo) throws RemoteException {
        super.valueOf(reviewInfo);
        PendingIntent intent = reviewInfo.getParcelable("confirmation_intent");
        taskSource.trySetResult(ReviewInfo.zzc(intent, reviewInfo.getBoolean("is_review_no_op")));
    }
}
