/*
 * Push-notification content view built from a CleverTap TemplateRenderer. The delegating
 * constructor chooses a layout id. The main constructor initialises the view, then copies the
 * renderer's metadata, close setting and map values into it in a fixed order.
 */
package o;

import android.content.Context;

import com.clevertap.android.pushtemplates.TemplateRenderer;
import kotlin.jvm.internal.Intrinsics;

public class PushTemplate
        extends TemplateContentView {
    /**
     * For example, n2=4 picks the single-line message layout and ignores n, while n2=0 uses n as
     * the layout id.
     */
    public PushTemplate(Context context, TemplateRenderer templateRenderer, int n, int n2) {
        // Bit 4 of n2 selects the default single-line layout
        this(context, templateRenderer, (n2 & 4) != 0 ? R.layout.content_view_small_single_line_msg : n);
    }

    public PushTemplate(Context context, TemplateRenderer templateRenderer, int n) {
        super(context, n, templateRenderer);
        // Null checks run as soon as the superclass has been built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(templateRenderer, "renderer");
        // initialize runs before any setter, so every setter works on an already initialised view.
        this.initialize();
        this.setCustomMetadata(templateRenderer.getCustomMetadata());
        this.setClose(templateRenderer.close());
        this.setMapInfo(templateRenderer.MapInfo());
        this.setMapFromOnnxJavaType(templateRenderer.mapFromOnnxJavaType());
        this.setOnnxMap(templateRenderer.OnnxMap());
        // setDefaults runs after the map setters and before the final setOnnxJavaType, so that
        // last value is applied after the defaults.
        this.setDefaults();
        this.setOnnxJavaType(templateRenderer.OnnxJavaType$1());
    }
}
