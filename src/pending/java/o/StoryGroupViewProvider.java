package o;

import android.content.Context;

import com.fentavio.storyly.config.styling.group.StoryGroupView;
import com.fentavio.storyly.storylylist.c;

/**
 * Each createView call returns a new c built from the same context and settings.
 */
public final class StoryGroupViewProvider extends StoryGroupViewFactory {
    public final Context context;
    public final StoryGroupSettings settings;

    public StoryGroupViewProvider(Context context, StoryGroupSettings settings) {
        ViewStubBindingAdapter.checkNotNullParameter(context, "context");
        ViewStubBindingAdapter.checkNotNullParameter(settings, "settings");
        this.context = context;
        this.settings = settings;
    }

    @Override // o.StoryGroupViewFactory
    public StoryGroupView createView() {
        return new c(this.context, this.settings);
    }
}
