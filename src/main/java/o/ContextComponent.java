package o;

import android.content.Context;

/**
 * A payments component that works on the application the payments SDK was initialised with.
 */
public abstract class ContextComponent {

    /**
     * The application (AlraLin.init), or null before the SDK is initialised.
     */
    public Context getContext() {
        return AppContextHolder.INSTANCE.currentApplication();
    }
}
