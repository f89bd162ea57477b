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

    /** The view of a flow's first item (none when the flow has no items). */
    public static View createView(Context context, FlowConfig config, FlowEvents.Listener listener) {
        if (config.payload == null || config.payload.items.isEmpty()) {
            return null;
        }
        return createView(context, config.payload.items.get(0), config, listener, false);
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
