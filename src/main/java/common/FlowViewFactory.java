package common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import so.plotline.insights.FlowViews.VideoPlayerLayout;

/** Makes the view of a flow view's item: an IMAGE item is its image at its size; other kinds have none. */
public final class FlowViewFactory {
    private FlowViewFactory() {
    }

    public static View createView(Context context, FlowViewPayload.Item item, FlowConfig config,
            FlowEvents.Listener listener, boolean inline) {
        if (item == null || !"IMAGE".equals(item.type)) {
            return null;
        }
        ImageView image = new ImageView(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) ViewUtils.dpToPx(item.width.floatValue()), (int) ViewUtils.dpToPx(item.height.floatValue()));
        params.setMargins((int) ViewUtils.dpToPx(item.margins[3]), (int) ViewUtils.dpToPx(item.margins[0]),
                (int) ViewUtils.dpToPx(item.margins[1]), (int) ViewUtils.dpToPx(item.margins[2]));
        image.setLayoutParams(params);
        ViewUtils.loadImage(item.imageUrl, context, image);
        return image;
    }

    /**
     * The view of a flow: its element tree as the flow view builder makes it, each element filling its parent
     * (a VIDEO element plays its content), its actions told to the listener; else its first item (none when the
     * flow has neither).
     */
    public static View createView(Context context, FlowConfig config, FlowEvents.Listener listener) {
        if (config.rootElement != null) {
            o.RenderContext render = new o.RenderContext();
            render.campaignId = config.id;
            render.values = config.type;
            render.node = toNode(config.rootElement);
            return o.FlowViewBuilder.createView(context, render, listener == null ? null
                    : (flowId, type, value, target, extra, close, done) -> listener.onAction(flowId, type, value, target, extra, close, done));
        }
        if (config.payload == null || config.payload.items.isEmpty()) {
            return null;
        }
        return createView(context, config.payload.items.get(0), config, listener, false);
    }

    public static o.ViewNode toNode(o.FlowElement element) {
        o.ViewNode node = new o.ViewNode();
        node.type = element.type;
        node.content = element.content;
        node.style = element.style;
        node.width = -1f;
        node.height = -1f;
        node.action = new o.NodeAction();
        node.action.eventName = element.action.actionType;
        node.action.eventCategory = element.action.actionValue;
        node.action.eventAction = element.action.actionTarget;
        node.action.eventLabel = element.action.actionExtra;
        if (element.type.equals("VIDEO")) {
            node.video = new o.VideoData();
            node.video.mp4Url = element.content;
        }
        for (o.FlowElement child : element.children) {
            node.children.add(toNode(child));
        }
        return node;
    }

    /** The first video player in a view's tree, depth first (none when there is none). */
    public static VideoPlayerLayout findVideoLayout(View view) {
        if (view instanceof VideoPlayerLayout) {
            return (VideoPlayerLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                VideoPlayerLayout found = findVideoLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
