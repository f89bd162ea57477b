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
            return (ActivityResultHandler)new CallbackManagerImpl();
        }
    }
}
