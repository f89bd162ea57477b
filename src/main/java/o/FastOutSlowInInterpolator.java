package o;

import android.content.Context;

/**
 * The engagement SDK's attribution helper: init keeps the attribution given to the SDK's init,
 * and getValue hands it on to the initializer.
 */
public class FastOutSlowInInterpolator {
    private String value;

    public void init(Context context, String attribution) {
        if (attribution != null) {
            value = attribution;
        }
    }

    public String getValue() {
        return value;
    }
}
