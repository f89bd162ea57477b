package o;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

import unnamed.BundleKeys;
import unnamed.FutureListener;

/**
 * Future-backed listener that keeps the bundle passed to onCancel as its result.
 *
 * When built with a {@link ResultCallback}, success and error events are forwarded
 * to it; cancel events are only logged.
 */
public class AuthFutureListener extends FutureListener implements AuthListener {

    private static final String TAG = "bx";

    /**
     * Bundle stored by the onCancel callback
     */
    private Bundle result;


    /**
     * Default constructor
     */
    public AuthFutureListener() {
        this((ResultCallback) null);
    }

    /**
     * Constructor
     *
     * @param authListener
     *            Callback that receives success and error events, may be null.
     */
    public AuthFutureListener(ResultCallback authListener) {
        // Success and error reach authListener only when it is non-null. onResult and onFailure
        // cast their argument, so a non-Bundle result or a non-AuthError error throws
        // ClassCastException.
        super(new AuthListener() {
            @Override
            public void onCancel(Bundle bundle) {
                AuthLog.log(AuthFutureListener.TAG,
                        "onCancel called in for APIListener");
            }

            @Override
            public void onError(AuthError e) {
                ResultCallback controller = authListener;
                if (controller != null) {
                    controller.onError(e);
                }
            }

            @Override
            public void onResult(Object response) {
                onSuccess((Bundle) response);
            }

            @Override
            public void onSuccess(Bundle bundle) {
                ResultCallback controller = authListener;
                if (controller != null) {
                    controller.onSuccess(bundle);
                }
            }

            @Override
            public void onFailure(Object error) {
                onError((AuthError) error);
            }
        });
    }

    /**
     * Constructor
     *
     * @param authListener
     *            Listener to be called as part of Future listener calls.
     */
    public AuthFutureListener(AuthListener authListener) {
        super(authListener);
    }


    /**
     * Returns the bundle stored by onCancel if there is one, otherwise the result of the underlying future.
     */
    @Override
    public Bundle getResult() {

        // A bundle stored by onCancel takes precedence over anything the future produced.
        if (result != null) {
            return result;
        } else {
            return super.getResult();
        }
    }

    /**
     * Saves the bundle as the result, marks it as cancelled, releases waiters and notifies the listener.
     *
     * @param bundle Bundle to be saved as the result
     */
    @Override
    public void onCancel(Bundle bundle) {

        // The bundle is stored and tagged before the latch is counted down, so released waiters
        // find the cancel result. The caller's bundle is modified in place. A null bundle throws
        // here, before waiters are released or the listener is called.
        result = bundle;
        result.putSerializable(BundleKeys.Key.FUTURE.value, FutureListener.Result.CANCEL);
        latch.countDown();
        listener.onCancel(result);
    }
}
