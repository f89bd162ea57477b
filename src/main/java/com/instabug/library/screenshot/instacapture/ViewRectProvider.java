/*
 * Contract for collecting view rectangles asynchronously, with a shared factory that builds the
 * default implementation. create$default uses the bitmask convention for omitted arguments: bit 1
 * swaps in a filter that combines every registered capture type with the private-views filter. Bit
 * 2 swaps in ViewBoundsCalculator. For example, mask 3 replaces both arguments, while mask 2 keeps
 * the given filter and replaces only the mapper.
 */
package com.instabug.library.screenshot.instacapture;

import android.app.Activity;

import com.instabug.library.internal.servicelocator.CoreServiceLocator;

import java.util.concurrent.Future;
import kotlin.jvm.internal.Intrinsics;


public interface ViewRectProvider {
    final ViewRectProviderFactory factory = ViewRectProviderFactory.INSTANCE;

    public static final class ViewRectProviderFactory {
        static final ViewRectProviderFactory INSTANCE = new ViewRectProviderFactory();

        private ViewRectProviderFactory() {
        }

        public static /* synthetic */ ViewRectProvider create$default(ViewRectProviderFactory viewRectProviderFactory, ViewFilter viewFilter, ViewRectProvider2 viewToRectMapper, int i, Object obj) {
            if ((i & 1) != 0) {
                // The registry's types are copied at call time, so types registered later are not
                // seen by this provider; the private-views filter is appended last.
                java.util.List filters = new java.util.ArrayList(CaptureTypeRegistry.INSTANCE.getCaptureTypes());
                filters.add(PrivateViewsFilter.INSTANCE);
                viewFilter = new CompositeViewFilter(filters);
            }
            if ((i & 2) != 0) {
                viewToRectMapper = ViewBoundsCalculator.INSTANCE;
            }
            return viewRectProviderFactory.create(viewFilter, viewToRectMapper);
        }

        public final ViewRectProvider create(ViewFilter viewFilter, ViewRectProvider2 viewToRectMapper) {
            Intrinsics.checkNotNullParameter(viewFilter, "viewsFilter");
            Intrinsics.checkNotNullParameter(viewToRectMapper, "viewToRectMapper");
            return new DefaultViewRectProvider(viewFilter, viewToRectMapper);
        }
    }

    Future collectViewRects(Activity activity);
}
