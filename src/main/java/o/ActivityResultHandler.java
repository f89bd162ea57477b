package o;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface ActivityResultHandler {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    public static final class Factory2 {
        /**
         * Returns a new CallbackManagerImpl on every call.
         */
        public static final ActivityResultHandler create() {
            // The served CallbackManagerImpl is final and implements the SDK's CallbackManager, so
            // it is handed over as this interface through its onActivityResult.
            return new CallbackManagerImpl()::onActivityResult;
        }
    }
}
