/*
 * Collects on-screen rectangles of the views a filter selects, running the work as an IO task and
 * returning a Future of a list of Rect. The task walks every root view of the activity, passing
 * the ignored view ids to the root lookup. It gathers one rectangle per matching view through the
 * mapper, then shifts each rectangle by the left cutout. Filter and mapper are injected, so the
 * caller decides what counts as a match and how bounds are computed.
 */
package com.instabug.library.screenshot.instacapture;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.instabug.library.instacapture.screenshot.FieldHelper;
import com.instabug.library.instacapture.screenshot.RootViewInfo;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.util.ScreenUtility;
import com.instabug.library.util.threading.PoolProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import kotlin.jvm.internal.Intrinsics;


public final class DefaultViewRectProvider implements ViewRectProvider {
    private final ViewRectProvider2 rectMapper;
    private final ViewFilter viewsFilter;

    public DefaultViewRectProvider(ViewFilter viewFilter, ViewRectProvider2 viewToRectMapper) {
        Intrinsics.checkNotNullParameter(viewFilter, "viewsFilter");
        Intrinsics.checkNotNullParameter(viewToRectMapper, "mapper");
        this.viewsFilter = viewFilter;
        this.rectMapper = viewToRectMapper;
    }

    @Override // com.instabug.library.screenshot.instacapture.ViewRectProvider
    public Future collectViewRects(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Future submitIOTask = PoolProvider.submitIOTask(new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() {
                return DefaultViewRectProvider.collectViewRects$lambda$1(activity, DefaultViewRectProvider.this);
            }
        });
        // Throws if the pool returned null, so callers always receive a Future.
        Intrinsics.checkNotNullExpressionValue(submitIOTask, "submitIOTask {\n        v…it) }\n        rects\n    }");
        return submitIOTask;
    }

    private static final List collectViewRects$lambda$1(Activity activity, DefaultViewRectProvider defaultViewRectProvider) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(defaultViewRectProvider, "this$0");
        Iterable rootViews = FieldHelper.getRootViews(activity, CoreServiceLocator.getIgnoredViewsIds());
        ArrayList arrayList = new ArrayList();
        Intrinsics.checkNotNullExpressionValue(rootViews, "roots");
        for (RootViewInfo rootViewInfo : (Iterable<RootViewInfo>) rootViews) {
            View view = rootViewInfo.getView();
            Intrinsics.checkNotNullExpressionValue(view, "root.view");
            defaultViewRectProvider.collectVisibleRects(view, arrayList);
        }
        // The cutout shift is applied once per rectangle, after all roots have been walked.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            defaultViewRectProvider.adjustForCutout(activity, (Rect) it.next());
        }
        return arrayList;
    }

    /**
     * Moves the rect horizontally by the left cutout width and keeps its width, mutating the
     * passed rect in place; e.g. left 100 and right 300 with a cutout of 40 become 60 and 260.
     */
    private final void adjustForCutout(Activity activity, Rect rect) {
        int leftCutoutIfApplicable = ScreenUtility.getEdgesCutoutIfApplicable(activity).first;
        rect.left -= leftCutoutIfApplicable;
        rect.right -= leftCutoutIfApplicable;
    }

    /**
     * Depth-first in child index order: a matching view adds one rect, and its descendants are not
     * visited. A non-matching ViewGroup is searched through its children, and any other
     * non-matching view adds nothing.
     */
    private final void collectVisibleRects(View view, List list) {
        if (this.viewsFilter.matches(view)) {
            list.add(this.rectMapper.getRect(view));
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(childAt, "child");
                collectVisibleRects(childAt, list);
            }
        }
    }
}
