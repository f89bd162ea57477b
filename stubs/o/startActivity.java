/*
 * Stands in for Play In-App Review's service callback (the served review 2.0.1 keeps it internal, under another name), under the
 * name o/LaunchReviewCallback.java extends: it receives the review flow's info from the review
 * service.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

public abstract class startActivity {
    public abstract void valueOf(Bundle reviewInfo) throws RemoteException;
}
