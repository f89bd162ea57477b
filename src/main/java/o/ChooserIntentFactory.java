/*
 * Looks up the AppComponent that AppComponentHolder keeps for the given Context.
 */
package o;

import android.content.Context;

import common.AppComponent;

public final class ChooserIntentFactory {

    public static AppComponent create(Context context) {
        return AppComponentHolder.from(context).getAppComponent();
    }
}
