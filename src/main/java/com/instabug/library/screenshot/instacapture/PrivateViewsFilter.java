/*
 * Selects views the app registered as private so that the rect collection can find them among the
 * screen's views. Matching is by view id, not by object identity.
 */
package com.instabug.library.screenshot.instacapture;

import android.view.View;

import com.instabug.library.settings.SettingsManager;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;


public final class PrivateViewsFilter implements ViewFilter {
    public static final PrivateViewsFilter INSTANCE = new PrivateViewsFilter();

    private PrivateViewsFilter() {
    }

    @Override // com.instabug.library.screenshot.instacapture.ViewFilter
    public boolean matches(View view) {
        // Settings are read on every call, so views registered or removed later take effect
        // without recreating the filter.
        Collection<View> privateViews = SettingsManager.getInstance().getPrivateViews();
        Intrinsics.checkNotNullExpressionValue(privateViews, "getInstance()\n            .privateViews");
        if (privateViews.isEmpty()) {
            return false;
        }
        // A view matches when its id equals the id of any registered private view
        for (View privateView : privateViews) {
            // A null view or null entry gives a null id, and two nulls compare equal. Distinct
            // view objects that share an id also match.
            Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
            Integer privateViewId = privateView != null ? Integer.valueOf(privateView.getId()) : null;
            if (Intrinsics.areEqual(viewId, privateViewId)) {
                return true;
            }
        }
        return false;
    }
}
