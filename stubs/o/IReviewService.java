/*
 * Stands in for Play In-App Review's review-service interface (the served review 2.0.1 keeps it
 * internal, under another name), under the name o/ReviewRequestTask.java calls it by.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The bound review service: starts the review flow of a package and answers through the callback. */
public interface IReviewService extends IInterface {
    void launchReviewFlow(String packageName, Bundle extras, ReviewCallback callback) throws RemoteException;
}
