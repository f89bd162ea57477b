package o;

import android.content.Context;

import com.app.dream11.dream11.DreamApplication;

/** Reaches the application, which holds the app's component, from any Context. */
public final class AppComponentHolder {
    private AppComponentHolder() {
    }

    public static DreamApplication from(Context context) {
        return (DreamApplication) context.getApplicationContext();
    }
}
