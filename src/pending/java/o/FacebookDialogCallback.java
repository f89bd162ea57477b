/*
 * Adapts a dialog completion callback to a FacebookDialogFragment. onComplete forwards the result
 * bundle to the static FacebookDialogFragment.invoke for the held fragment and ignores the
 * FacebookException argument.
 */
package o;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;

public final class FacebookDialogCallback implements DialogCallbacks.OnCompleteListener {
    public final FacebookDialogFragment fragment;

    public FacebookDialogCallback(FacebookDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Bundle values, FacebookException error) {
        FacebookDialogFragment.invoke(fragment, values);
    }
}
