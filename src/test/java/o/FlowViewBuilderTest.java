package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A flow's view tree becomes views whose button and close clicks report to the flow's listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FlowViewBuilderTest {

    private static ViewNode node(String type, String content) {
        ViewNode node = new ViewNode();
        node.type = type;
        node.content = content;
        return node;
    }

    @Test
    public void buildsTheTreeAndReportsClicks() {
        Context context = RuntimeEnvironment.getApplication();
        ViewNode root = node("CONTAINER", "");
        ViewNode button = node("BUTTON", "Go");
        button.action = new NodeAction();
        button.action.eventName = "go";
        button.action.eventCategory = "REDIRECT";
        root.children = Arrays.asList(node("TEXT", "Hi {{ user.name }}"), button);
        RenderContext renderContext = new RenderContext();
        renderContext.campaignId = "c1";
        renderContext.node = root;
        renderContext.hasCloseButton = true;
        renderContext.locale.put("name", "Ann");
        List<String> reported = new ArrayList<>();
        FlowCallbacks.AnalyticsTracker tracker = (campaignId, name, category, action, label, close, finished) ->
                reported.add(campaignId + "," + name + "," + category + "," + close + "," + finished);

        ViewGroup card = (ViewGroup) FlowViewBuilder.createView(context, renderContext, tracker);
        ViewGroup content = (ViewGroup) card.getChildAt(0);
        assertEquals("Hi Ann", ((TextView) content.getChildAt(0)).getText().toString());
        assertTrue(content.getChildAt(1).performClick());
        assertTrue(card.getChildAt(1).performClick());
        assertEquals(Arrays.asList("c1,go,REDIRECT,true,false", "c1,null,null,true,true"), reported);

        // A placeholder with no value and no default drops the whole tree.
        renderContext.locale.clear();
        assertNull(FlowViewBuilder.createView(context, renderContext, tracker));
    }

    /** A widget flow's container without an action is built, and tapping it reports nothing. */
    @Test
    public void widgetContainerWithoutActionIsBuilt() {
        ViewNode root = node("CONTAINER", "");
        root.children = Arrays.asList(node("TEXT", "Hi"));
        RenderContext renderContext = new RenderContext();
        renderContext.node = root;
        renderContext.actionType = "WIDGET";

        ViewGroup card = (ViewGroup) FlowViewBuilder.createView(RuntimeEnvironment.getApplication(), renderContext,
                (campaignId, name, category, action, label, close, finished) -> { });
        assertEquals("Hi", ((TextView) ((ViewGroup) card.getChildAt(0)).getChildAt(0)).getText().toString());
        assertFalse(card.hasOnClickListeners());
    }
}
