/*
 * Stands in for Login with Amazon's future-backed listener (a sign-in service, not served): it hands
 * each outcome on to its listener, keeps a success's bundle as the result, and releases those waiting
 * in getResult once an outcome has come.
 */
package unnamed;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

import java.util.concurrent.CountDownLatch;

import o.AuthListener;

public class FutureListener implements AuthListener {
    public enum Result {
        SUCCESS, ERROR, CANCEL
    }

    protected final CountDownLatch latch = new CountDownLatch(1);
    protected final AuthListener listener;
    private Bundle result;
    private AuthError error;

    public FutureListener(AuthListener listener) {
        this.listener = listener;
    }

    /** Waits for an outcome; an error gives a bundle holding only the outcome. */
    public Bundle getResult() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (result == null) {
            Bundle failed = new Bundle();
            failed.putSerializable(BundleKeys.Key.FUTURE.value, Result.ERROR);
            return failed;
        }
        return result;
    }

    public AuthError getError() {
        return error;
    }

    @Override
    public void onSuccess(Bundle bundle) {
        result = bundle;
        result.putSerializable(BundleKeys.Key.FUTURE.value, Result.SUCCESS);
        latch.countDown();
        listener.onSuccess(bundle);
    }

    @Override
    public void onError(AuthError error) {
        this.error = error;
        latch.countDown();
        listener.onError(error);
    }

    @Override
    public void onCancel(Bundle bundle) {
        result = bundle;
        latch.countDown();
        listener.onCancel(bundle);
    }

    @Override
    public void onResult(Object response) {
        onSuccess((Bundle) response);
    }

    @Override
    public void onFailure(Object error) {
        onError((AuthError) error);
    }
}
