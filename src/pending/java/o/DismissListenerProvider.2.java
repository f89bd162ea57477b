/*
 * Supplies dismiss listeners from shared default sets.
 */
package o;

import android.net.Uri;

import java.util.Map;

public final class DismissListenerProvider implements DismissListenerFactory {
	@Override
	public final DismissListener[] createListeners() {
		return DismissListenerSets.defaultListeners();
	}

	@Override
	public DismissListener[] createListenersFor(Uri uri, Map map) {
		// The Uri and map are ignored; the result depends only on this provider.
		return DismissListenerFactoryDefaults.createFor(this);
	}
}
