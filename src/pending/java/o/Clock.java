/*
 * Two long-returning methods plus a factory for ActivityChooserModel$ActivitySorter; DEFAULT is
 * one shared getDataModel.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public interface Clock {

    public static final Clock DEFAULT = new getDataModel();

    long $values();

    ActivityChooserModel$ActivitySorter $values(Looper looper, Handler.Callback callback);

    long valueOf();
}
