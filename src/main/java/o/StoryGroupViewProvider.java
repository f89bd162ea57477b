/*
 * Factory that turns a fixed context and settings pair into a new StoryGroupItemView2 on every
 * createView call.
 */
package o;

import android.content.Context;

import com.fentavio.storyly.config.styling.group.StoryGroupView;
import com.fentavio.storyly.storylylist.StoryGroupItemView2;

import common.StoryGroupViewSettings;
import kotlin.jvm.internal.Intrinsics;

public final class StoryGroupViewProvider extends StoryGroupViewFactory {
    public final Context context;
    public final StoryGroupViewSettings settings;

    public StoryGroupViewProvider(Context context, StoryGroupViewSettings settings) {
        // Both are required non-null and stored as public finals, so every view this provider
        // creates shares the same context and settings.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.context = context;
        this.settings = settings;
    }

    @Override // o.StoryGroupViewFactory
    public StoryGroupView createView() {
        // The obfuscated group view `storylylist.c` is the bar's row view, StoryGroupItemView2.
        return new StoryGroupItemView2(this.context, this.settings);
    }
}
