package common;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
}
