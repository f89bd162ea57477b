package app;

import android.view.View;
import android.widget.ImageView;

import com.app.dream11.core.performance.D11ConstraintLayoutTracker;
import com.app.dream11.core.service.graphql.api.type.UserType;

import o.ImageLoader;

/** A card's user-type badge and its tracking tag. */
public final class CommonBindingAdapters {
    private CommonBindingAdapters() {
    }

    /** The badge shows for celebrities and pages, with the official tick's image when there is one. */
    public static void setUserTypeBadge(ImageView view, UserType userType, String badgeUrl) {
        boolean shown = userType == UserType.CELEBRITY || userType == UserType.PAGE;
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown && badgeUrl != null) {
            ImageLoader.loadImageSimple(view, badgeUrl, null, null);
        }
    }

    public static void setTrackingTag(D11ConstraintLayoutTracker view, String tag) {
        view.setPerformanceDescriptionLabel(tag);
    }
}
