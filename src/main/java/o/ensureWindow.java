package o;

import com.app.dream11.model.IAppDataProvider;

/**
 * A feature over the services that also carry the feature flags (dispatchKeyShortcutEvent).
 */
public class ensureWindow extends BaseFeature {
    public ensureWindow(IAppDataProvider dataProvider, dispatchKeyShortcutEvent services) {
        super(dataProvider, services);
    }
}
