/*
 * In-app review client built on Play Core. requestReviewFlow passes straight to the
 * ReviewInfoProvider. launchReviewFlow starts PlayCoreDialogWrapperActivity with the review's
 * confirmation intent and a result receiver, and returns a Task that completes through that
 * receiver.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.zzc;

public final class ReviewFlowLauncher implements ReviewFlowClient {
    private final ReviewInfoProvider reviewManager;
    private final Handler mainHandler;

    ReviewFlowLauncher(ReviewInfoProvider reviewManager) {
        // Bound to the main looper, so the result receiver's callbacks are delivered on the main
        // thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.reviewManager = reviewManager;
    }

    @Override
    public final Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        // When reviewInfo.invoke() is true, no activity is started and an already completed task
        // with a null result is returned.
        if (reviewInfo.invoke()) {
            return Tasks.forResult(null);
        }
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", reviewInfo.Instrument());
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // The receiver holds the completion source, so the returned task completes only when the
        // receiver is called.
        intent.putExtra("result_receiver", new zzc(this.mainHandler, taskCompletionSource));
        // Copies the caller window's system UI visibility flags into the intent.
        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        activity.startActivity(intent);
        // The task is not completed by startActivity itself, only through the source given to the
        // receiver.
        return taskCompletionSource.getTask();
    }

    @Override
    public final Task<ReviewInfo> requestReviewFlow() {
        return this.reviewManager.fetchReviewInfo();
    }
}
