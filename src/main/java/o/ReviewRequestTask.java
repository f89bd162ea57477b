/*
 * A task that asks the Play review service to launch the in-app review flow for the client's
 * package. execute fetches the bound service interface, builds an argument bundle and passes a
 * ReviewCallback that is tied to the result source. A RemoteException is logged and fails that
 * same source instead.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

final class ReviewRequestTask extends BaseTask {
    final TaskCompletionSource completionSource;
    final ReviewClient manager;

    ReviewRequestTask(ReviewClient reviewClient, TaskCompletionSource baseSource, TaskCompletionSource resultSource) {
        // The first source goes to BaseTask; only the second one is completed from this class.
        super(baseSource);
        this.manager = reviewClient;
        this.completionSource = resultSource;
    }

    @Override
    protected final void execute() {
        try {
            IInterface service = this.manager.reviewService.getService();
            String packageName = ReviewClient.getPackageName(this.manager);
            Bundle bundle = BundleHelper.createBundle();
            ReviewClient.getPackageName(this.manager);
            ((IReviewService) service).launchReviewFlow(packageName, bundle, new ReviewCallback(this.manager, this.completionSource));
        } catch (RemoteException e) {
            ReviewClient.getLogger().logError(e, "error requesting in-app review for %s", ReviewClient.getPackageName(this.manager));
            // trySetException does nothing if the source has already been completed, so a callback
            // that finished first is not overridden.
            this.completionSource.trySetException(new RuntimeException(e));
        }
    }
}
