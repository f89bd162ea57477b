/*
 * Stands in for Login with Amazon's sign-in listener (a sign-in service, not served): success with
 * the response bundle, an error, a cancel, and the untyped result/failure forms of the same.
 */
package o;

import android.os.Bundle;

import com.amazon.identity.auth.device.AuthError;

public interface AuthListener {
    void onSuccess(Bundle bundle);

    void onError(AuthError error);

    void onCancel(Bundle bundle);

    void onResult(Object response);

    void onFailure(Object error);
}
