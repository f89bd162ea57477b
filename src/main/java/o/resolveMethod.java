package o;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

/** Called once the cookies are removed: writes the emptied cookie store to disk. */
public final class resolveMethod implements ValueCallback<Boolean> {
    @Override
    public void onReceiveValue(Boolean removed) {
        CookieManager.getInstance().flush();
    }
}
