package com.garmeza.react.dreamlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.app.dream11.host.RecordingReactBridge;
import com.app.dream11.host.ShadowReactBridge;
import com.app.dream11.react.AppReactPackage;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The dream list from the app's React package: given its data and a pool of cells that React
 * created, it shows one row per data item and tells each cell (onBindIndex, to JavaScript) to fill
 * its row. The bridge's JavaScript side is a recording stand-in for the running instance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "xhdpi", application = android.app.Application.class, shadows = ShadowReactBridge.class,
        instrumentedPackages = "com.facebook.react.bridge")
@SuppressWarnings({"unchecked", "rawtypes"})
public class DreamListTest {
    private final RecordingReactBridge bridge = new RecordingReactBridge();
    private Activity activity;
    private ThemedReactContext themed;
    private ViewManager listManager, cellManager;

    @Before
    public void setUp() {
        ReactApplicationContext reactContext = bridge.context(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        themed = new ThemedReactContext(reactContext, activity);
        for (ViewManager candidate : new AppReactPackage().createViewManagers(reactContext)) {
            if (candidate.getName().equals("RNDDreamList")) listManager = candidate;
            if (candidate.getName().equals("RNDDreamListCell")) cellManager = candidate;
        }
    }

    @After
    public void tearDown() {
        bridge.queues.destroy();
    }

    @Test
    public void cellsOfThePoolAreBoundToTheRows() {

        RecyclerView list = (RecyclerView) listManager.createView(1, themed, null, null, null);
        listManager.updateProperties(list, new ReactStylesDiffMap(JavaOnlyMap.of("poolSize", 3, "itemHeight", 50.0,
                "data", JavaOnlyArray.of(JavaOnlyMap.of("id", "a"), JavaOnlyMap.of("id", "b"), JavaOnlyMap.of("id", "c")))));
        for (int i = 0; i < 3; i++) {
            View cell = cellManager.createView(10 + i, themed, null, null, null);
            ((com.facebook.react.uimanager.ViewGroupManager) listManager).addView((ViewGroup) list, cell, i);
        }
        activity.setContentView(list, new FrameLayout.LayoutParams(480, 800));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, list.getChildCount());
        for (int row = 0; row < 3; row++) {
            View cell = list.getChildAt(row);
            assertSame(DreamListCell.class, cell.getClass());
            assertEquals(100, cell.getLayoutParams().height);
        }
        List<String> binds = new ArrayList<>();
        for (String event : bridge.jsEvents) if (event.endsWith(":onBindIndex")) binds.add(event);
        assertEquals(List.of("10:onBindIndex", "11:onBindIndex", "12:onBindIndex"), binds);
    }

    @Test
    public void aFullRefreshKeepsEveryCellOfAFullScreen() {
        JavaOnlyArray data = new JavaOnlyArray();
        for (int i = 0; i < 8; i++) data.pushMap(JavaOnlyMap.of("id", "row" + i));

        RecyclerView list = (RecyclerView) listManager.createView(1, themed, null, null, null);
        listManager.updateProperties(list, new ReactStylesDiffMap(JavaOnlyMap.of("poolSize", 8, "itemHeight", 50.0,
                "data", data)));
        for (int i = 0; i < 8; i++) {
            View cell = cellManager.createView(10 + i, themed, null, null, null);
            ((com.facebook.react.uimanager.ViewGroupManager) listManager).addView((ViewGroup) list, cell, i);
        }
        activity.setContentView(list, new FrameLayout.LayoutParams(480, 800));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, list.getChildCount());

        // JavaScript asks for a full refresh (a leading -1) with every row on screen.
        listManager.updateProperties(list, new ReactStylesDiffMap(JavaOnlyMap.of("data", data,
                "notifyDataChangedIndices", JavaOnlyArray.of(-1))));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(8, list.getChildCount());
    }

    /** Two lists shown at once keep their own rows: the first list's new data reaches the first list only. */
    @Test
    public void twoListsKeepTheirOwnData() {
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        RecyclerView[] lists = new RecyclerView[2];
        for (int n = 0; n < 2; n++) {
            lists[n] = (RecyclerView) listManager.createView(1 + n, themed, null, null, null);
            listManager.updateProperties(lists[n], new ReactStylesDiffMap(JavaOnlyMap.of("poolSize", 3, "itemHeight", 50.0,
                    "data", JavaOnlyArray.of(JavaOnlyMap.of("id", "a"), JavaOnlyMap.of("id", "b"), JavaOnlyMap.of("id", "c")))));
            for (int i = 0; i < 3; i++) {
                View cell = cellManager.createView(10 * (n + 1) + i, themed, null, null, null);
                ((com.facebook.react.uimanager.ViewGroupManager) listManager).addView((ViewGroup) lists[n], cell, i);
            }
            screen.addView(lists[n], new LinearLayout.LayoutParams(480, 400));
        }
        activity.setContentView(screen);
        shadowOf(Looper.getMainLooper()).idle();

        // JavaScript gives the first list a single row and asks for a full refresh.
        listManager.updateProperties(lists[0], new ReactStylesDiffMap(JavaOnlyMap.of(
                "data", JavaOnlyArray.of(JavaOnlyMap.of("id", "a")), "notifyDataChangedIndices", JavaOnlyArray.of(-1))));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, lists[0].getAdapter().getItemCount());
        assertEquals(1, lists[0].getChildCount());
        assertEquals(3, lists[1].getAdapter().getItemCount());
        assertEquals(3, lists[1].getChildCount());
    }
}
