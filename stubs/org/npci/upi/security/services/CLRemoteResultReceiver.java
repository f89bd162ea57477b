package org.npci.upi.security.services;

import android.os.Bundle;
import android.os.ResultReceiver;

/** Stands in for NPCI's common library (not served): hands a credential result to the app's receiver. */
public class CLRemoteResultReceiver {
    private final ResultReceiver receiver;

    public CLRemoteResultReceiver(ResultReceiver receiver) {
        this.receiver = receiver;
    }

    public void send(int resultCode, Bundle resultData) {
        receiver.send(resultCode, resultData);
    }
}
